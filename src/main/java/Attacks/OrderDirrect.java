/*
 * Formation of two rows of four enemies starting above the screen. Each enemy flies straight down
 * by half the screen height, then heads to the core point.
 */
package Attacks;

import Objects.Enemy;

import valtatia.devel.defcore.android.Settings;

public class OrderDirrect extends Attack {
    private static final int onLine = 4;
    private static final int lines = 2;

    @Override
    protected void create() {
        float startY = -Settings.enemy_size;
        // Row start is half the leftover width plus half an enemy, minus onLine/2 gaps of indent.
        float startX = (Settings.screen_w - Settings.enemy_size * onLine) / 2 + Settings.enemy_size / 2 - indent * onLine / 2;

        Enemy enemy = null;
        for(int k = 0; k < lines; k++){
            float indentX = startX;
            for(int i = 0; i < onLine; i++){
                enemy = new Enemy(indentX, startY);
                enemy.addTarget(indentX + Settings.enemy_size / 2, startY + midY,6f);
                enemy.addTarget(Settings.core_point.x,Settings.core_point.y,11f);
                addEnemy(enemy);
                indentX += Settings.enemy_size + indent;
            }
            // Each later row starts one enemy height plus one gap further above the screen.
            startY -= Settings.enemy_size + indent;
        }
        // Only the last enemy created, the last one in the highest row, gets the unfreeze
        // listener.
        setListener(enemy);
    }
}
