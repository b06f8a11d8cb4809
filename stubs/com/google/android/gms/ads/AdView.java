/*
 * Stand-in for Google's ads SDK (com.google.android.gms.ads.AdView), which is not served here.
 * There is no ad network: a blank banner. loadAd reports onAdLoaded to the listener on the main
 * thread after it returns; a tap on the banner reports onAdOpened, as opening an ad does.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adListener != null)
                    adListener.onAdOpened();
            }
        });
    }

    public void setAdListener(AdListener adListener)
    {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null)
                    adListener.onAdLoaded();
            }
        });
    }
}
