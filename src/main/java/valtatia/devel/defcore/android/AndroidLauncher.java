/*
 * Hosts the game and the ad screen as two fragments that take turns in one container, and exposes
 * static switching and connectivity helpers. `onCreate` stores the activity and both fragments in
 * static fields, and every other static method reads them. Clicks and back presses go first to
 * `ScreenController`.
 */
package valtatia.devel.defcore.android;

import Screens.ScreenController;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;

public class AndroidLauncher extends FragmentActivity implements AndroidFragmentApplication.Callbacks {

    private static AndroidLauncher androidLauncher;
    private static ConnectivityManager cm;
    private static Fragment nowFragment;
    private static GameFragment gameFragment;
    private static AddsFragment addsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        androidLauncher = this;
        cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        gameFragment = new GameFragment();
        addsFragment = new AddsFragment();
        setContentView(R.layout.main_layout);
        // Both replacements are committed in order, so the game fragment ends up showing while the
        // ad fragment has had its view built and its first ad requested.
        setFragment(addsFragment);
        setFragment(gameFragment);
    }

    /**
     * `nowFragment` tracks the fragment last put in the container, so asking for the one already
     * shown commits nothing.
     */
    private static void setFragment(Fragment fragment)
    {
        FragmentTransaction tr = androidLauncher.getSupportFragmentManager().beginTransaction();
        if(nowFragment != fragment)
        {
            nowFragment = fragment;
            tr.replace(R.id.GameView, fragment);
            tr.commit();
        }
    }

    public static boolean setAddsScreen(boolean mainAdd)
    {
        // The ad screen is shown only if `loaded()` is true and the device is online; the game
        // screen is always shown. `loaded()` runs before the connectivity check, so it may start
        // an ad load even when offline.
        if(((mainAdd && addsFragment.loaded()) || !mainAdd) && (!mainAdd || isConnected()))
        {
            if(mainAdd)
                setFragment(addsFragment);
            else
                setFragment(gameFragment);

            return true;
        }
        else
            return false;
    }

    public void onClick(View view)
    {
        ScreenController.onClick();
    }

    @Override
    public void onBackPressed()
    {
        // Lets the screen controller consume back first; the activity's default handling runs only
        // when it returns false.
        if(!ScreenController.onBack())
            super.onBackPressed();
    }

    /**
     * Counts the device as online whenever there is any active network, whether or not it is
     * connected yet.
     */
    public static boolean isConnected()
    {
        return cm.getActiveNetworkInfo() != null;
    }

    @Override
    public void exit() {   }
}
