/*
 * Hosts a navigation drawer that swaps one of three fragments into a frame, and offers links to an
 * app store, a policy page, a rating dialog and a way to leave the task. Selecting a drawer item
 * sets the static mNavigationIndex and CURRENT_TAG. onLoadHomeFragment then checks the matching
 * drawer item and, unless a fragment with that tag is already attached, posts a fading replace
 * transaction to a main-thread handler. A back press first closes an open drawer, then returns to
 * the first fragment, and on the first fragment shows the rate dialog. onSetupInit must run before
 * onSetUpNavigationView, because the listener and the drawer toggle use the views and helper it
 * assigns.
 */
package smart.theme.std.iphone16launcher;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;

import smart.theme.std.stdream.StdCommonMethod;
import smart.theme.std.stdream.StdCommonVariable;
import smart.theme.std.stdream.StdFragmentOne;
import smart.theme.std.stdream.StdFragmentThree;
import smart.theme.std.stdream.StdFragmentTwo;

public class MainActivity extends AppCompatActivity {

    private StdCommonMethod mCommonMethod;

    private static final String TAG_ONE = "ONE";
    private static final String TAG_TWO = "TWO";
    private static final String TAG_THREE = "THREE";
    /**
     * The tag is used for the fragment transaction and must stay in step with mNavigationIndex,
     * because onLoadHomeFragment looks fragments up by tag while getHomeFragment builds them from
     * the index.
     */
    public static String CURRENT_TAG = TAG_ONE;
    /**
     * Static, so it is shared by every instance of this activity; the saved state keeps it when
     * the process is killed. Values 0 to 2 index both getHomeFragment and the first three drawer
     * menu items.
     */
    private static int mNavigationIndex = 0;

    private DrawerLayout mDrawerLayout;
    private Handler mHandler;
    private Toolbar mToolbar;
    private NavigationView mNavigationView;
    /**
     * When false, onBackPressed skips the return to the first fragment and goes straight to the
     * rate dialog.
     */
    private boolean mOnBackPress = true;

    /**
     * Loaded once in onSetupInit and applied only to the rate dialog's title, content and buttons.
     */
    private Typeface mTypeFont1;
    private Typeface mTypeFont2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        onSetupInit();
        onSetUpNavigationView();

