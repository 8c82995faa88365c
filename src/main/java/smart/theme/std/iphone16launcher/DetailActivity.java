/*
 * Shows one wallpaper image full screen, lets the user swipe through the list it belongs to, and
 * offers save, share and set-as-wallpaper actions from a two-level floating button menu. onCreate
 * reads the chosen model from the launching intent, binds the views, picks the image list and its
 * last index from the model's type, then wires the listeners and loads the first image.
 * mIdxCurrent and mModelWallpaper are shared state: a swipe moves both together, and save, share
 * and set always act on whichever model is current. mOnOffOne and mOnOffTwo track which menu
 * levels are open, and closing the second level also closes the third.
 */
package smart.theme.std.iphone16launcher;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import smart.theme.std.stdream.StdCommonMethod;
import smart.theme.std.stdream.StdCommonVariable;
import smart.theme.std.stdream.StdDataWallpaper;
import smart.theme.std.stdream.StdModelWallpaper;
import smart.theme.std.stdream.StdSupportRounded;

public class DetailActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity mActivity;
    private FrameLayout mFrameLayout;
    private ImageView mImageView;
    private SwipeTouchListener mSwipeTouchListener;
    private CoordinatorLayout mCoordinatorLayout;
    private LinearLayout mLnlSet, mLnlShare, mLnlSave, mLnlHome, mLnlLock, mLnlAll;
    /**
     * mOnOffOne is true while the second level (set, share, save) is shown, and mOnOffTwo while
     * the third level (home, lock, all) is shown; onHideFabSecond clears mOnOffTwo, so closing the
     * outer level also resets the inner one.
     */
    private boolean mOnOffOne, mOnOffTwo;
    private AdView mAdView;

    private File mFilePath;
    private StdCommonMethod mMethodOverall;
    private Typeface mTypeFont;
    private TextView mTxtSet, mTxtShare, mTxtSave, mTxtHome, mTxtLock, mTxtAll;

    private StdDataWallpaper mDataWallpaper;
    private StdModelWallpaper mModelWallpaper;
    private ArrayList<StdModelWallpaper> mArrImages;
    private FloatingActionButton mFabSelect, mFabSet, mFabShare, mFabSave, mFabHome, mFabLock, mFabAll;
    /**
     * mIdxCurrent is the zero-based position of the shown image in mArrImages; mIdxBottom is the
     * highest position a forward swipe may reach and depends on which list was chosen.
     */
    private int mIdxCurrent, mIdxBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Order matters: the model must be read before onInitializationApp uses its type, and
        // views must be bound before onEventForWidget attaches listeners and loads the image.
        onGetIntentFromMain();
        onInitializationFab();
        onInitializationApp();
        onEventForWidget();
    }

    public void onClick(View view) {
        // The select button toggles the second level, and every press also requests an
        // interstitial, whether the menu opens or closes.
        if (view == mFabSelect) {
            if (!mOnOffOne) {
                onShowFabSecond();
                mOnOffOne = true;
            } else {
                onHideFabSecond();
                mOnOffOne = false;
            }
            mMethodOverall.onShowInterstitial();
        } else if (view == mFabSet) {
            // The set button only toggles the third level; the actual wallpaper change happens
            // from the home, lock or all buttons below.
            if (!mOnOffTwo) {
                onShowFabThird();
                mOnOffTwo = true;
            } else {
                onHideFabThird();
                mOnOffTwo = false;
            }
        } else if (view == mFabShare) {
            onShareSmartWallpaper();
        } else if (view == mFabSave) {
            mMethodOverall.onShowInterstitial();
            boolean mSaved = onDownloadSmartWallpaper();
            // The folder is named only when onDownloadSmartWallpaper wrote the file.
            Toast.makeText(mActivity, mSaved ? "Theme saved to: " + mFilePath.getPath() : "Theme not saved!", Toast.LENGTH_LONG).show();
        } else if (view == mFabHome) {
            // Codes 10, 20 and 30 choose the target in onSetSmartWallpaper; afterwards the third
            // level closes and its flag resets, so the next Set press opens it again.
            onSetSmartWallpaper(10);
            onHideFabThird();
            mOnOffTwo = false;
        } else if (view == mFabLock) {
            onSetSmartWallpaper(20);
            onHideFabThird();
            mOnOffTwo = false;
        } else if (view == mFabAll) {
            mMethodOverall.onShowInterstitial();
            onSetSmartWallpaper(30);
            onHideFabThird();
            mOnOffTwo = false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs after the default back handling, so the activity is closed even if that
        // handling did not close it.
        finish();
    }

    private void onGetIntentFromMain() {
        Window window = getWindow();
        // Full screen is set before the model is read, so it takes effect along with the layout
        // set in onCreate.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent mIntent = getIntent();
        // The launching intent must carry a Bundle under STD_KEY that holds the serialized model
        // under STD_VALUE, because both lookups are used without checks.
        Bundle mBundleManager = mIntent.getBundleExtra(StdCommonVariable.STD_KEY);
        mModelWallpaper = (StdModelWallpaper) mBundleManager.getSerializable(StdCommonVariable.STD_VALUE);
        // The model id counts from 1 and list positions from 0, so id 5 opens position 4.
        mIdxCurrent = mModelWallpaper.getIdWall() - 1;
    }

    private void onInitializationFab() {
        mFabSelect = findViewById(R.id.fab_first_detail);
        mFabSet = findViewById(R.id.fab_second_set);
        mFabShare = findViewById(R.id.fab_second_share);
        mFabSave = findViewById(R.id.fab_second_save);
        mFabHome = findViewById(R.id.fab_third_home);
        mFabLock = findViewById(R.id.fab_third_lock);
        mFabAll = findViewById(R.id.fab_third_all);

        mLnlSet = findViewById(R.id.lnl_second_set);
        mLnlShare = findViewById(R.id.lnl_second_share);
        mLnlSave = findViewById(R.id.lnl_second_save);
        mLnlHome = findViewById(R.id.lnl_third_home);
        mLnlLock = findViewById(R.id.lnl_third_lock);
        mLnlAll = findViewById(R.id.lnl_third_all);

        mTxtSet = findViewById(R.id.txt_second_set);
        mTxtShare = findViewById(R.id.txt_second_share);
        mTxtSave = findViewById(R.id.txt_second_save);
        mTxtHome = findViewById(R.id.txt_third_home);
        mTxtLock = findViewById(R.id.txt_third_lock);
        mTxtAll = findViewById(R.id.txt_third_all);
    }

    private void onInitializationApp() {
        mActivity = this;
        mDataWallpaper = new StdDataWallpaper(mActivity);
        mCoordinatorLayout = findViewById(R.id.cdt_layout_detail);
        mImageView = findViewById(R.id.img_view_detail);
        mFrameLayout = findViewById(R.id.frm_ads_detail);
        mAdView = findViewById(R.id.ads_view_detail);
        mSwipeTouchListener = new SwipeTouchListener(mCoordinatorLayout);
        // Type 1 and type 2 pick their own lists; any other type value falls through to the third
        // list and its last index.
        if (mModelWallpaper.getTypeWall() == 1) {
            mArrImages = mDataWallpaper.getAllOne();
            mIdxBottom = StdCommonVariable.STD_IND_BOTTOM_ONE;
        } else if (mModelWallpaper.getTypeWall() == 2) {
            mArrImages = mDataWallpaper.getAllTwo();
            mIdxBottom = StdCommonVariable.STD_IND_BOTTOM_TWO;
        } else {
            mArrImages = mDataWallpaper.getAllThree();
            mIdxBottom = StdCommonVariable.STD_IND_BOTTOM_THREE;
        }
        // Save and share build this same Pictures subfolder again themselves, so this field is
        // read only by the save toast.
        mFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + StdCommonVariable.STD_DIR);
        mTypeFont = Typeface.createFromAsset(mActivity.getAssets(), "fonts/ChampagneLimousines.ttf");
        mMethodOverall = new StdCommonMethod(mActivity);
        mMethodOverall.onRequestBanner(mAdView);
        mMethodOverall.onRequestInterstitial();
        // The ad frame is shown and animated in only when the network check passes; otherwise it
        // is removed from the layout.
        if (mMethodOverall.isCheckNetworkDevices()) {
            mFrameLayout.setVisibility(View.VISIBLE);
            Animation mAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.std_anim_ads);
            mFrameLayout.startAnimation(mAnimation);
        } else {
            mFrameLayout.setVisibility(View.GONE);
        }
    }

    private void onSetImageDetail(int idx) {
        // The target is as tall as two screen widths: on a 1080-pixel-wide screen the image is
        // cropped to 1080 by 2160 before the rounding transform.
        int widthImg = mActivity.getResources().getDisplayMetrics().widthPixels;
        StdSupportRounded mSupportRounded = new StdSupportRounded(111, 0);
        // Picasso loads asynchronously, so the view may briefly show the previous image after a
        // swipe; getImgWall is also passed to decodeResource elsewhere, so it holds a drawable
        // resource id.
        Picasso.get().load(mArrImages.get(idx).getImgWall()).centerCrop().resize(widthImg, widthImg * 2).transform(mSupportRounded).into(mImageView);
    }

    private void onEventForWidget() {
        mFabSelect.setOnClickListener(this);
        mFabSet.setOnClickListener(this);
        mFabShare.setOnClickListener(this);
        mFabSave.setOnClickListener(this);
        mFabHome.setOnClickListener(this);
        mFabLock.setOnClickListener(this);
        mFabAll.setOnClickListener(this);
        // Swipes are detected on the root coordinator layout, not on the image view.
        mCoordinatorLayout.setOnTouchListener(mSwipeTouchListener);
        mTxtSet.setTypeface(mTypeFont);
        mTxtShare.setTypeface(mTypeFont);
        mTxtSave.setTypeface(mTypeFont);
        mTxtHome.setTypeface(mTypeFont);
        mTxtLock.setTypeface(mTypeFont);
        mTxtAll.setTypeface(mTypeFont);
        // The first image appears only after the list and index are set in onInitializationApp.
        onSetImageDetail(mIdxCurrent);
    }

    private void onShowFabSecond() {
        mFabSet.show();
        mFabShare.show();
        mFabSave.show();
        mLnlSet.setVisibility(View.VISIBLE);
        mLnlShare.setVisibility(View.VISIBLE);
        mLnlSave.setVisibility(View.VISIBLE);
        // The select icon switches while the menu is open and switches back in onHideFabSecond.
        mFabSelect.setImageResource(R.drawable.img_select_off);
    }

    private void onShowFabThird() {
        mFabHome.show();
        mFabLock.show();
        mFabAll.show();
        mLnlHome.setVisibility(View.VISIBLE);
        mLnlLock.setVisibility(View.VISIBLE);
        mLnlAll.setVisibility(View.VISIBLE);
    }

    private void onHideFabSecond() {
        mFabSet.hide();
        mFabShare.hide();
        mFabSave.hide();
        mLnlSet.setVisibility(View.INVISIBLE);
        mLnlShare.setVisibility(View.INVISIBLE);
        mLnlSave.setVisibility(View.INVISIBLE);
        mFabSelect.setImageResource(R.drawable.img_first_on);
        // Closing the second level always closes the third too and clears its flag, so the third
        // level is never left open under a hidden second level.
        onHideFabThird();
        mOnOffTwo = false;
    }

    private void onHideFabThird() {
        mFabHome.hide();
        mFabLock.hide();
        mFabAll.hide();
        mLnlHome.setVisibility(View.INVISIBLE);
        mLnlLock.setVisibility(View.INVISIBLE);
        mLnlAll.setVisibility(View.INVISIBLE);
    }

    private boolean onDownloadSmartWallpaper() {
        File mPathFull = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + StdCommonVariable.STD_DIR);
        // The file name is the numeric resource id plus ".jpg", so saving or sharing the same
        // image again overwrites one file.
        File mPathImage = new File(mPathFull, mModelWallpaper.getImgWall() + ".jpg");
        // The full-size resource is decoded again, so the saved file has neither the crop nor the
        // rounding of the displayed image.
        Bitmap mBitmapWall = BitmapFactory.decodeResource(getResources(), mModelWallpaper.getImgWall());
        // The directory is created after the bitmap is decoded but before the stream opens. If
        // mkdirs fails, the FileOutputStream constructor throws FileNotFoundException, and false
        // is returned.
        if (!mPathFull.exists()) {
            mPathFull.mkdirs();
        }
        try {
            FileOutputStream mOutputStream = new FileOutputStream(mPathImage);
            // JPEG data, as the .jpg name says and as share writes to the same path.
            mBitmapWall.compress(Bitmap.CompressFormat.JPEG, 100, mOutputStream);
            mOutputStream.flush();
            // close is reached only when compress and flush did not throw; either exception path
            // returns false before it.
            mOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private void onShareSmartWallpaper() {
        Intent mIntentShare = new Intent(Intent.ACTION_SEND);
        // The bitmap is decoded from the current model, so a share after a swipe sends the newly
        // shown image.
        Bitmap mBitmapWall = BitmapFactory.decodeResource(getResources(), mModelWallpaper.getImgWall());
        File mPathImage;
        File mPathShare = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + StdCommonVariable.STD_DIR);
        if (!mPathShare.exists()) {
            mPathShare.mkdirs();
        }
        // This is the same path that save uses, so sharing also leaves a copy in the Pictures
        // subfolder.
        mPathImage = new File(mPathShare, mModelWallpaper.getImgWall() + ".jpg");
        try {
            FileOutputStream mOutputStream = new FileOutputStream(mPathImage);
            mBitmapWall.compress(Bitmap.CompressFormat.JPEG, 100, mOutputStream);
            mOutputStream.flush();
            mOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "Theme not shared!", Toast.LENGTH_LONG).show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "Theme not shared!", Toast.LENGTH_LONG).show();
            return;
        }
        // The authority must match the FileProvider declared as package name + ".provider", and
        // the provider's paths must cover this directory, or getUriForFile throws. Nothing is
        // shared if the write above failed.
        Uri mUriWall = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", mPathImage);
        // The MIME type lets the chooser offer apps that accept images.
        mIntentShare.setType("image/jpg");
        mIntentShare.putExtra(Intent.EXTRA_SUBJECT, "Smart Wallpaper: ");
        mIntentShare.putExtra(Intent.EXTRA_STREAM, mUriWall);
        // The read grant lets the receiving app open the content URI without storage permission of
        // its own.
        mIntentShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(mIntentShare, "Share via"));
    }

    // idx: 10 = home screen, 20 = lock screen, 30 = both
    private void onSetSmartWallpaper(int idx) {
        // Codes other than 10, 20 and 30 match no case, so nothing is set, but the interstitial
        // below is still requested.
        WallpaperManager mManagerWall = WallpaperManager.getInstance(getApplicationContext());
        switch (idx) {
            case 10:
                try {
                    mManagerWall.setResource(mModelWallpaper.getImgWall(), WallpaperManager.FLAG_SYSTEM);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "Wallpaper not set!", Toast.LENGTH_LONG).show();
                }
                break;
            case 20:
                try {
                    mManagerWall.setResource(mModelWallpaper.getImgWall(), WallpaperManager.FLAG_LOCK);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "Wallpaper not set!", Toast.LENGTH_LONG).show();
                }
                break;
            case 30:
                try {
                    // Both targets are set one after the other: if the home call throws, the lock
                    // call is skipped, and if only the lock call fails, the home wallpaper has
                    // already changed.
                    mManagerWall.setResource(mModelWallpaper.getImgWall(), WallpaperManager.FLAG_SYSTEM);
                    mManagerWall.setResource(mModelWallpaper.getImgWall(), WallpaperManager.FLAG_LOCK);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "Wallpaper not set!", Toast.LENGTH_LONG).show();
                }
                break;
        }
        // The interstitial is requested after every set attempt, including failed ones.
        mMethodOverall.onShowInterstitial();
    }

    private class SwipeTouchListener implements View.OnTouchListener {
        /**
         * Horizontal travel must exceed 150 pixels in the view's coordinates to count as a swipe;
         * shorter moves are ignored.
         */
        private static final int MIN_DISTANCE = 150;
        private float mX1, mX2;
        private View mView;

        public SwipeTouchListener(View view) {
            this.mView = view;
        }

        public boolean onTouch(View view, MotionEvent motionEvent) {
            mView = view;
            // Only down and up are handled; move and other actions pass through the switch with no
            // effect.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mX1 = motionEvent.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    mX2 = motionEvent.getX();
                    // Example: down at x 600 and up at x 300 gives -300, which exceeds 150 in
                    // size, and since 600 > 300 it is a leftward swipe that advances.
                    float mDeltaX = mX2 - mX1;
                    if (Math.abs(mDeltaX) > MIN_DISTANCE) {
                        // A leftward swipe moves to the next image and a rightward swipe to the
                        // previous one.
                        if (mX1 > mX2) {
                            // Equality, not a range check, stops at the end. If mIdxCurrent ever
                            // starts above mIdxBottom, it keeps increasing until get() throws.
                            if (mIdxCurrent != mIdxBottom) {
                                mIdxCurrent++;
                                onSetImageDetail(mIdxCurrent);
                                // The model is replaced along with the index, so the actions act
                                // on the image now shown.
                                mModelWallpaper = mArrImages.get(mIdxCurrent);
                            } else {
                                Toast.makeText(view.getContext(), "This is the last Theme! Keep using!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // STD_IND_TOP is the lowest reachable position; at it, a rightward
                            // swipe only shows a toast.
                            if (mIdxCurrent != StdCommonVariable.STD_IND_TOP) {
                                mIdxCurrent--;
                                onSetImageDetail(mIdxCurrent);
                                mModelWallpaper = mArrImages.get(mIdxCurrent);
                            } else {
                                Toast.makeText(view.getContext(), "This is the first Theme! Keep using!", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // An interstitial is requested for every swipe past the threshold,
                        // including those that stop at either end.
                        mMethodOverall.onShowInterstitial();
                    }
                    break;
            }
            // Returning true consumes every event, which keeps the up event coming to this
            // listener after the down.
            return true;
        }
    }
}
