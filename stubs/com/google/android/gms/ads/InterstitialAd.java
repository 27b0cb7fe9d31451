// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what TopFive calls.
// A loaded ad shows nothing; as no person is there to close it, it reports onAdClosed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** A full-screen ad: loaded by loadAd, used up by show. */
public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "interstitial ad requested, ad unit " + adUnitId);
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("Ads", "interstitial ad shown, ad unit " + adUnitId);
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
