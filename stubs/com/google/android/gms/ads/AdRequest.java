// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what TopFive calls.
package com.google.android.gms.ads;

/** A request for one ad; it carries nothing. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
