/*
 * Seeds table one twice under Robolectric and checks that it holds thirty wallpapers in order,
 * each with id i + 1 and type 1.
 */
package smart.theme.std.stdream;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import smart.theme.std.iphone16launcher.R;

@RunWith(RobolectricTestRunner.class)
public class StdDataWallpaperTest {

    @Test
    public void seedsTableOneOnceWithItsThirtyWallpapersInOrder() {
        StdDataWallpaper data = new StdDataWallpaper(RuntimeEnvironment.getApplication());
        data.onCreateTableOne();
        // The second call checks that seeding again adds no duplicate rows.
        data.onCreateTableOne();

        ArrayList<StdModelWallpaper> all = data.getAllOne();
        assertEquals(30, all.size());
        for (int i = 0; i < 30; i++) {
            assertEquals(i + 1, all.get(i).getIdWall());
            assertEquals(1, all.get(i).getTypeWall());
            // Expects consecutive drawable ids, so the fifth wallpaper's image is std_theme_10_01
            // + 4.
            assertEquals(R.drawable.std_theme_10_01 + i, all.get(i).getImgWall());
        }
    }
}
