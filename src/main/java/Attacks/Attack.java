/*
 * Registry of enemy formations. init stores the game screen and enemy generator, builds one shared
 * listener and fills the list with one instance of each formation. createRandom then picks one at
 * random, and that formation spawns its enemies through addEnemy. init must run before
 * createRandom, because the list starts empty and the static references start null.
 */
package Attacks;

import Objects.Enemy;
import Objects.EnemyGenerator;

import Screens.GameScreen;

import java.util.ArrayList;

import valtatia.devel.defcore.android.Settings;

public abstract class Attack {

    protected final static float indent = Settings.screen_w / 30;
    protected final static float midX = Settings.screen_w / 2;
    protected final static float midY = Settings.screen_h / 2;
    private static final ArrayList<Attack> attacks = new ArrayList<>();
    protected static EnemyGenerator enemyGenerator;
    protected static GameScreen controller;
    protected static Enemy.EnemyListener enemyListener;

    protected abstract void create();
    public static void init(GameScreen gameScreen, EnemyGenerator enemyGenerator){
        controller = gameScreen;
        Attack.enemyGenerator = enemyGenerator;
        // Shared listener: when the enemy it is attached to is destroyed, the generator is
        // unfrozen. Formations attach it to one chosen enemy through setListener.
        enemyListener = new Enemy.EnemyListener() {
            @Override
            public void onDestroy() {
                enemyGenerator.setFreeze(false);
            }
        };

        // Clearing first keeps repeated init calls from adding each formation twice.
        attacks.clear();
        attacks.add(new BigLine());
        attacks.add(new Line());
        attacks.add(new OrderDirrect());
        attacks.add(new OrderSplit());
        attacks.add(new Wedge());
    }

    protected void addEnemy(Enemy enemy){
        controller.addEnemy(enemy);
    }

    protected static void setListener(Enemy enemy){
        enemy.setEnemyListener(enemyListener);
    }

    public static void createRandom(){
        // Math.random is below 1, so the index stays within 0..size-1; with five formations, 0.99
        // gives index 4.
        int index = (int)(Math.random() * attacks.size());
        attacks.get(index).create();
    }
}
