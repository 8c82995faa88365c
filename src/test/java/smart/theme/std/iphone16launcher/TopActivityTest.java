/*
 * Robolectric tests of the TopActivity splash screen: its texts and typefaces, and the hand-off to
 * MainActivity after a background wait. Both tests poll the real clock while idling the main
 * looper, because the wait runs on another thread and its result arrives through the looper. The
 * second test checks that a splash left early or recreated still leads to only one start of
 * MainActivity.
 */
package smart.theme.std.iphone16launcher;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import smart.theme.std.stdream.StdCommonVariable;

@RunWith(RobolectricTestRunner.class)
public class TopActivityTest {

    @Test
    public void splashShowsItsTextsThenOpensTheMainScreen() throws InterruptedException {
        // The app-name, year and developer texts come from the two strings and STD_DEV_PUBLIC,
        // each in a custom typeface.
        TopActivity top = Robolectric.buildActivity(TopActivity.class).setup().get();

        String[] texts = {top.getString(R.string.top_app), top.getString(R.string.top_year), StdCommonVariable.STD_DEV_PUBLIC};
        int[] ids = {R.id.txt_top_app, R.id.txt_top_year, R.id.txt_top_dev};
        for (int i = 0; i < ids.length; i++) {
            TextView text = top.findViewById(ids[i]);
            assertEquals(texts[i], text.getText().toString());
            assertNotSame(Typeface.DEFAULT, text.getTypeface());
        }

        // The background task waits about 3.5 s, then hands the result to the main looper.
        for (int i = 0; i < 100 && !top.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(top.isFinishing());
        // The splash finishes itself and starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(top).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSplashLeftOrRecreatedOpensTheMainScreenOnceAtMost() throws InterruptedException {
        // The first splash is left with back and then destroyed. The second is recreated, as on a
        // rotation, so two instances and their waits are in play.
        ActivityController<TopActivity> left = Robolectric.buildActivity(TopActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        ActivityController<TopActivity> rotated = Robolectric.buildActivity(TopActivity.class).setup().recreate();

        for (int i = 0; i < 100 && !rotated.get().isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // getNextStartedActivity removes the Intent it returns, so the null after the first read
        // shows that MainActivity was started only once in all.
        assertEquals(MainActivity.class.getName(), application.getNextStartedActivity().getComponent().getClassName());
        assertNull(application.getNextStartedActivity());
    }
}
