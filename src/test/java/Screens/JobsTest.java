/*
 * End-to-end checks of the app as a player meets it. Taps at window coordinates, Back presses and
 * lifecycle changes go through Device, and the asserts read screens, fragments, saved preferences
 * and static game state. Each test begins on the menu after Device.start. Any read of game objects
 * that the render thread changes happens inside Device.onRender. RulesTest reuses the button
 * constants and shown.
 */
package Screens;

import Animations.CoreExplosion;

import Colors.GameColor;

import DalsaNor.CoreStyle;

import Objects.Core;
import Objects.Enemy;

import VellaNia.EnemyStyle;

import android.support.v4.app.Fragment;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import valtatia.devel.defcore.android.AddsFragment;
import valtatia.devel.defcore.android.AndroidLauncher;
import valtatia.devel.defcore.android.AssetLoader;
import valtatia.devel.defcore.android.GameFragment;
import valtatia.devel.defcore.android.R;
import valtatia.devel.defcore.android.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JobsTest
{
    /**
     * Window pixels, with y growing downward as in libGDX touch input: the sound, start and
     * customization buttons share the row at y 680.
     */
    static final int START_X = 240, CUSTOM_X = 360, SOUND_X = 120, BUTTON_Y = 680;

    @Before
    public void start()
    {
        Device.start();
    }

    @After
    public void stop()
    {
        Device.stop();
    }

    /**
     * The fragment in the GameView container, which switches between the game and the ad.
     */
    static Fragment shown()
    {
        return Device.launcher.get().getSupportFragmentManager().findFragmentById(R.id.GameView);
    }

    static GameScreen play()
    {
        Device.tap(START_X, BUTTON_Y);
        GameScreen game = (GameScreen) Device.screen();
        // Each check runs on the render thread, which fills the list, until the first enemy has
        // spawned.
        Device.waitFor(() -> Device.onRender(() -> !game.enemies.isEmpty()));
        return game;
    }

    /**
     * One Back in a fresh game, then a wait of up to 20 seconds until the game screen gives way to
     * the menu or the ad screen.
     */
    static void gameOver()
    {
        Device.tap(START_X, BUTTON_Y);
        Device.launcher.get().onBackPressed();
        Device.waitFor(() -> !(Device.screen() instanceof GameScreen));
    }

    @Test
    public void startShowsTheGameOnTheMenuWithTheBannerLoaded()
    {
        assertTrue(shown() instanceof GameFragment);
        // loaded turns true once the banner's onAdLoaded, posted to the main looper, has run
        // during start's waits.
        assertTrue(((AddsFragment) Device.get(AndroidLauncher.class, "addsFragment")).loaded());
        assertTrue(Device.screen() instanceof MenuScreen);
        assertNotNull(AssetLoader.font);
        assertNotNull(AssetLoader.click);
        assertNotNull(AssetLoader.prefs);
    }

    @Test
    public void menuShowsTheBestScoreAndItsButtonsWork()
    {
        Core.bestEnergy = 300;
        Device.onRender(() -> { ScreenController.setScreen(ScreenController.SCREEN_MENU); return null; });
        assertEquals(300, ((Core) Device.get(Device.screen(), "core")).getEnergy());

        // A handled tap returns true; sound turns off and is saved under "sound", and the second
        // tap turns it back on.
        assertTrue(Device.tap(SOUND_X, BUTTON_Y));
        assertFalse(Settings.isSoundOn());
        assertFalse(AssetLoader.prefs.getBoolean("sound", true));
        Device.tap(SOUND_X, BUTTON_Y);
        assertTrue(AssetLoader.prefs.getBoolean("sound", false));

        assertTrue(Device.tap(CUSTOM_X, BUTTON_Y));
        assertTrue(Device.screen() instanceof CustomizationScreen);
        Device.launcher.get().onBackPressed();
        assertTrue(Device.screen() instanceof MenuScreen);
        assertFalse(Device.launcher.get().isFinishing());

        // 100 pixels above the row there is no button, so the tap is not handled.
        assertFalse(Device.tap(START_X, BUTTON_Y - 100));
        assertTrue(Device.tap(START_X, BUTTON_Y));
        assertTrue(Device.screen() instanceof GameScreen);
    }

    @Test
    public void enemiesFlyAtTheCoreAndATapDestroysOneForFiveEnergy()
    {
        GameScreen game = play();
        Enemy enemy = Device.onRender(() -> game.enemies.get(0));
        float y = enemy.point.y;
        Device.waitFor(() -> Device.onRender(() -> enemy.point.y > y));

        // Tap, count and energy are read in one render task, so no frame can spawn or move enemies
        // in between; the array holds the hit flag, the enemies removed and the energy.
        int[] left = Device.onRender(() -> {
            int before = game.enemies.size();
            Enemy target = game.enemies.get(0);
            boolean hit = Device.tapNow(target.centerX(), target.centerY());
            return new int[] {hit ? 1 : 0, before - game.enemies.size(), game.core.getEnergy()};
        });
        assertEquals(1, left[0]);
        assertEquals(1, left[1]);
        assertEquals(5, left[2]);
    }

    @Test
    public void backDuringPlayExplodesTheCoreSavesTheBestScoreAndReturnsToTheMenu()
    {
        Device.tap(START_X, BUTTON_Y);
        GameScreen game = (GameScreen) Device.screen();
        Device.onRender(() -> { game.core.addEnergy(50, true); return null; });
        // The first Back saves the 50 as highScores but keeps the game screen; the second leaves
        // two core explosions playing before the menu returns.
        Device.launcher.get().onBackPressed();
        assertEquals(50, AssetLoader.prefs.getInteger("highScores", 0));
        assertTrue(Device.screen() instanceof GameScreen);
        Device.launcher.get().onBackPressed();
        assertEquals(2, (long) Device.onRender(() -> game.animations.stream().filter(a -> a instanceof CoreExplosion).count()));

        Device.waitFor(() -> Device.screen() instanceof MenuScreen);
        assertTrue(shown() instanceof GameFragment);
        assertEquals(Core.bestEnergy, ((Core) Device.get(Device.screen(), "core")).getEnergy());
    }

    @Test
    public void everyThirdGameOverShowsTheAdAndEachWayBackReturnsToTheMenu()
    {
        gameOver();
        gameOver();
        assertTrue(shown() instanceof GameFragment);
        // Taken while the game still runs, to compare after the ad has replaced it.
        Texture custom = AssetLoader.custom.getTexture(), font = AssetLoader.font_custom.getRegion().getTexture();
        int shaders = Device.onRender(ShaderProgram::getNumManagedShaderPrograms);
        leaveAd(() -> Device.launcher.get().findViewById(R.id.add).performClick());
        // Leaving the game fragment disposes the game, and a disposed texture's handle reads 0;
        // the unchanged count of managed shaders shows that the remade menu holds no more than
        // before.
        assertEquals(0, custom.getTextureObjectHandle());
        assertEquals(0, font.getTextureObjectHandle());
        assertEquals(shaders, (int) Device.onRender(ShaderProgram::getNumManagedShaderPrograms));
        leaveAd(() -> Device.launcher.get().findViewById(R.id.adView).performClick());
        leaveAd(() -> Device.launcher.get().onBackPressed());
        assertFalse(Device.launcher.get().isFinishing());
    }

    /**
     * The counter stands at 2 here, so this game over shows the ad; way leaves it, and the menu
     * must come back.
     */
    static void leaveAd(Runnable way)
    {
        gameOver();
        Device.waitFor(() -> shown() instanceof AddsFragment);
        assertTrue(Device.screen() instanceof AddScreen);
        way.run();
        Device.waitFor(() -> shown() instanceof GameFragment);
        Device.waitForGame();
        assertTrue(Device.screen() instanceof MenuScreen);
        // With 2, the next single game over counts as the third again.
        Device.set(Device.screens().get(ScreenController.SCREEN_ADD), "addsCounter", 2);
    }

    @Test
    public void customizationPicksUnlockedRowsAndTheMenuAndTheGameUseThem()
    {
        // A row unlocks when the best score reaches five times its cost, so 1250 opens rows 0 to 2
        // (costs 0, 150, 250) but not row 3 (350).
        Core.bestEnergy = 250 * 5;
        float size = (Settings.core_size + Settings.shield_size) * 2;
        // Style buttons sit at x = size and color buttons at the right edge less size; rows are
        // 1.5 size tall from y = 3 size, and first is the middle of row 0.
        float style = size, color = Settings.screen_w - size, row = size * 1.5f, first = size * 3 + row / 2;
        assertTrue(Device.tap(CUSTOM_X, BUTTON_Y));
        Device.tap(style, size);

        Device.tap(style, first + row * 2);
        // Row 3 is locked, so the core color stays 0.
        Device.tap(color, first + row * 3);
        assertEquals(0, AssetLoader.getCoreColor());
        Device.tap(color, first + row);
        // As the asserts show, taps before this corner set the core's choices and taps after it
        // set the enemy's.
        Device.tap(Settings.screen_w - size, size);
        Device.tap(style, first + row);
        Device.tap(color, first + row * 2);
        assertEquals(2, AssetLoader.getCoreStyle());
        assertEquals(1, AssetLoader.getCoreColor());
        assertEquals(1, AssetLoader.getEnemyStyle());
        assertEquals(2, AssetLoader.getEnemyColor());

        assertTrue(Device.tap(size * 2, Settings.screen_h - size));
        assertTrue(Device.screen() instanceof MenuScreen);
        assertSame(CoreStyle.getCoreStyles().get(2), ((Core) Device.get(Device.screen(), "core")).getStyle());

        GameScreen game = play();
        assertSame(CoreStyle.getCoreStyles().get(2), game.core.getStyle());
        assertSame(EnemyStyle.getEnemyStyles().get(1), Device.onRender(() -> game.enemies.get(0).getStyle()));
        assertSame(GameColor.getColors().get(1), CoreStyle.color);
        assertSame(GameColor.getColors().get(2), EnemyStyle.color);
    }

    @Test
    public void backInTheMenuLeavesTheApp()
    {
        Device.launcher.get().onBackPressed();
        assertTrue(Device.launcher.get().isFinishing());
    }

    @Test
    public void pauseStopsTheGameAndResumeGoesOn()
    {
        GameScreen game = play();
        // The pause step is queued for the window, and sync makes sure it has run; while paused
        // the window skips the game's render, so enemy y and count hold across another sync.
        Device.launcher.pause();
        Device.sync();
        assertTrue(game.isPaused());
        Enemy enemy = Device.onRender(() -> game.enemies.get(0));
        float y = enemy.point.y;
        int count = Device.onRender(() -> game.enemies.size());
        Device.sync();
        assertEquals(y, enemy.point.y, 0);
        assertEquals(count, (int) Device.onRender(() -> game.enemies.size()));

        // The resume step restarts rendering, and the enemy moves again.
        Device.launcher.resume();
        Device.waitFor(() -> Device.onRender(() -> enemy.point.y != y));
        assertFalse(game.isPaused());
    }
}