        // On recreation the fragment manager restores the shown fragment itself and the index
        // comes back from the saved state, so only a fresh start resets it and loads the first
        // fragment.
        if (savedInstanceState == null) {
            mNavigationIndex = 0;
            CURRENT_TAG = TAG_ONE;
            onLoadHomeFragment();
        } else {
            // getInt yields 0 when the key is absent, which selects the first fragment.
            mNavigationIndex = savedInstanceState.getInt("std_navigation");
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("std_navigation", mNavigationIndex);
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START))
            mDrawerLayout.closeDrawers();
        else {
            // Example: on the second fragment (index 1), a back press resets to index 0 and
            // TAG_ONE and reloads. A second back press finds index 0 and shows the rate dialog, so
            // back never finishes the activity here.
            if (!mOnBackPress || mNavigationIndex == 0)
                onShowRate();
            else {
                mNavigationIndex = 0;
                CURRENT_TAG = TAG_ONE;
                onLoadHomeFragment();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void onSetupInit() {
        mToolbar = findViewById(R.id.tool_bar_main);

        // The helper is created here, before any drawer listener can call onShowInterstitial on
        // it.
        mCommonMethod = new StdCommonMethod(this);
        mCommonMethod.onCheckPermissionForApp();
        mCommonMethod.onRequestInterstitial();

        // The toolbar must be the support action bar before ActionBarDrawerToggle is built on it.
        setSupportActionBar(mToolbar);

        // A Handler made with no looper binds to the calling thread, here the main thread, so
        // posted transactions run on the UI thread after the current callback returns.
        mHandler = new Handler();
        // createFromAsset throws a runtime exception if the font file is missing from assets,
        // which would abort onCreate.
        mTypeFont1 = Typeface.createFromAsset(getAssets(), "fonts/CaviarDreams.ttf");
        mTypeFont2 = Typeface.createFromAsset(getAssets(), "fonts/ChampagneLimousines.ttf");

        mDrawerLayout = findViewById(R.id.drawer_layout_main);
        mNavigationView = findViewById(R.id.nav_view_main);
    }

    private void onSetUpNavigationView() {
        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                // The three content items set the index, title and tag together and then fall
                // through to checking the item and loading the fragment. The remaining items
                // return early, so they never change the shown fragment.
                if (id == R.id.nav_one) {
                    mNavigationIndex = 0;
                    mCommonMethod.onShowInterstitial();
                    mToolbar.setTitle(R.string.nav_one);
                    CURRENT_TAG = TAG_ONE;
                } else if (id == R.id.nav_two) {
                    mNavigationIndex = 1;
                    mCommonMethod.onShowInterstitial();
                    mToolbar.setTitle(R.string.nav_two);
                    CURRENT_TAG = TAG_TWO;
                } else if (id == R.id.nav_three) {
                    mNavigationIndex = 2;
                    mCommonMethod.onShowInterstitial();
                    mToolbar.setTitle(R.string.nav_three);
                    CURRENT_TAG = TAG_THREE;
                } else if (id == R.id.nav_rate) {
                    onRateApp();
                    mDrawerLayout.closeDrawers();
                    return true;
                } else if (id == R.id.nav_app) {
                    onOtherApp();
                    mDrawerLayout.closeDrawers();
                    return true;
                } else if (id == R.id.nav_policy) {
                    onPolicyApp();
                    mCommonMethod.onShowInterstitial();
                    mDrawerLayout.closeDrawers();
                    return true;
                } else if (id == R.id.nav_exit) {
                    // Sends the whole task to the background without finishing this activity.
                    moveTaskToBack(true);
                    mDrawerLayout.closeDrawers();
                    return true;
                } else
                    mNavigationIndex = 0;

                if (item.isChecked())
                    item.setChecked(false);
                else
                    item.setChecked(true);

                item.setChecked(true);

                onLoadHomeFragment();
                return true;
            }
        });

        // The toggle links the toolbar's drawer icon to the drawer. syncState after adding the
        // listener makes the icon match the drawer's current open or closed state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        mDrawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }

    private void onLoadHomeFragment() {
        onSelectNavigation();

        // Re-selecting the item whose fragment is already shown, for example item two while on
        // fragment two, only closes the drawer and builds no new fragment.
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            mDrawerLayout.closeDrawers();
            return;
        }

        // Posting defers the replace until the click handler returns, so the drawer starts closing
        // first. commitAllowingStateLoss does not throw if it runs after state was saved, but such
        // a change may be missing after restore.
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                Fragment fragment = getHomeFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                fragmentTransaction.replace(R.id.frame_layout_main, fragment, CURRENT_TAG);
                fragmentTransaction.commitAllowingStateLoss();
            }
        };

        mHandler.post(mPendingRunnable);

        mDrawerLayout.closeDrawers();
        invalidateOptionsMenu();
    }

    private Fragment getHomeFragment() {
        // Any index outside 0 to 2 falls back to the first fragment.
        switch (mNavigationIndex) {
            case 0:
                return new StdFragmentOne();
            case 1:
                return new StdFragmentTwo();
            case 2:
                return new StdFragmentThree();
            default:
                return new StdFragmentOne();
        }
    }

    private void onSelectNavigation() {
        // Menu items are taken by position, so the first three drawer items must be one, two and
        // three in that order. An index beyond the menu size throws.
        mNavigationView.getMenu().getItem(mNavigationIndex).setChecked(true);
    }

    private void onRateApp() {
        // The market scheme targets an installed store app. If no activity handles it,
        // ActivityNotFoundException switches to the web form built from STD_PACKAGE and the
        // package name. NO_HISTORY keeps the store screen off the back stack once the user leaves
        // it.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StdCommonVariable.STD_PACKAGE + getPackageName())));
        }
    }

    private void onOtherApp() {
        // Uri.encode percent-encodes the publisher name so spaces and symbols survive in the
        // query.
        Uri uri = Uri.parse("market://search?q=pub:" + Uri.encode(StdCommonVariable.STD_DEV_PUBLIC));
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StdCommonVariable.STD_APPS + Uri.encode(StdCommonVariable.STD_DEV_PUBLIC))));
        }
    }

    private void onPolicyApp() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/")));
    }

    private void onShowRate() {
        // requestFeature must come before setContentView, or the window throws. The transparent
        // background leaves only the layout's own backgrounds visible.
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_app_rate);
        dialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_Anim;

        TextView txtRateTitle = dialog.findViewById(R.id.txt_rate_title);
        TextView txtRateContent = dialog.findViewById(R.id.txt_rate_content);
        Button btnRateOK = dialog.findViewById(R.id.btn_rate_ok);
        Button btnRateLater = dialog.findViewById(R.id.btn_rate_later);

        txtRateTitle.setTypeface(mTypeFont1);
        txtRateContent.setTypeface(mTypeFont2);
        btnRateOK.setTypeface(mTypeFont1);
        btnRateLater.setTypeface(mTypeFont1);

        // Lets long rating text scroll inside its fixed-size TextView.
        txtRateContent.setMovementMethod(new ScrollingMovementMethod());
        txtRateContent.setText(getString(R.string.std_content_rate));
        // Both buttons dismiss the dialog and background the task; OK also opens the store page
        // first. Cancelling the dialog with back only dismisses it and leaves the app in front.
        btnRateOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRateApp();
                dialog.dismiss();
                moveTaskToBack(true);
            }
        });
        btnRateLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                moveTaskToBack(true);
            }
        });
        dialog.show();
    }
}
