/*
 * Lets the player pick a style and a color for either the core or the enemies, with the top strip
 * switching between the two groups through coreOn. The constructor lays out preview objects in
 * rows, styles on the left and color samples on the right, with one row per entry in costs. A row
 * is unlocked once its cost is no more than Core.bestEnergy divided by Settings.energy_min_point.
 * Locked rows draw a lock icon and ignore taps. input maps a tap position to a list and a row and
 * passes them to click, which stores the choice.
 */
package Screens;

import Colors.GameColor;

import DalsaNor.CoreStyle;

import VellaNia.EnemyStyle;

import Objects.Core;
import Objects.Enemy;
import Objects.GameObject;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

import valtatia.devel.defcore.android.AssetLoader;
import valtatia.devel.defcore.android.Settings;

public class CustomizationScreen extends ScreenAbstr
{
    private ArrayList<Core> cores = new ArrayList<Core>();
    private ArrayList<Core> cores_colors = new ArrayList<Core>();
    private ArrayList<Enemy> enemies = new ArrayList<Enemy>();
    private ArrayList<Enemy> enemies_colors = new ArrayList<Enemy>();
    /**
     * Unlock price per row, indexed like the style and color lists; its length sets how many rows
     * are drawn and tappable.
     */
    private int [] costs = new int [] {0,150,250,350,450,600};
    private boolean coreOn = true;
    /**
     * Side of the square back button, a tenth of the screen height.
     */
    private final float button_s = Settings.screen_h / 10.0f;
    /**
     * One layout cell, twice the core plus shield size; rows are spaced one and a half cells
     * apart.
     */
    private float core_size = (Settings.core_size+Settings.shield_size)*2;
    private float cost_x;
    CustomizationScreen(ScreenController screenController)
    {
        super(screenController);
        // The first cost label starts here; later labels shift two custom-font widths further
        // left.
        cost_x = Settings.center_x-AssetLoader.font_w;
        // List rows begin three cells down, below the previews and the divider drawn at two cells.
        draw_y = core_size*3;
        mainCore.addEnergy(270, false);
        // Previews of the current core and enemy sit in the top strip, a quarter and three
        // quarters of the way across.
        mainCore.setPosition(Settings.screen_w/4,core_size);
        mainEnemy.setPosition(Settings.screen_w/4*3,Settings.enemy_size);
        mainEnemy.setRotation(180);

        // Cores are placed half a cell right of and half a cell below the enemies. This matches
        // drawBatchList, which draws a core's lock at its point minus half a cell but an enemy's
        // lock at its point.
        float y = draw_y+core_size/2,x=core_size;
        int i;
        for(i=0;i<CoreStyle.getCoreStyles().size();i++)
        {
            CoreStyle style = CoreStyle.getCoreStyles().get(i);
            Core core = new Core(style);
            core.addEnergy(270, false);
            core.setPosition(x+core_size/2,y);
            cores.add(core);
            y+=core_size+core_size/2;
        }
        y = draw_y;
        for(i=0;i<EnemyStyle.getEnemyStyles().size();i++)
        {
            EnemyStyle style = EnemyStyle.getEnemyStyles().get(i);
            Enemy enemy = new Enemy(style);
            enemy.setRotation(180);
            enemy.setPosition(x,y);
            enemies.add(enemy);
            y+=core_size+core_size/2;
        }
        y = draw_y;
        // Color samples run down the right edge; each color gets both a core and an enemy sample
        // so that either group can be shown.
        x=Settings.screen_w-core_size;
        for(i=0;i<GameColor.getColors().size();i++)
        {
            GameColor color = GameColor.getColors().get(i);

            Core core = new Core();
            core.addEnergy(270,false);
            core.setPosition(x - core_size / 2, y+core_size/2);
            core.setColor(color);
            cores_colors.add(core);

            Enemy enemy = new Enemy();
            enemy.setRotation(180);
            enemy.setPosition(x - core_size, y);
            enemy.setColor(color);
            enemies_colors.add(enemy);

            y+=core_size+core_size/2;
        }
    }
    /**
     * list 0 is the style column and any other value the color column; coreOn decides whether the
     * core or the enemy choice changes. Locked rows do nothing: with best energy over
     * energy_min_point equal to 300, rows 0 to 2 (costs 0, 150, 250) accept taps and row 3 (350)
     * does not.
     */
    private void click(int list, int index)
    {
        if(costs[index]<=Core.bestEnergy/Settings.energy_min_point)
        {
            if(list==0)
            {
                if(coreOn)
                {
                    CoreStyle.setStyle(index);
                    mainCore.setStyle(CoreStyle.getCoreStyles().get(index));
                    // A new style is also pushed onto every color sample, so the colors preview on
                    // the chosen shape.
                    for(Core core:cores_colors)
                    {
                        core.setStyle(CoreStyle.getCoreStyles().get(index));
                    }
                }else
                {
                    EnemyStyle.setStyle(index);
                    mainEnemy.setStyle(EnemyStyle.getEnemyStyles().get(index));
                    for(Enemy enemy:enemies_colors)
                    {
                        enemy.setStyle(EnemyStyle.getEnemyStyles().get(index));
                    }
                }

            }else
            {
                if(coreOn)GameColor.setCoreColor(index);
                else GameColor.setEnemyColor(index);
            }
        }
    }
    /**
     * Though declared here, these initializers run before the constructor body, so the constructor
     * can position the previews.
     */
    private float draw_y;
    private Core mainCore = new Core();
    private Enemy mainEnemy = new Enemy();

