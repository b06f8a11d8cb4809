/*
 * Stand-in for libGDX's Android backend (com.badlogic.gdx.backends.android.AndroidFragmentApplication),
 * which can't run here: it needs a newer support library than r7, and a phone's GL surface.
 * One LWJGL3 window of 480x800 at 60 frames a second stands for the phone's screen for the whole run.
 * A fragment's view hands its listener to the window, which creates it and renders it each frame;
 * the view going away pauses and disposes it. The fragment's onPause and onResume reach the
 * listener's pause and resume. The window's close button is the phone's Back key. Preferences are
 * kept in local storage (the working folder), as a phone keeps them in the app's own storage.
 */
package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3WindowAdapter;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AndroidFragmentApplication extends Fragment
{
    public interface Callbacks
    {
        void exit();
    }

    private static final int CREATE = 0, PAUSE = 1, RESUME = 2, DISPOSE = 3;

    private static final Queue<Runnable> steps = new ConcurrentLinkedQueue<Runnable>();
    private static Thread window;
    private static FragmentActivity activity;
    private static ApplicationListener shown;
    private static boolean paused;

    private ApplicationListener listener;

    public View initializeForView(ApplicationListener listener)
    {
        this.listener = listener;
        activity = getActivity();
        step(CREATE);
        openWindow(String.valueOf(activity.getTitle()));
        return new View(activity);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        step(RESUME);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        step(PAUSE);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        step(DISPOSE);
    }

    private void step(final int step)
    {
        final ApplicationListener listener = this.listener;
        steps.add(new Runnable() {
            @Override
            public void run() {
                if (step == CREATE) {
                    dispose(shown);
                    shown = listener;
                    paused = false;
                    listener.create();
                    listener.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
                } else if (listener == shown) {
                    if (step == RESUME && paused) {
                        paused = false;
                        listener.resume();
                    } else if (step == PAUSE && !paused) {
                        paused = true;
                        listener.pause();
                    } else if (step == DISPOSE) {
                        dispose(listener);
                    }
                }
            }
        });
    }

    private static void dispose(ApplicationListener listener)
    {
        if (listener == null)
            return;
        if (!paused)
            listener.pause();
        listener.dispose();
        shown = null;
    }

    private static synchronized void openWindow(String title)
    {
        if (window != null)
            return;
        final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle(title);
        config.setWindowedMode(480, 800);
        config.setResizable(false);
        config.setForegroundFPS(60);
        config.setPreferencesConfig(".prefs/", Files.FileType.Local);
        config.setWindowListener(new Lwjgl3WindowAdapter() {
            @Override
            public boolean closeRequested() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        activity.onBackPressed();
                    }
                });
                return false;
            }
        });
        window = new Thread(new Runnable() {
            @Override
            public void run() {
                new Lwjgl3Application(new ApplicationAdapter() {
                    @Override
                    public void render() {
                        Runnable step;
                        while ((step = steps.poll()) != null)
                            step.run();
                        if (shown != null && !paused)
                            shown.render();
                    }
                }, config);
            }
        }, "window");
        window.setDaemon(true);
        window.start();
    }
}
