/*
 * Stand-in for Google's ads SDK (com.google.android.gms.ads.AdRequest), which is not served here.
 * A request for an ad, made by its Builder; it carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest
{
    private AdRequest() {}

    public static final class Builder
    {
        public AdRequest build()
        {
            // Unlike Google's, this request carries no options.
            return new AdRequest();
        }
    }
}
