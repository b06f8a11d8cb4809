/*
 * Hosts a single banner ad and keeps one request at a time in flight. The `loads` flag blocks
 * overlapping requests, and `addLoaded` records whether the last request succeeded. Requests start
 * when the view is first built, again after each failed load, and whenever `loaded()` finds no ad
 * ready.
 */
package valtatia.devel.defcore.android;

import Screens.ScreenController;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AddsFragment extends Fragment
{
    private AdView mAdView;
    private View v;
    private AdRequest adRequest;
    private boolean addLoaded;
    private boolean loads;

    public AddsFragment()
    {
        addLoaded = false;
        loads = false;
        adRequest = new AdRequest.Builder().build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        // The view is built once and reused; on later calls it is detached from its old parent
        // first, because an Android view can have only one parent.
        if (v != null)
        {
            if (v.getParent() != null)
                ((ViewGroup) v.getParent()).removeView(v);
            return v;
        }
        else
        {
            v = inflater.inflate(R.layout.adds, parent, false);

            mAdView = v.findViewById(R.id.adView);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    ScreenController.onBack();
                }
                @Override
                public void onAdOpened() {
                    ScreenController.onBack();
                }
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    loads = false;
                    loadAdd();
                }
                @Override
                public void onAdLoaded() {
                    addLoaded = true;
                    loads = false;
                }
            });

            loadAdd();

            return v;
        }
    }

    public void loadAdd()
    {
        // Skips the request when offline or while a request is still pending; clearing `addLoaded`
        // marks the ad not ready until `onAdLoaded` fires.
        if(AndroidLauncher.isConnected() && !loads)
        {
            addLoaded = false;
            loads = true;
            mAdView.loadAd(adRequest);
        }
    }

    /**
     * Returns true only once an ad has loaded; otherwise it starts a load and reports false, so a
     * caller can poll it again later.
     */
    public boolean loaded()
    {
        if(!addLoaded)
        {
            loadAdd();
            return false;
        }
        return true;
    }
}
