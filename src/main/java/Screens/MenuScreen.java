/*
 * Main menu: shows a core filled with the best score and a row of three buttons (sound, play,
 * customize) near the bottom of the screen. drawBatch and input share the same geometry fields, so
 * a button moves by changing only those fields.
 */
package Screens;

import DalsaNor.CoreStyle;

import Objects.Core;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Align;

import valtatia.devel.defcore.android.AssetLoader;
import valtatia.devel.defcore.android.Settings;

public class MenuScreen extends ScreenAbstr
{
    /**
     * With a screen height of 1000 the button size is 100: sound spans center-200 to center-100,
     * play center-50 to center+50, and customize center+100 to center+200.
     */
    private final float button_s = Settings.screen_h/10.0f;
    private final float sound_button_x = Settings.center_x - button_s*2;
    private final float start_button_x = Settings.center_x - button_s/2;
    private final float custom_button_x = Settings.center_x+button_s;
    /**
     * This works out to four fifths of the height; under the y-down camera that is near the
     * bottom.
     */
    private final float button_y = button_s/2+Settings.screen_h/5*4-button_s/2;
    private Core core = new Core();
    public MenuScreen(ScreenController screenController)
    {
        super(screenController);
        core.setPosition(Settings.center_x,Settings.center_y);
    }
    @Override
    public void onShow()
    {
        // Refilling with Core.bestEnergy makes drawScore show the best result so far.
        core.clear();
        core.addEnergy(Core.bestEnergy,false);
        core.setStyle(CoreStyle.loadStyle());
    }

    @Override
    public void update(float delta)
    {
        core.update(delta);
    }

    @Override
    public void drawShape(ShapeRenderer shapeRenderer)
    {
        core.drawShape(shapeRenderer);
    }

    @Override
    public void drawBatch(SpriteBatch batcher)
    {
        drawScore(batcher,core.getEnergy());
        batcher.draw(AssetLoader.custom,custom_button_x,button_y,button_s/2,button_s/2,button_s,button_s,1,1,0);
        // The play icon is the enemy texture turned 90 degrees.
        batcher.draw(AssetLoader.enemy,start_button_x,button_y,button_s/2,button_s/2,button_s,button_s,1,1,90);

        if(Settings.isSoundOn())batcher.draw(AssetLoader.sound_on,sound_button_x,button_y,button_s/2,button_s/2,button_s,button_s,1,1,0);
        else batcher.draw(AssetLoader.sound_off,sound_button_x,button_y,button_s/2,button_s/2,button_s,button_s,1,1,0);
        // Labels sit one button size lower, under each icon.
        AssetLoader.font.draw(batcher,"SOUND",sound_button_x,button_y+button_s,button_s,Align.center,false);
        AssetLoader.font.draw(batcher,"PLAY",start_button_x,button_y+button_s,button_s,Align.center,false);
        AssetLoader.font.draw(batcher,"CUSTOM",custom_button_x,button_y+button_s,button_s,Align.center,false);


    }

    @Override
    public boolean input(int x, int y)
    {
        boolean flag = true;
        // A tap must fall in the button row's band, edges included; x then picks the button.
        if(!(y<button_y)&&!(y>button_y+button_s))
        {
            if(x>=start_button_x&&x<=start_button_x+button_s)
            {
                AssetLoader.play(AssetLoader.click);
                ScreenController.setScreen(ScreenController.SCREEN_GAME);
            }else if(x>=custom_button_x&&x<=custom_button_x+button_s)
            {
                AssetLoader.play(AssetLoader.click);
                ScreenController.setScreen(ScreenController.SCREEN_CUSTOM);
            }else if(x>=sound_button_x&&x<= sound_button_x +button_s)
            {
                AssetLoader.play(AssetLoader.click);
                Settings.setSound(!Settings.isSoundOn());
            }else flag = false;
        }else flag = false;
        return flag;
    }
}
