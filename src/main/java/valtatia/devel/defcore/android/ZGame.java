/*
 * Runs as the libGDX entry point: it loads assets before creating the screen controller that uses
 * them, and frees both on shutdown.
 */
package valtatia.devel.defcore.android;

import Screens.ScreenController;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

public class ZGame extends Game
{
    public void create()
    {
		Gdx.app.log("ZGame", "created");
		AssetLoader.load();
		setScreen(new ScreenController());
	}

	@Override
	public void dispose() {
        super.dispose();
        // The screen is disposed before the shared assets it may still reference.
        screen.dispose();
        AssetLoader.dispose();
	}
}
