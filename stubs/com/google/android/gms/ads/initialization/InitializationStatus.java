/*
 * Stand-in for the ad service (Google Mobile Ads SDK), which is not rebuilt here: only the members
 * the app calls, with no network and no ad content.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
