/*
 * Robolectric tests of DetailActivity: full-size display, swipe navigation, the two-level button
 * menu, save, share and setting the wallpaper. Each test reaches the screen as a user would:
 * open() uses MainActivityTest's static helpers to start MainActivity, pick a drawer group and tap
 * a thumbnail, then builds DetailActivity from the captured Intent. Since the test cannot read
 * back which drawable is shown, shows() saves it and checks for a file named after the drawable
 * id. The @Before method must run first so that this folder is the one the app writes to.
 */
package smart.theme.std.iphone16launcher;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import smart.theme.std.stdream.StdCommonVariable;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * The Pictures public folder joined with STD_DIR, where save and share are expected to write
     * their JPEG files.
     */
    private File folder;

    @Before
    public void publicFoldersUnderExternalStorage() {
        // On a device the public folders lie under external storage; Robolectric keeps them apart.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Resolved only after the redirect above, so it points under external storage as the app's
        // own lookup does.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), StdCommonVariable.STD_DIR);
    }

    /** Opens the detail screen as the app does: a tap on a thumbnail of the group the drawer shows. */
    private static DetailActivity open(int navigation, String tag, int position) {
        // Each call starts a fresh MainActivity, so every test begins with the same grid state.
        MainActivity main = MainActivityTest.start();
        MainActivityTest.select(main, navigation);
        Intent intent = MainActivityTest.tap(MainActivityTest.grid(main, tag), position);
        // The Intent carries the tapped wallpaper, so DetailActivity opens on that group and
        // position.
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /**
     * Sends a pointer down at fromX and a pointer up at toX, both at y 100. The tests use 300 to
     * 100 to move forward and 100 to 300 to move back. A 200 px swipe counts and a 140 px one does
     * not.
     */
    private static void swipe(DetailActivity detail, float fromX, float toX) {
        View layout = detail.findViewById(R.id.cdt_layout_detail);
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        // The up event's time is 100 ms after the down event, which is at time 0.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    /**
     * Clicks the ids in order, idling the main looper for 1 s after each so the visibility changes
     * and animations a click posts are done before the next click.
     */
    private static void click(DetailActivity detail, int... ids) {
        for (int id : ids) {
            detail.findViewById(id).performClick();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Saves the wallpaper shown and tells whether it is the given drawable. */
    private boolean shows(DetailActivity detail, int drawable) {
        // Opens the first level, saves, then closes it again, so the menu is back as it was and
        // later clicks in the same test behave normally.
        click(detail, R.id.fab_first_detail, R.id.fab_second_save, R.id.fab_first_detail);
        File saved = new File(folder, drawable + ".jpg");
        // delete returns true only if the file existed. It also removes the file, so a second
        // shows call in the same test cannot pass on a stale save.
        return saved.delete();
    }

    @Test
    public void tappedWallpaperOpensFullSize() throws InterruptedException {
        // Positions are zero-based and drawables are numbered from 01, so position 3 of group ONE
        // is std_theme_10_04.
        DetailActivity detail = open(R.id.nav_one, "ONE", 3);
        Bitmap bitmap = MainActivityTest.loaded(detail.findViewById(R.id.img_view_detail));
        int width = detail.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, bitmap.getWidth());
        // The full-size image is the screen's width and twice as tall, for example 1080 by 2160.
        assertEquals(width * 2, bitmap.getHeight());
        assertTrue(shows(detail, R.drawable.std_theme_10_04));
    }

    @Test
    public void swipesMoveThroughTheSameGroup() {
        DetailActivity detail = open(R.id.nav_two, "TWO", 3);
        // From position 3 (std_theme_20_04), one forward swipe gives 20_05, and the two backward
        // swipes below give 20_03.
        swipe(detail, 300, 100);
        assertTrue(shows(detail, R.drawable.std_theme_20_05));
        swipe(detail, 100, 300);
        swipe(detail, 100, 300);
        assertTrue(shows(detail, R.drawable.std_theme_20_03));
    }

    @Test
    public void swipePastEitherEndOnlyToasts() {
        DetailActivity detail = open(R.id.nav_one, "ONE", 0);
        // At position 0 a backward swipe only toasts, and the image stays std_theme_10_01.
        swipe(detail, 100, 300);
        assertEquals("This is the first Theme! Keep using!", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(detail, R.drawable.std_theme_10_01));

        // From 10_01, 29 forward swipes reach 10_30, so the 30th swipe goes past the end and only
        // toasts.
        for (int i = 0; i < 30; i++) {
            swipe(detail, 300, 100);
        }
        assertEquals("This is the last Theme! Keep using!", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(detail, R.drawable.std_theme_10_30));
    }

    @Test
    public void shortSwipeDoesNothing() {
        DetailActivity detail = open(R.id.nav_one, "ONE", 3);
        // A 140 px swipe is below the distance that moves or toasts, so no toast appears and the
        // image stays std_theme_10_04.
        swipe(detail, 300, 160);
        assertNull(ShadowToast.getLatestToast());
        assertTrue(shows(detail, R.drawable.std_theme_10_04));
    }

    @Test
    public void firstButtonOpensAndClosesTheLevels() {
        DetailActivity detail = open(R.id.nav_one, "ONE", 0);
        FloatingActionButton first = detail.findViewById(R.id.fab_first_detail);
        // The second level's buttons and their label layouts, and the third level's, checked as
        // groups for visibility.
        int[] second = {R.id.fab_second_set, R.id.fab_second_share, R.id.fab_second_save, R.id.lnl_second_set, R.id.lnl_second_share, R.id.lnl_second_save};
        int[] third = {R.id.fab_third_home, R.id.fab_third_lock, R.id.fab_third_all, R.id.lnl_third_home, R.id.lnl_third_lock, R.id.lnl_third_all};
        // getCreatedFromResId tells which drawable the first button shows: img_first_on while
        // closed, img_select_off while open.
        assertEquals(R.drawable.img_first_on, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertShown(detail, false, second);

        click(detail, R.id.fab_first_detail);
        assertShown(detail, true, second);
        assertShown(detail, false, third);
        assertEquals("Set", ((TextView) detail.findViewById(R.id.txt_second_set)).getText().toString());
        assertEquals(R.drawable.img_select_off, shadowOf(first.getDrawable()).getCreatedFromResId());

        // The Set button toggles the third level, so a second click hides it again.
        click(detail, R.id.fab_second_set);
        assertShown(detail, true, third);
        assertEquals("Home", ((TextView) detail.findViewById(R.id.txt_third_home)).getText().toString());
        click(detail, R.id.fab_second_set);
        assertShown(detail, false, third);

        // Set reopens the third level, then the first button closes both levels at once and
        // restores its closed icon.
        click(detail, R.id.fab_second_set, R.id.fab_first_detail);
        assertShown(detail, false, second);
        assertShown(detail, false, third);
        assertEquals(R.drawable.img_first_on, shadowOf(first.getDrawable()).getCreatedFromResId());
    }

    private static void assertShown(DetailActivity detail, boolean shown, int... ids) {
        for (int id : ids) {
            // The resource entry name is the failure message, so a failing check names the view.
            assertEquals(detail.getResources().getResourceEntryName(id), shown, detail.findViewById(id).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void saveWritesTheWallpaperIntoTheAppFolder() {
        DetailActivity detail = open(R.id.nav_one, "ONE", 1);
        click(detail, R.id.fab_first_detail, R.id.fab_second_save);
        // The file name is the drawable's resource id plus ".jpg", in the app folder.
        File saved = new File(folder, R.drawable.std_theme_10_02 + ".jpg");
        assertTrue(saved.length() > 0);
        // The toast reports the folder's full path.
        assertEquals("Theme saved to: " + folder.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsAJpegThroughTheFileProvider() {
        DetailActivity detail = open(R.id.nav_one, "ONE", 2);
        click(detail, R.id.fab_first_detail, R.id.fab_second_share);
        // Share first writes the same JPEG into the app folder, and the Uri sent points at it.
        assertTrue(new File(folder, R.drawable.std_theme_10_03 + ".jpg").length() > 0);

        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpg", send.getType());
        // The read-permission flag lets the receiving app open the content Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The Uri's authority is the package name plus ".provider", and its path ends with the
        // saved file's name.
        assertEquals(detail.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/" + R.drawable.std_theme_10_03 + ".jpg"));
    }

    @Test
    public void homeLockAndAllSetTheWallpaperShown() {
        DetailActivity detail = open(R.id.nav_one, "ONE", 0);
        // A forward swipe from 10_01 makes 10_02 the wallpaper to set.
        swipe(detail, 300, 100);
        WallpaperManager wallpapers = WallpaperManager.getInstance(detail);
        click(detail, R.id.fab_first_detail, R.id.fab_second_set, R.id.fab_third_home);
        // Robolectric's WallpaperManager remembers the resource id set, so this checks that the
        // wallpaper shown was the one used.
        assertTrue(wallpapers.hasResourceWallpaper(R.drawable.std_theme_10_02));
        int home = wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
        assertTrue(home > 0);
        // Home sets only the system wallpaper. The lock id stays 0, meaning it was never set.
        assertEquals(0, wallpapers.getWallpaperId(WallpaperManager.FLAG_LOCK));
        // Choosing a target also hides the third level.
        assertNotEquals(View.VISIBLE, detail.findViewById(R.id.fab_third_home).getVisibility());

        click(detail, R.id.fab_second_set, R.id.fab_third_lock);
        int lock = wallpapers.getWallpaperId(WallpaperManager.FLAG_LOCK);
        // Wallpaper ids grow with each set. A lock id above the home id means a new set happened,
        // and the home id left unchanged means it did not touch home.
        assertTrue(lock > home);
        assertEquals(home, wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM));

        click(detail, R.id.fab_second_set, R.id.fab_third_all);
        // All sets both targets, so each gets an id above the lock id.
        assertTrue(wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM) > lock);
        assertTrue(wallpapers.getWallpaperId(WallpaperManager.FLAG_LOCK) > lock);
        // After All the third level is hidden again.
        assertFalse(detail.findViewById(R.id.lnl_third_all).getVisibility() == View.VISIBLE);
    }
}
