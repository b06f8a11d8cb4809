/*
 * Spawns enemies on a timer and starts an attack between waves. Each update adds delta to two
 * clocks: next releases an enemy once it passes spawn_speed, and nextInc shortens spawn_speed by
 * one step each time it passes 1, down to a floor. Once count passes a moving threshold, the
 * generator freezes and starts a random Attack; only setFreeze(false) or clear resume it. count is
 * static and read by Enemy.getSpeed.
 */
package Objects;

import Attacks.Attack;

import Screens.GameScreen;

public class EnemyGenerator {

    public final static float enemy_spawn_min = 0.2f;
    public final static float enemy_spawn_start = 0.45f;
    public final static float enemy_spawn_step = 0.0025f;
    public final static int enemy_spawn_count_min = 10;
    public final static int enemy_spawn_count_range = 3;

    private static int count;

    private float spawn_speed = enemy_spawn_start;
    private float next = 0;
    private float nextInc = 0;

    private boolean paused = false;

    private boolean freeze = false;

    private GameScreen controller;

    private int enemy_spawn_next = enemy_spawn_count_min;

    public EnemyGenerator(GameScreen gameScreen){
        this.controller = gameScreen;
    }

    public void clear() {
        next = 0;
        nextInc = 0;
        count = 0;
        spawn_speed = enemy_spawn_start;
        enemy_spawn_next = enemy_spawn_count_min;
        freeze = false;
    }

    public void update(float delta){
        if (!paused && !freeze) {
            next += delta;
            nextInc += delta;
            if (count > enemy_spawn_next) {
                // The next threshold is 10 to 12 spawns later, since (int)(random * 3) is 0, 1 or
                // 2.
                enemy_spawn_next += (int) (Math.random() * enemy_spawn_count_range) + enemy_spawn_count_min;
                freeze = true;
                Attack.createRandom();
            } else {
                if (next > spawn_speed) {
                    count++;
                    next = 0;
                    Enemy en = new Enemy();
                    en.setRandomTarget();
                    controller.addEnemy(en);
                }
                if (nextInc > 1) {
                    nextInc = 0;
                    // From 0.45, steps of 0.0025 reach the 0.2 floor after 100 steps.
                    spawn_speed -= enemy_spawn_step;
                    if (enemy_spawn_min > spawn_speed) {
                        spawn_speed = enemy_spawn_min;
                    }
                }
            }
        }
    }

    public static float getCount() {
        return count;
    }

    public void setPaused(boolean b) {
        this.paused = b;
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }
}
