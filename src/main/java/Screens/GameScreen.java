/*
 * Runs one round: a core at Settings.core_point, a list of enemies added through addEnemy, and a
 * list of animations. Tapping an enemy removes it and credits its energy to the core. Each
 * unpaused update advances animations, the core, the generator and the enemies in that order, then
 * resolves collisions. When the core is destroyed, or back is pressed, two core explosions play,
 * and the end of the delayed one switches to the ad screen.
 */
package Screens;

import Animations.Animation;
import Animations.CoreExplosion;
import Animations.DestroyAnimation;
import Animations.Explosion;

import Attacks.Attack;

import DalsaNor.CoreStyle;

import Objects.Core;
import Objects.Enemy;
import Objects.EnemyGenerator;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.ArrayList;

import valtatia.devel.defcore.android.AssetLoader;
import valtatia.devel.defcore.android.Settings;
import valtatia.devel.defcore.android.Tools;

public class GameScreen extends ScreenAbstr
{
    private boolean coreDestroyed = false;
    protected Core core;
    protected ArrayList<Enemy> enemies;
    protected ArrayList<Animation> animations;

    private EnemyGenerator enemyGenerator;

    private GameGraphicsController gameGraphicsController;

    public GameScreen(ScreenController screenController)
    {
        super(screenController);
        core = new Core(this);
        core.setPosition(Settings.core_point.x,Settings.core_point.y);
        enemies = new ArrayList<Enemy>();
        animations = new ArrayList<Animation>();


        enemyGenerator = new EnemyGenerator(this);
        gameGraphicsController = new GameGraphicsController(this);
        Attack.init(this,enemyGenerator);
    }
    @Override
    public void pause(boolean b)
    {
        super.pause(b);
        enemyGenerator.setPaused(b);
    }

    /**
     * Clears everything from the previous round and reloads the saved core style, so each showing
     * starts a fresh round.
     */
    @Override
    public void onShow()
    {
        enemies.clear();
        core.clear();
        animations.clear();
        core.setStyle(CoreStyle.loadStyle());
        enemyGenerator.clear();
        coreDestroyed = false;
        ScreenController.setRandomBackground();
    }
    /**
     * Saves Core.bestEnergy through AssetLoader.putCount and queues two core explosions, the
     * second with a sleep of 0.2. The listener that shows the ad screen sits on the second one.
     */
    public void onCoreDestroy()
    {
        coreDestroyed = true;
        AssetLoader.putCount(Core.bestEnergy);
        animations.add(new CoreExplosion(CoreExplosion.TYPE_CORE,core));
        Animation coreExplosion = new CoreExplosion(CoreExplosion.TYPE_CORE,core);
        coreExplosion.setSleep(0.2f);
        animations.add(coreExplosion);
        coreExplosion.setEndListener(new Animation.EndListener()
        {
            public void onEnd()
            {
                ScreenController.setScreen(ScreenController.SCREEN_ADD);
            }
        });
    }
    @Override
    public void drawShape(ShapeRenderer shapeRenderer)
    {
        gameGraphicsController.drawShape(shapeRenderer);
    }
    @Override
    public void drawBatch(SpriteBatch batcher)
    {
        gameGraphicsController.drawBatch(batcher);
    }

    @Override
    public void update(float delta)
    {
        if(!isPaused())
        {
            int i;
            Animation an;
            // Index loop with i-- after a removal, so the element shifted into slot i is not
            // skipped.
            for(i=0;i<animations.size();i++)
            {
                an = animations.get(i);
                an.update(delta);
                if(an.isNeedRemove())
                {
                    animations.remove(an);
                    i--;
                }
            }
            core.update(delta);
            enemyGenerator.update(delta);
            Enemy go;
            // Same pattern; remove also appends a DestroyAnimation, which first updates on the
            // next frame.
            for(i=0;i<enemies.size();i++)
            {
                go = enemies.get(i);
                go.update(delta);
                if(go.isNeedRemove())
                {
                    remove(go);
                    i--;
                }
            }
            collision();
        }
    }

    public void collision()
    {
        int i,n;
        // The size is read once because remove adds DestroyAnimations to this list; only
        // animations present at the start are checked for blasts.
        int size = animations.size();
        Animation animation;
        for(n=0;n<size;n++)
        {
            animation = animations.get(n);
            // Enemies inside a core explosion's radius die and their energy goes to the core.
            if(animation instanceof CoreExplosion)
            {
                float x = animation.getPoint().x,y = animation.getPoint().y;
                Enemy enemy;
                for(i=0;i<enemies.size();i++)
                {
                    enemy = enemies.get(i);
                    if(Tools.getDistance(enemy.centerX(),enemy.centerY(),x,y)<animation.getRadius())
                    {
                        remove(enemy);
                        core.addEnergy(enemy.getEnergy(), true);
                        i--;
                    }
                }
            }
        }
        // Contact with the core counts only while it is intact; each enemy that touches it leaves
        // an Explosion and is removed.
        if(!coreDestroyed)
        {
            Enemy enemy;
            for(i=0;i<enemies.size();i++)
            {
                enemy = enemies.get(i);
                if(core.collision(enemy))
                {
                    animations.add(new Explosion(enemy.centerX(), enemy.centerY()));
                    remove(enemy);
                    i--;
                }
            }
        }
    }
    @Override
    public boolean input(int x, int y)
    {
        boolean flag = false;
        if(!coreDestroyed)
        {
            for(Enemy enemy : enemies)
            {
                // Hit box around the enemy's point: with enemy_size 10, x runs from point.x - 15
                // to point.x + 25 and y from point.y - 20 to point.y + 25.
                if(x>= enemy.getPoint().x- Settings.enemy_size*1.5f&&x<= enemy.getPoint().x+ Settings.enemy_size+ Settings.enemy_size*1.5f)
                {
                    if(y>= enemy.getPoint().y- Settings.enemy_size*2&&y<= enemy.getPoint().y+ Settings.enemy_size+ Settings.enemy_size*1.5f)
                    {
                        remove(enemy);
                        core.addEnergy(enemy.getEnergy(),true);
                        flag = true;
                        // Stop after the first hit: remove changed enemies, and continuing the
                        // for-each would fail on its next step.
                        break;
                    }
                }
            }
        }
        return flag;
    }

    public void addEnemy(Enemy go)
    {
        enemies.add(go);
    }
    public void addAnimation(Animation animation)
    {
        animations.add(animation);
    }
    /**
     * All removals in this class go through here, so each enemy gets onDestroy and a destroy
     * animation.
     */
    public void remove(Enemy enemy)
    {
        enemy.onDestroy();
        enemies.remove(enemy);
        animations.add(new DestroyAnimation(enemy.centerX(),enemy.centerY()));
    }
    @Override
    public boolean onBack()
    {
        // Back during play ends the round the same way a destroyed core does; further back presses
        // are ignored.
        if(!coreDestroyed)
            onCoreDestroy();
        return true;
    }
}
