/*
 * Spawns six enemies in a slanted line off one side, each flying to a point at midY near the
 * opposite side and then to the core point.
 */
package Attacks;

import Objects.Enemy;

import valtatia.devel.defcore.android.Settings;

public class Line extends Attack {

    public void create(){
        float startX = Settings.enemy_size + Settings.screen_w;
        float startY = -Settings.enemy_size;
        float indentX = Settings.enemy_size + indent;
        float targetX = Settings.enemy_size;
        // mod is 0 or 1; 1 mirrors the line so it starts on the left and aims near the right edge.
        int mod = (int)(Math.random() * 2);
        if(mod == 1) {
            // With the step negated, each next enemy sits further left off-screen instead of
            // further right.
            indentX *= -1;
            startX = -Settings.enemy_size;
            targetX = Settings.screen_w - Settings.enemy_size / 2f;
        }
        Enemy e = null;
        for(int i = 0; i < 6; i++){
            e = new Enemy(startX, startY);
            e.addTarget(targetX, midY,24f);
            e.addTarget(Settings.core_point.x, Settings.core_point.y,19f);
            addEnemy(e);
            // Example with enemy_size 10 and indent 5: each enemy is 15 further out in X and 15
            // further along negative Y.
            startX += indentX;
            startY -= Settings.enemy_size + indent;
        }
        setListener(e);
    }
}
