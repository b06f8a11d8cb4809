/*
 * Ad break screen, entered when a round ends: each showing bumps a counter, and the screen stays
 * up only once that counter passes Settings.ADD_MAX and the launcher accepts the ad flag;
 * otherwise control goes straight back to the menu.
 */
package Screens;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import valtatia.devel.defcore.android.AndroidLauncher;
import valtatia.devel.defcore.android.Settings;

public class AddScreen extends ScreenAbstr
{
    private int addsCounter = 0;
    private boolean filled = false;
    public AddScreen(ScreenController screenController)
    {
        super(screenController);
    }

    @Override
    public void onShow()
    {
        addsCounter++;
        // Short-circuit: setAddsScreen(true) is called only when the counter is over the limit.
        if(addsCounter>Settings.ADD_MAX&&AndroidLauncher.setAddsScreen(true))
        {
            filled = false;
            addsCounter = 0;
        }else onBack();

    }

    @Override
    public void drawBackground(ShapeRenderer shapeRenderer)
    {
        // The background is filled only on the first frame after a show, because onShow resets
        // filled.
        if(!filled)
        {
            super.drawBackground(shapeRenderer);
            filled = true;
        }
    }
    @Override
    public boolean onBack()
    {
        AndroidLauncher.setAddsScreen(false);
        ScreenController.setScreen(ScreenController.SCREEN_MENU);
        return true;
    }
    @Override
    public void onClick()
    {
        onBack();
    }
}
