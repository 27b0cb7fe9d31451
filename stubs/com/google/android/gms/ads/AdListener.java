// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what TopFive calls.
package com.google.android.gms.ads;

/** Receives an ad's events; TopFive overrides onAdClosed. */
public class AdListener {

    public void onAdClosed() {
    }
}
