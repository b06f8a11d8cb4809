/*
 * Builds a column of ten enemies far off one side of the screen, each flying first to a point at
 * midY near the opposite side and then to the core point.
 */
package Attacks;

import Objects.Enemy;

import valtatia.devel.defcore.android.Settings;

public class BigLine extends Attack {

    public void create(){
        float startX = Settings.screen_w + Settings.screen_w;
        float indentY = indent *3f;
        float targetX = Settings.enemy_size;
        // Math.random() is below 1, so mod is 0 or 1; 1 mirrors the run to start at -screen_w and
        // aim near the right edge.
        int mod = (int)(Math.random() * 2);
        if(mod == 1){
            startX = -Settings.screen_w;
            targetX = Settings.screen_w - Settings.enemy_size;
        }
        Enemy enemy = null;
        float startY = -Settings.enemy_size;
        for(int i = 0; i < 10; i++){
            enemy = new Enemy(startX ,startY);
            enemy.addTarget(targetX, midY,19f);
            enemy.addTarget(Settings.core_point.x, Settings.core_point.y, 20f);
            addEnemy(enemy);
            // Each enemy starts enemy_size + 3*indent further along negative Y than the previous
            // one.
            startY -= Settings.enemy_size + indentY;
        }
        // Receives the last of the ten enemies.
        setListener(enemy);
    }
}
