/*
 * Top-level libGDX Screen: builds one SpriteBatch and one ShapeRenderer on a y-down camera, keeps
 * the four screens in a static list, and forwards lifecycle events, taps, back and render calls to
 * the current screen. Switching is static through setScreen, so any screen can move to another by
 * index, and the new screen's onShow runs at once. The background color is also static and is
 * picked at random.
 */
package Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.ArrayList;

import valtatia.devel.defcore.android.Settings;

public class ScreenController implements Screen
{
    /**
     * These values are list indexes and must match the add order in the constructor.
     */
    public static final int SCREEN_MENU = 0;
    public static final int SCREEN_GAME = 1;
    public static final int SCREEN_ADD = 2;
    public static final int SCREEN_CUSTOM = 3;
    private SpriteBatch batcher;
    private ShapeRenderer shapeRenderer;
    private static ScreenAbstr nowScreen;
    private static Color background;

    private static ArrayList<ScreenAbstr> screens = new ArrayList<ScreenAbstr>();

    public ScreenController()
    {

        OrthographicCamera camera = new OrthographicCamera();
        // y-down projection: y = 0 is the top edge and coordinates grow downward.
        camera.setToOrtho(true, Settings.screen_w,Settings.screen_h);

        batcher = new SpriteBatch();
        batcher.setProjectionMatrix(camera.combined);

        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(camera.combined);

        // The list is static; this guard builds the screens once, so a later controller reuses
        // screens that still hold the first controller.
        if(screens.isEmpty())
        {
            screens.add(new MenuScreen(this));
            screens.add(new GameScreen(this));
            screens.add(new AddScreen(this));
            screens.add(new CustomizationScreen(this));
        }

        Gdx.input.setInputProcessor(new InputHandler(this));

        // A background must exist before the first frame, since drawBackground reads it.
        setRandomBackground();

        setScreen(SCREEN_MENU);
    }
    public static void setScreen(int index)
    {
        // onShow may itself switch screens, as AddScreen does through onBack, so nowScreen ends as
        // whatever the innermost call set.
        nowScreen = screens.get(index);
        nowScreen.onShow();
    }
    public void gamePause()
    {
        nowScreen.pause(true);
    }
    public void gameResume()
    {
        nowScreen.pause(false);
    }
    public boolean input(int x, int y)
    {
        return nowScreen.input(x, y);
    }
    public void render(float delta)
    {
        // Update first, then three passes: background fill, shapes, sprites, so sprites draw over
        // shapes. The background gets its own pass so that AddScreen can skip it.
        nowScreen.update(delta);

        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        nowScreen.drawBackground(shapeRenderer);
        shapeRenderer.end();

        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        nowScreen.drawShape(shapeRenderer);
        shapeRenderer.end();

        batcher.begin();
        nowScreen.drawBatch(batcher);
        batcher.end();
    }
    public static boolean onBack()
    {
        return nowScreen.onBack();
    }
    public static void onClick(){nowScreen.onClick();}

    @Override
    public void resize(int width, int height){}
    @Override
    public void show()
    {
        gameResume();
    }
    @Override
    public void hide()
    {
        gamePause();
    }
    /**
     * hide and pause both pause the current screen; show and resume resume it.
     */
    @Override
    public void pause()
    {
        gamePause();
    }
    @Override
    public void resume()
    {
        gameResume();
    }
    @Override
    public void dispose()
    {
        batcher.dispose();
        shapeRenderer.dispose();
    }

    public static void setRandomBackground()
    {
        // Math.random() is below 1, so the cast yields 0 to 4 and every case is covered.
        switch ((int)(Math.random()*5))
        {
            case 0:
                background = Settings.fill_background_1;
                break;
            case 1:
                background = Settings.fill_background_2;
                break;
            case 2:
                background = Settings.fill_background_3;
                break;
            case 3:
                background = Settings.fill_background_4;
                break;
            case 4:
                background = Settings.fill_background_5;
                break;
        }
    }
    public static Color getBackground()
    {
        return background;
    }
}