    @Override
    public void update(float delta)
    {
        mainCore.update(delta);
        mainEnemy.update(delta);
        // Only the group on display is animated.
        if(coreOn)
        {
            for(Core core: cores)
            {
                core.update(delta);
            }
            for(Core core: cores_colors)
            {
                core.update(delta);
            }
        }else
        {
            for(Enemy enemy: enemies)
            {
                enemy.update(delta);
            }
            for(Enemy enemy: enemies_colors)
            {
                enemy.update(delta);
            }
        }
    }

    @Override
    public void drawShape(ShapeRenderer shapeRenderer)
    {
        mainCore.drawShape(shapeRenderer);
        mainEnemy.drawShape(shapeRenderer);

        shapeRenderer.setColor(Color.WHITE);
        // One-pixel divider under the top strip, spanning the middle four fifths of the width.
        shapeRenderer.rect(Settings.screen_w/10,core_size*2,Settings.screen_w/5*4,1);

        if(coreOn)
        {
            drawShapeList(shapeRenderer,cores);
            drawShapeList(shapeRenderer,cores_colors);
        }else
        {
            drawShapeList(shapeRenderer,enemies);
            drawShapeList(shapeRenderer, enemies_colors);
        }
    }

    @Override
    public void drawBatch(SpriteBatch batcher)
    {
        mainCore.drawBatch(batcher);
        mainEnemy.drawBatch(batcher);

        float x = cost_x, y = draw_y;
        AssetLoader.font_custom.draw(batcher, ""+costs[0], x, y);
        x-=AssetLoader.fontC_w*2;
        // Each later label moves down one row spacing, level with its row of objects.
        for(int i = 1;i<costs.length;i++)
        {
            y+=core_size+core_size/2;
            AssetLoader.font_custom.draw(batcher,""+costs[i],x,y);
        }
        if(coreOn)
        {
            drawBatchList(batcher,cores);
            drawBatchList(batcher,cores_colors);
        } else
        {
            drawBatchList(batcher,enemies);
            drawBatchList(batcher,enemies_colors);
        }
        batcher.draw(AssetLoader.enemy,core_size,Settings.screen_h-button_s-core_size,button_s/2,button_s/2,button_s,button_s,1,1,270);
        AssetLoader.font.draw(batcher,"BACK",core_size,Settings.screen_h-core_size,button_s,Align.center,false);
    }
    /**
     * Draws only unlocked rows. Every list must hold at least costs.length items, since the loop
     * indexes by cost and not by list size.
     */
    private void drawShapeList(ShapeRenderer shapeRenderer,ArrayList<? extends GameObject> list)
    {
        GameObject go;
        for(int i=0;i<costs.length;i++)
        {
            go = list.get(i);
            if(costs[i]<=Core.bestEnergy/Settings.energy_min_point)
            {
                go.drawShape(shapeRenderer);
            }
        }
    }
    /**
     * Locked rows show the lock icon in place of the object and unlocked ones draw normally,
     * mirroring the unlock test in drawShapeList.
     */
    private void drawBatchList(SpriteBatch batcher,ArrayList<? extends GameObject> list)
    {
        GameObject go;
        for(int i=0;i<costs.length;i++)
        {
            go = list.get(i);
            if(costs[i]>Core.bestEnergy/Settings.energy_min_point)
            {
                if(go instanceof Core)batcher.draw(AssetLoader.lock,go.getPoint().x- core_size/2,go.getPoint().y- core_size/2, core_size, core_size);
                else batcher.draw(AssetLoader.lock,go.getPoint().x,go.getPoint().y, core_size, core_size);
            } else
            {
                go.drawBatch(batcher);
            }
        }
    }

    @Override
    public boolean input(int x, int y)
    {
        boolean flag = true;
        // The top two cells choose the group: the left half selects the core and the right half
        // the enemies.
        if(y<core_size*2)
        {
            if(x<Settings.center_x) coreOn = true;
            else coreOn = false;
        }else
        {
            // row of the tapped item in the style and color lists
            int indexY = (int)((y-core_size-core_size/2)/(core_size+core_size/2))-1;
            // indexY: for cell c, row i covers y from 3c + 1.5c·i up to 4.5c + 1.5c·i; y = 4.6c
            // gives 3.1c / 1.5c, truncated to 2, minus 1 is row 1, and taps between 2c and 3c give
            // -1. indexX: x up to a third of the width is the style list (0), beyond two thirds
            // the color list (1), and the middle stays -1.
            int indexX = -1;
            if(x>Settings.screen_w/3)
            {
                if(x>Settings.screen_w/3*2)indexX = 1;
            }else indexX = 0;
            // The back button is tested only when the tap picked no list row; its hit area is the
            // bottom strip between one and two button widths from the left.
            if(indexX!=-1&&indexY>-1&&indexY<costs.length)click(indexX,indexY);
            else if(y>Settings.screen_h-button_s-core_size&&x>=button_s&&x<=button_s*2)
            {
                AssetLoader.play(AssetLoader.click);
                onBack();
            } else flag = false;
        }
        return flag;
    }

    @Override
    public boolean onBack()
    {
        ScreenController.setScreen(ScreenController.SCREEN_MENU);
        return true;
    }
}
