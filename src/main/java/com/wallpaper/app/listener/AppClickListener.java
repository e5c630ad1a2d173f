/*
 * Opens the tapped app's store page through an ACTION_VIEW intent started from the fragment. The
 * app comes from the row's tag set by AppAdapter, not from the position.
 */
package com.wallpaper.app.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.wallpaper.app.model.AppItem;
import com.wallpaper.app.util.RecyclerClickListener;

/** A tap on a more-apps row: opens that app's store page. */
public class AppClickListener implements RecyclerClickListener {
    private final Fragment fragment;

    public AppClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        AppItem app = (AppItem) view.getTag();
        // If no installed activity handles the store URI, startActivity throws
        // ActivityNotFoundException, and a toast is shown instead of a crash.
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + app.packageName)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(view.getContext(), "No app store found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Long presses do nothing here.
     */
    @Override
    public void onItemLongClick(View view, int position) {
    }
}
