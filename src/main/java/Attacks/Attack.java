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
    private static final ArrayList<Attack> attacs = new ArrayList<>();
    protected static EnemyGenerator enemyGenerator;
    protected static GameScreen controller;
    protected static Enemy.EnemyListener enemyListener;

    protected abstract void create();
    public static void init(GameScreen gameScreen, EnemyGenerator enemyGenerator){
        controller = gameScreen;
        Attack.enemyGenerator = enemyGenerator;
        enemyListener = new Enemy.EnemyListener() {
            @Override
            public void onDestroy() {
                enemyGenerator.setFreeze(false);
            }
        };

        attacs.clear();
        attacs.add(new BigLine());
        attacs.add(new Line());
        attacs.add(new OrderDirrect());
        attacs.add(new OrderSplit());
        attacs.add(new Wedge());
    }

    protected void addEnemy(Enemy enemy){
        controller.addEnemu(enemy);
    }

    protected static void setListener(Enemy enemy){
        enemy.setEnemyListener(enemyListener);
    }

    public static void createRandom(){
        int index = (int)(Math.random() * attacs.size());
        attacs.get(index).create();
    }
}
