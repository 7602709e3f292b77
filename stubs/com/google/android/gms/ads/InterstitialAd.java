// Stand-in for the Google Mobile Ads SDK's InterstitialAd, which no registry here serves: loadAd
// loads nothing, so isLoaded() is always false and the app goes on as with no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Always false here because loadAd loads nothing, unlike the SDK, where it turns true once an
     * ad has loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    /**
     * Shows nothing in this stub, unlike the SDK, which opens the loaded full-screen ad.
     */
    public void show() {
    }

    public void setAdListener(AdListener adListener) {
    }
}
