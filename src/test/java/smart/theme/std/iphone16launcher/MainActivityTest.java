/*
 * Robolectric tests of MainActivity: the three wallpaper groups shown as fragments tagged ONE, TWO
 * and THREE, the navigation drawer and its menu actions, back handling and the rate dialog, the
 * storage permission request, and the ad frame and banner. The static helpers start, grid, loaded,
 * tap, type, select, open and slide are shared with DetailActivityTest. They drive the app the way
 * touches would, then step the main looper, because Robolectric runs posted work only when the
 * test idles it.
 */
package smart.theme.std.iphone16launcher;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;

import smart.theme.std.stdream.StdCommonVariable;
import smart.theme.std.stdream.StdModelWallpaper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The provider is registered before the activity is built, so it already exists when setup
     * runs. The idle then runs work that setup posted to the main looper.
     */
    static MainActivity start() {
        // The system creates the manifest's providers at start; Robolectric leaves it to the host.
        Robolectric.setupContentProvider(PicassoProvider.class, "smart.theme.std.iphone16launcher.com.squareup.picasso");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Looks up the group's fragment by tag and fails with "<tag> shown" if it is absent.
     * requireView throws if the fragment has no view.
     */
    static RecyclerView grid(MainActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " shown", fragment);
        return fragment.requireView().findViewById(R.id.rcv_common_wallpaper);
    }

    /**
     * findViewHolderForAdapterPosition returns null for positions not laid out, so only positions
     * on screen can be passed.
     */
    static Bitmap thumbnail(RecyclerView grid, int position) throws InterruptedException {
        return loaded(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_row_wallpaper));
    }

    /**
     * Waits up to 250 rounds. Each round sleeps 20 ms of real time for Picasso's thread, then runs
     * 50 ms of main-looper time. The bitmap is returned once the ImageView has a drawable.
     */
    static Bitmap loaded(ImageView image) throws InterruptedException {
        // Picasso decodes on its own thread and batches the result back through the main looper.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    static Intent tap(RecyclerView grid, int position) {
        // The row's click listener starts the detail screen, and the application's shadow records
        // that Intent for the test to read.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Returns the group number of the wallpaper the Intent carries: 1 for ONE, 2 for TWO and 3 for
     * THREE, as the tests check.
     */
    static int type(Intent detail) {
        return ((StdModelWallpaper) detail.getBundleExtra(StdCommonVariable.STD_KEY).getSerializable(StdCommonVariable.STD_VALUE)).getTypeWall();
    }

    static void select(MainActivity activity, int id) {
        NavigationView navigation = activity.findViewById(R.id.nav_view_main);
        // performIdentifierAction runs the menu item as a tap would. The 1 s idle lets the
        // fragment change and drawer close that it posts complete.
        navigation.getMenu().performIdentifierAction(id, 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * openDrawer only starts the slide, so the slide is stepped before checking that the drawer is
     * open.
     */
    static void open(DrawerLayout drawer) {
        drawer.openDrawer(GravityCompat.START);
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    static void slide(DrawerLayout drawer) {
        // Robolectric draws no frames: the drawer's slide is stepped as each frame's draw would.
        for (int i = 0; i < 60; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void groupOneShowsThirtyRoundedThumbnailsInTwoColumns() throws InterruptedException {
        MainActivity activity = start();
        RecyclerView grid = grid(activity, "ONE");

        assertEquals(30, grid.getAdapter().getItemCount());
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(2, layout.getSpanCount());
        // The top row has no gap above it; the columns split the gap between them.
        int spacing = activity.getResources().getDimensionPixelSize(R.dimen.main_spacing_common);
        // With two columns, positions 0 and 1 form the top row, so 2 sits in the left column of
        // the second row and 1 in the right column of the top row.
        View left = layout.findViewByPosition(2);
        View right = layout.findViewByPosition(1);
        // With a spacing of 16 px, for example, the top row gets 0 above and later rows 16, while
        // the left column's right edge and the right column's left edge get 8 each.
        assertEquals(0, layout.getTopDecorationHeight(right));
        assertEquals(spacing, layout.getTopDecorationHeight(left));
        assertEquals(spacing / 2, layout.getRightDecorationWidth(left));
        assertEquals(spacing / 2, layout.getLeftDecorationWidth(right));
        // Cropped to half the screen's width at 10:18, through the rounded transformation.
        Bitmap bitmap = thumbnail(grid, 0);
        int width = activity.getResources().getDisplayMetrics().widthPixels / 2;
        assertEquals(width, bitmap.getWidth());
        // With a 1080 px screen, for example, the thumbnail is 540 px wide and 540 * 18 / 10 = 972
        // px tall.
        assertEquals(width * 18 / 10, bitmap.getHeight());
        assertEquals(1, type(tap(grid, 0)));
    }

    @Test
    public void drawerSwitchesGroupsAndReselectingOnlyClosesTheDrawer() {
        MainActivity activity = start();
        NavigationView navigation = activity.findViewById(R.id.nav_view_main);
        Toolbar toolbar = activity.findViewById(R.id.tool_bar_main);

        select(activity, R.id.nav_two);
        // Selecting a group replaces the fragment shown, so ONE no longer exists. The title and
        // the checked menu item follow the choice.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ONE"));
        assertEquals(2, type(tap(grid(activity, "TWO"), 0)));
        assertEquals(activity.getString(R.string.nav_two), toolbar.getTitle().toString());
        assertTrue(navigation.getMenu().getItem(1).isChecked());

        select(activity, R.id.nav_three);
        RecyclerView three = grid(activity, "THREE");
        assertEquals(30, three.getAdapter().getItemCount());
        assertEquals(3, type(tap(three, 0)));
        assertEquals(activity.getString(R.string.nav_three), toolbar.getTitle().toString());
        assertTrue(navigation.getMenu().getItem(2).isChecked());

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout_main);
        open(drawer);
        // Selecting the group already shown, with the drawer open, keeps the same RecyclerView
        // instance and only closes the drawer.
        select(activity, R.id.nav_three);
        slide(drawer);
        assertSame(three, grid(activity, "THREE"));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backClosesTheDrawerThenReturnsToGroupOne() {
        MainActivity activity = start();
        select(activity, R.id.nav_two);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout_main);
        open(drawer);

        // While the drawer is open, back only closes it and leaves group TWO in place.
        activity.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TWO"));

        // A second back on another group returns to ONE and shows no dialog.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, type(tap(grid(activity, "ONE"), 0)));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backOnGroupOneOpensTheRateDialog() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);

        // Back on group ONE opens the rate dialog instead of leaving.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.txt_rate_content);
        assertEquals(activity.getString(R.string.std_content_rate), content.getText().toString());
        assertTrue(content.getMovementMethod() instanceof ScrollingMovementMethod);
        for (int id : new int[]{R.id.txt_rate_title, R.id.txt_rate_content, R.id.btn_rate_ok, R.id.btn_rate_later}) {
            // All four texts of the dialog use a custom typeface, not the default.
            assertNotSame(Typeface.DEFAULT, ((TextView) dialog.findViewById(id)).getTypeface());
        }
        assertEquals("Rate", ((Button) dialog.findViewById(R.id.btn_rate_ok)).getText().toString());
        dialog.findViewById(R.id.btn_rate_ok).performClick();
        // Rate opens this package's store page, closes the dialog and sends the task to the back.
        assertEquals("market://details?id=" + activity.getPackageName(), shadow.getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(shadow.isTaskMovedToBack());

        activity.onBackPressed();
        Dialog later = ShadowDialog.getLatestDialog();
        assertEquals("Later", ((Button) later.findViewById(R.id.btn_rate_later)).getText().toString());
        shadow.clearNextStartedActivities();
        // Later only closes the dialog and starts nothing.
        later.findViewById(R.id.btn_rate_later).performClick();
        assertFalse(later.isShowing());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void rateAndOtherAppsOpenTheStoreAppOrElseItsWebPage() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        select(activity, R.id.nav_rate);
        assertView(shadow.getNextStartedActivity(), "market://details?id=smart.theme.std.iphone16launcher");
        // Other apps: the developer's page, not this app's.
        select(activity, R.id.nav_app);
        // Other apps opens a developer search, not this app's page.
        assertView(shadow.getNextStartedActivity(), "market://search?q=pub:Sample%20Studio");

        // No store app: only a browser takes the web addresses.
        String web = "http://play.google.com/store/apps/details?id=smart.theme.std.iphone16launcher";
        String developer = "https://play.google.com/store/apps/developer?id=Sample%20Studio";
        // The fake browser is registered only for the two web addresses, so nothing resolves the
        // market ones.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        for (String address : new String[]{web, developer}) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), browser);
        }
        // From here startActivity fails for any Intent no activity resolves. The market Intents
        // then fail and the app falls back to the web addresses.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        select(activity, R.id.nav_rate);
        assertView(shadow.getNextStartedActivity(), web);
        select(activity, R.id.nav_app);
        assertView(shadow.getNextStartedActivity(), developer);
    }

    @Test
    public void policyOpensItsPageAndExitSendsTheTaskBack() {
        MainActivity activity = start();
        // The policy item opens its page with ACTION_VIEW and does not send the task back. Exit
        // does send it back.
        select(activity, R.id.nav_policy);
        assertView(shadowOf(activity).getNextStartedActivity(), "https://privacy-policy.example/");
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        select(activity, R.id.nav_exit);
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    private static void assertView(Intent intent, String uri) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void asksForBothStoragePermissionsWhenEitherIsMissing() {
        // Permissions are requested from onCreate with request code STD_PERMISSION, listing both
        // storage permissions.
        ShadowActivity.PermissionsRequest request = shadowOf(start()).getLastRequestedPermission();
        assertEquals(StdCommonVariable.STD_PERMISSION, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // Granting read alone still leads a new start to request again. With both granted no
        // request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertNotNull(shadowOf(start()).getLastRequestedPermission());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void gridAdFrameShowsAnimatedOnlyWithANetwork() {
        // With the default network connected, the ad frame is visible and has an animation
        // attached.
        View frame = grid(start(), "ONE").getRootView().findViewById(R.id.frm_common_ads);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertFalse(shadowOf(frame).getAnimations().isEmpty());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marking every network disconnected before a fresh start makes the ad frame GONE.
        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        frame = grid(start(), "ONE").getRootView().findViewById(R.id.frm_common_ads);
        assertEquals(View.GONE, frame.getVisibility());
    }

    /** Tells whether a banner was destroyed. */
    @Implements(AdView.class)
    public static class ShadowBanner extends ShadowView {
        boolean destroyed;

        @Implementation
        public void destroy() {
            destroyed = true;
        }
    }

    @Test
    @Config(shadows = ShadowBanner.class, instrumentedPackages = "com.google.android.gms.ads")
    public void eachGridViewDestroysItsOwnBanner() {
        MainActivity activity = start();
        int[] groups = {R.id.nav_one, R.id.nav_two, R.id.nav_three};
        String[] tags = {"ONE", "TWO", "THREE"};
        for (int i = 0; i < groups.length; i++) {
            select(activity, groups[i]);
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tags[i]);
            AdView banner = fragment.requireView().findViewById(R.id.ads_view_common_small);
            // The view is made again while the fragment lives, as on a detach and attach.
            activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
            activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
            assertTrue(tags[i], ((ShadowBanner) Shadow.extract(banner)).destroyed);
            assertNotSame(banner, fragment.requireView().findViewById(R.id.ads_view_common_small));
        }
    }
}
