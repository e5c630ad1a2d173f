// Stand-in for a class of a later Android SDK that Robolectric's WallpaperManager shadow names;
// on the class path of the tests and the start command only (see README).
package android.app.wallpaper;

public class WallpaperDescription {
}
