/*
 * Base for all screens: no-op hooks that ScreenController calls each frame and on taps, back and
 * clicks, plus a pause flag and shared background and score drawing.
 */
package Screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import valtatia.devel.defcore.android.AssetLoader;
import valtatia.devel.defcore.android.Settings;

public abstract class ScreenAbstr
{
    protected boolean paused = false;
    protected ScreenController screenController;
    ScreenAbstr(ScreenController screenController)
    {
        this.screenController = screenController;
    }
    public void pause(boolean b)
    {
        paused =b;
    }
    public boolean isPaused()
    {
        return paused;
    }
    public void update(float delta)
    {

    }
    public void drawShape(ShapeRenderer shapeRenderer)
    {

    }
    public void drawBatch(SpriteBatch batcher)
    {

    }

    /**
     * Fills the whole screen with the controller's current background color.
     */
    public void drawBackground(ShapeRenderer shapeRenderer)
    {
        drawBackground(shapeRenderer,ScreenController.getBackground());
    }
    public void drawBackground(ShapeRenderer shapeRenderer, Color color)
    {
        shapeRenderer.setColor(color);
        shapeRenderer.rect(0,0,Settings.screen_w, Settings.screen_h);
    }
    /**
     * Converts energy to points and moves the text one font width left per extra digit to keep it
     * near the center: 1234 points starts four widths left of center. It is drawn font_h from the
     * top.
     */
    public void drawScore(SpriteBatch batcher,int core_score)
    {
        core_score/=Settings.energy_min_point;
        float x = Settings.center_x-AssetLoader.font_w;
        if(core_score>9)x-=AssetLoader.font_w;
        if(core_score>99)x-=AssetLoader.font_w;
        if(core_score>999)x-=AssetLoader.font_w;
        if(core_score>9999)x-=AssetLoader.font_w;
        AssetLoader.font.draw(batcher,""+(core_score),x,AssetLoader.font_h);
    }
    public boolean input(int x, int y)
    {
        return false;
    }
    public void onShow()
    {

    }
    /**
     * Returns false here; the overrides that act on back return true.
     */
    public boolean onBack()
    {
        return false;
    }
    public void onClick()
    {

    }
}
