/*
 * Stand-in for the ad service (Google Mobile Ads SDK), which is not rebuilt here: only the members
 * the app calls, with no network and no ad content.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
