// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what TopFive calls.
package com.google.android.gms.ads;

/** The size of a banner ad. */
public class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
