package android.app.wallpaper;

/**
 * Test-only placeholder for the host: Robolectric 4.18.1's ShadowWallpaperManager names this
 * Android 16 class in its methods, and SDK 35's android-all lacks it, so WallpaperManager cannot
 * start under Robolectric without a class of this name. Nothing calls it.
 */
public final class WallpaperDescription {
}
