/*
 * Builds a three-row wedge of one, two and three enemies around center_x; each moves down by midY
 * and half an enemy sideways, then to the core point.
 */
package Attacks;

import Objects.Enemy;

import valtatia.devel.defcore.android.Settings;

public class Wedge extends Attack {
    @Override
    protected void create() {
        float half = Settings.enemy_size / 2;
        float startY = -Settings.enemy_size;
        Enemy enemy = null;
        for(int k = 0; k < 3; k++){
            // Row k holds k+1 enemies and starts (k+1)*half left of center_x; k=2 starts 1.5 enemy
            // sizes left.
            float indentX = Settings.center_x - (k + 1)* half;
            for(int i = 0; i < k + 1; i++){
                enemy = new Enemy(indentX, startY);
                enemy.addTarget(indentX + Settings.enemy_size / 2, startY + midY,6f);
                enemy.addTarget(Settings.core_point.x,Settings.core_point.y,11f);
                addEnemy(enemy);
                indentX += Settings.enemy_size + indent;
            }
            // Each later row starts further along negative Y.
            startY -= Settings.enemy_size + indent;
        }
        setListener(enemy);
    }
}
