package com.wallpaper.app.model;

/** A wallpaper, by its image URL. Gson writes and reads it under "Model_Favorite". */
public class WallpaperItem {
    public final String url;

    public WallpaperItem(String url) {
        this.url = url;
    }
}
