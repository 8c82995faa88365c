/*
 * Shows a full-screen splash with three custom-font labels, then opens MainActivity after a
 * background wait of about 3.5 seconds and finishes itself. onCreate runs onSetupInit, which
 * builds the shared StdCommonMethod, applies the fonts, starts an interstitial load and starts
 * TopAsync, then initializes the Mobile Ads SDK. The interstitial request is made before the wait
 * so the ad has that time to load before onPostExecute asks StdCommonMethod to maybe show it.
 */
package smart.theme.std.iphone16launcher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import smart.theme.std.stdream.StdCommonMethod;

public class TopActivity extends Activity {

    private StdCommonMethod mCommonMethod;
    private Typeface mTypeFont1,mTypeFont2,mTypeFont3;
    private TextView mTxtApp, mTxtYear,mTxtDev;
    private AsyncTask<Void, Void, Void> mTopAsync;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top);
        onSetupInit();
        onSetupAds();
    }

    @Override
    protected void onDestroy() {
        // Leaving or recreating the splash cancels its wait, so MainActivity opens once at most.
        mTopAsync.cancel(true);
        super.onDestroy();
    }


    private void onSetupInit() {
        // Hides the status bar while the splash is on screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mCommonMethod = new StdCommonMethod(this);
        mTypeFont1 = Typeface.createFromAsset(getAssets(), "fonts/VarsityRegular.ttf");
        mTypeFont2 = Typeface.createFromAsset(getAssets(), "fonts/BirthHero.ttf");
        mTypeFont3 = Typeface.createFromAsset(getAssets(), "fonts/HandSean.ttf");

        mTxtApp = findViewById(R.id.txt_top_app);
        mTxtYear = findViewById(R.id.txt_top_year);
        mTxtDev = findViewById(R.id.txt_top_dev);

        mTxtApp.setTypeface(mTypeFont1);
        mTxtYear.setTypeface(mTypeFont2);
        mTxtDev.setTypeface(mTypeFont3);

        // Starts the asynchronous load now; the result lands in mCommonMethod and is only used
        // when TopAsync finishes.
        mCommonMethod.onRequestInterstitial();

        // The task is kept in a field so onDestroy can cancel it.
        mTopAsync = new TopAsync().execute();
    }


    private void onSetupAds() {
        // The completion listener is empty, so nothing waits for the SDK to finish initializing.
        MobileAds.initialize(TopActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

    }


    /**
     * Runs the fixed splash delay off the main thread and then navigates on the main thread.
     */
    private class TopAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                // Only cancel in onDestroy interrupts the wait, and a cancelled task never
                // reaches onPostExecute.
                Thread.sleep(3500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Starts MainActivity and finishes the splash so Back does not return here, then gives
            // the interstitial its chance to show, which only happens if it loaded and the random
            // roll passes.
            startActivity(new Intent(TopActivity.this, MainActivity.class));
            finish();
            mCommonMethod.onShowInterstitial();
        }
    }

}
