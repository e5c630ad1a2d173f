/*
 * One more-apps entry, immutable. AppAdapter shows the name, image URL and rating, and
 * AppClickListener uses packageName for the store URI.
 */
package com.wallpaper.app.model;

/** An app of the more-apps tab. */
public class AppItem {
    public final String name;
    public final String image;
    public final String packageName;
    public final int rating;

    public AppItem(String name, String image, String packageName, int rating) {
        this.name = name;
        this.image = image;
        this.packageName = packageName;
        this.rating = rating;
    }
}
