/*
 * Stand-in for the ad service (Google Mobile Ads SDK), which is not rebuilt here: only the members
 * the app calls, with no network and no ad content.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
