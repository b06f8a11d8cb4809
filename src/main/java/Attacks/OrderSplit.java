/*
 * Places two rows of four enemies near the horizontal middle; each moves down by midY, then to the
 * left or right edge by its side of midX, and finally to the core point.
 */
package Attacks;

import Objects.Enemy;

import valtatia.devel.defcore.android.Settings;

public class OrderSplit extends Attack {
    private static final int onLine = 4;
    private static final int lines = 2;

    @Override
    protected void create() {
        float startY = -Settings.enemy_size;
        // Example: screen_w 480, enemy_size 40, indent 10 gives (480-160)/2 + 20 - 20 = 160 as the
        // first column.
        float startX = (Settings.screen_w - Settings.enemy_size * onLine) / 2 + Settings.enemy_size / 2 - indent * onLine / 2;

        Enemy e = null;
        for(int k = 0; k < lines; k++){
            // Reset per row, so both rows use the same columns.
            float indentX = startX;
            for(int i = 0; i < onLine; i++){
                e = new Enemy(indentX, startY);
                e.addTarget(indentX + Settings.enemy_size / 2, startY + midY,6f);
                // A start exactly at midX goes to the left edge.
                e.addTarget((indentX > midX) ? Settings.screen_w - Settings.enemy_size / 2 : Settings.enemy_size/2, startY + midY * 2,11f);
                e.addTarget(Settings.core_point.x,Settings.core_point.y,16f);
                addEnemy(e);
                indentX += Settings.enemy_size + indent;
            }
            startY -= Settings.enemy_size + indent;
        }
        // Receives the last enemy of the second row.
        setListener(e);
    }
}
