/*
 * Helper bound to one Activity that checks and requests storage permissions, reports whether any
 * network is connected, loads banners and manages a single interstitial ad. onRequestInterstitial
 * stores the loaded ad in mInterstitialAd, or null on failure. onShowInterstitial shows it only on
 * a random roll and then starts loading a replacement. So a load must be requested and completed
 * before show can do anything.
 */
package smart.theme.std.stdream;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Random;

import smart.theme.std.iphone16launcher.R;

public class StdCommonMethod {

    private Activity mActivity;
    private InterstitialAd mInterstitialAd;

    public StdCommonMethod(Activity mActivity) {
        this.mActivity = mActivity;
    }

    private boolean isCheckReadPermissions() {
        return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isCheckWritePermissions() {
        return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void onCheckPermissionForApp() {
        // If either permission is missing both are requested together; the answer goes to the
        // Activity's permission callback with request code STD_PERMISSION.
        if ((!isCheckReadPermissions()) || (!isCheckWritePermissions())) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, StdCommonVariable.STD_PERMISSION);
        }
    }

    public boolean isCheckNetworkDevices() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as offline.
        if (connectivityManager == null) {
            return false;
        } else {
            @SuppressLint("MissingPermission") NetworkInfo[] networkInfoList = connectivityManager.getAllNetworkInfo();
            if (networkInfoList != null) {
                // Returns true at the first CONNECTED entry; a null or empty array falls through
                // to false.
                for (NetworkInfo networkInfo : networkInfoList) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void onRequestBanner(AdView mAdView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    public void onRequestInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the std_inter_ads string resource, and the callback runs
        // later, so the field is still null right after this call.
        InterstitialAd.load(mActivity, mActivity.getString(R.string.std_inter_ads), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Clearing the field on failure makes onShowInterstitial skip showing.
                mInterstitialAd = null;
            }
        });
    }

    public void onShowInterstitial() {
        int min = 1;
        int max = 6;
        Random random = new Random();
        // nextInt(6) + 1 gives a value from 1 to 6.
        int rand = random.nextInt((max - min) + 1) + min;

        // Only 5 passes the modulo test, so a loaded ad shows on about one call in six.
        if (mInterstitialAd != null && rand % 5 == 0) {
            mInterstitialAd.show(mActivity);
            // Starts loading the next ad right after showing.
            onRequestInterstitial();
        }
    }

}
