package smart.theme.std.iphone16launcher;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in Robolectric, its host here, the way a phone would: run with
 * {@code mvn -B test -Dtest=AppStart}. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();

        // The system's part at start-up: it creates the manifest's content providers.
        for (ProviderInfo provider : packageManager.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }

        // The launcher entry, as the manifest names it.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String launcher = packageManager.resolveActivity(launch, 0).activityInfo.name;
        Activity splash = Robolectric.buildActivity((Class<Activity>) Class.forName(launcher), launch.setClassName(app, launcher)).setup().get();
        System.out.println("Started " + launcher);

        // The splash waits on a background task, then starts the next screen and finishes.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView grid = main.findViewById(R.id.rcv_common_wallpaper);
        System.out.println("Splash finished; now showing " + main.getClass().getSimpleName());
        System.out.println("Toolbar title: " + ((AppCompatActivity) main).getSupportActionBar().getTitle());
        System.out.println("Wallpapers in the grid: " + grid.getAdapter().getItemCount());
    }
}
