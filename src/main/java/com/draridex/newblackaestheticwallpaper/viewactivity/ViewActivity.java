/*
 * Shows one wallpaper full-screen. onCreate picks the list from the "fragment" extra and the item
 * from the "i" extra, then starts an ImageLoader whose bytes two of the buttons share.
 * Set-wallpaper and download act only once those bytes have arrived, as loaded() checks, and each
 * reports success or an IOException by toast. Bookmark needs no bytes: it rewrites a JSON array
 * held in shared preferences.
 */
package com.draridex.newblackaestheticwallpaper.viewactivity;

import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.draridex.newblackaestheticwallpaper.R;
import com.draridex.newblackaestheticwallpaper.fragments.bookmarkfragment;
import com.draridex.newblackaestheticwallpaper.fragments.homefragment;
import com.draridex.newblackaestheticwallpaper.fragments.trendfragment;
import com.google.gson.Gson;
import com.wallpaper.app.model.WallpaperItem;
import com.wallpaper.app.util.ImageLoader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows item "i" of the list that "fragment" names (0 home, 1 trend, 2 bookmark), and sets it as
 * the wallpaper, downloads it into Pictures or bookmarks it.
 */
public class ViewActivity extends AppCompatActivity {
    /**
     * The item on screen. The bookmark button stores this same object.
     */
    public WallpaperItem item;
    /**
     * Its bytes stay null until the fetch completes, and stay null if the fetch fails. loaded()
     * checks them before the wallpaper and download actions.
     */
    public ImageLoader image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewactivity);
        int fragment = getIntent().getIntExtra("fragment", 0);
        // Any value other than 1 or 2, including a missing extra, falls back to the home list.
        List<WallpaperItem> list = fragment == 1 ? trendfragment.trendWallpapers
                : fragment == 2 ? bookmarkfragment.bookmarks : homefragment.wallpapers;
        // The tap's position indexes the fragment's static list as given, so that list must still
        // be filled when this activity starts.
        item = list.get(getIntent().getIntExtra("i", 0));
        // The load starts here, so a button pressed before it completes gets the loaded() toast
        // instead of acting.
        image = ImageLoader.show(item.url, findViewById(R.id.image));
        findViewById(R.id.setwallpaper).setOnClickListener(v -> setWallpaper());
        findViewById(R.id.download).setOnClickListener(v -> download());
        findViewById(R.id.bookmark).setOnClickListener(v -> bookmark());
    }

    private void setWallpaper() {
        if (!loaded()) return;
        try {
            // The full fetched file is streamed, not the bitmap decoded for the view.
            WallpaperManager.getInstance(this).setStream(new ByteArrayInputStream(image.bytes));
            toast("Wallpaper set");
        } catch (IOException e) {
            toast("Could not set the wallpaper");
        }
    }

    private void download() {
        if (!loaded()) return;
        // mkdirs returns false when the folder already exists, so its result isn't checked. A real
        // failure surfaces as the IOException below.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        // The file takes the URL's last path segment. For example, a URL ending in /trend/t059
        // saves as Pictures/t059, and a second download of it overwrites that file.
        File file = new File(folder, Uri.parse(item.url).getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(image.bytes);
            toast("Saved to " + file);
        } catch (IOException e) {
            toast("Could not save the image");
        }
    }

    /** Adds the item to the bookmark tab's "Model_Favorite" array unless its URL is there. */
    private void bookmark() {
        SharedPreferences prefs = getSharedPreferences("Model_APP", 0);
        Gson gson = new Gson();
        // Arrays.asList is fixed-size, so it is copied into an ArrayList before add. With no saved
        // value, the "[]" default starts the list empty.
        List<WallpaperItem> saved = new ArrayList<>(Arrays.asList(
                gson.fromJson(prefs.getString("Model_Favorite", "[]"), WallpaperItem[].class)));
        // Duplicates are matched by URL, not by object identity, since items read back from JSON
        // are new objects.
        for (WallpaperItem each : saved) {
            if (each.url.equals(item.url)) {
                toast("Already bookmarked");
                return;
            }
        }
        saved.add(item);
        // apply() writes to disk later, but the in-memory preferences hold the new array at once.
        prefs.edit().putString("Model_Favorite", gson.toJson(saved)).apply();
        toast("Bookmarked");
    }

    private boolean loaded() {
        // Both callers return straight after a false result, so this toast is their only feedback.
        if (image.bytes == null) toast("The image has not loaded yet");
        return image.bytes != null;
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
