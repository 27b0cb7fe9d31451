// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what TopFive calls.
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize hands its listener; TopFive reads nothing of it. */
public class InitializationStatus {
}
