/*
 * Passes each touch-down to the screen controller as screen coordinates and returns its answer as
 * whether libGDX counts the event handled.
 */
package Screens;

import com.badlogic.gdx.InputAdapter;

public class InputHandler extends InputAdapter
{
    private ScreenController screenController;

    public InputHandler(ScreenController screenController)
    {
        this.screenController = screenController;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button)
    {
        // Pointer and button are dropped, so every finger and mouse button reaches the controller
        // alike.
        return screenController.input(screenX, screenY);
    }
}
