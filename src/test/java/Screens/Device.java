/*
 * Drives the game for the tests. start and stop bring the activity up and down with fresh saved
 * state. onRender runs code on the window's render thread and hands back its result, and waitFor
 * polls a condition while idling Robolectric's main looper. get and set read and write private and
 * static fields by reflection. Each test calls start before it and stop after it, because game
 * state such as the best score is static and outlives a test.
 */
package Screens;

import Colors.GameColor;

import DalsaNor.CoreStyle;

import Objects.Core;

import VellaNia.EnemyStyle;

import android.os.Looper;

import com.badlogic.gdx.Gdx;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import valtatia.devel.defcore.android.AndroidLauncher;
import valtatia.devel.defcore.android.AssetLoader;
import valtatia.devel.defcore.android.Settings;
import valtatia.devel.defcore.android.ZGame;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/* The phone's part in the tests: starts AndroidLauncher, runs code on the game window's render thread, taps. */
public class Device
{
    public static ActivityController<AndroidLauncher> launcher;

    public static void start()
    {
        // prefs is still null until a test in this JVM has run the game, so only the leftover
        // preferences file needs deleting; later, the static state the previous test left is reset
        // by hand and the preferences are cleared and written out.
        if (AssetLoader.prefs == null)
            new File(".prefs/PreferenceName").delete();
        else
        {
            Core.bestEnergy = 0;
            Settings.setSound(true);
            CoreStyle.color = GameColor.getColors().get(0);
            EnemyStyle.color = GameColor.getColors().get(0);
            set(screens().get(ScreenController.SCREEN_ADD), "addsCounter", 0);
            for (Object screen : screens())
                ((ScreenAbstr) screen).pause(false);
            AssetLoader.prefs.clear();
            AssetLoader.prefs.flush();
        }
        // setup takes the activity through create, start and resume, but the game is created later
        // on the window thread, hence the wait.
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup();
        waitForGame();
    }

    public static void stop()
    {
        launcher.pause().stop().destroy();
        sync();
    }

    /* Waits until the window has taken every step the fragments handed it. */
    public static void sync()
    {
        // Posted tasks run ahead of a frame's render, where queued steps are drained, so the first
        // task can finish before them; the second finishes only a frame later, after a render has
        // drained them.
        onRender(() -> null);
        onRender(() -> null);
    }

    public static ZGame game()
    {
        // gameFragment is static in AndroidLauncher; listener is declared in a superclass, which
        // field reaches by walking up.
        return (ZGame) get(get(AndroidLauncher.class, "gameFragment"), "listener");
    }

    public static void waitForGame()
    {
        waitFor(() -> game() != null && game().getScreen() != null);
    }

    public static Object screen()
    {
        return get(ScreenController.class, "nowScreen");
    }

    public static List<?> screens()
    {
        return (List<?>) get(ScreenController.class, "screens");
    }

    public static boolean tap(float x, float y)
    {
        return onRender(() -> tapNow(x, y));
    }

    public static boolean tapNow(float x, float y)
    {
        return Gdx.input.getInputProcessor().touchDown((int) x, (int) y, 0, 0);
    }

    public static <T> T onRender(Callable<T> callable)
    {
        waitFor(() -> Gdx.app != null);
        FutureTask<T> task = new FutureTask<T>(callable);
        Gdx.app.postRunnable(task);
        // Polls instead of blocking on get, so the main looper keeps being idled and a stalled
        // window ends in the timeout.
        waitFor(task::isDone);
        try
        {
            return task.get();
        } catch (Exception e)
        {
            // get wraps the callable's own exception, such as a failed assertion; its cause is
            // rethrown so the test reports that.
            throw new AssertionError(e.getCause());
        }
    }

    public static void waitFor(BooleanSupplier condition)
    {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean())
        {
            if (System.currentTimeMillis() > end)
                fail("timed out");
            // Main-thread posts, such as a banner's onAdLoaded or the window's Back, run only when
            // the looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            try
            {
                Thread.sleep(5);
            } catch (InterruptedException e)
            {
                throw new AssertionError(e);
            }
        }
    }

    public static Object get(Object owner, String name)
    {
        try
        {
            return field(owner, name).get(owner);
        } catch (IllegalAccessException e)
        {
            throw new AssertionError(e);
        }
    }

    public static void set(Object owner, String name, Object value)
    {
        try
        {
            field(owner, name).set(owner, value);
        } catch (IllegalAccessException e)
        {
            throw new AssertionError(e);
        }
    }

    private static Field field(Object owner, String name)
    {
        // A Class owner means a static field of that class; any other owner is searched from its
        // runtime class upward.
        Class<?> c = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        while (true)
        {
            try
            {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e)
            {
                c = c.getSuperclass();
            }
        }
    }
}
