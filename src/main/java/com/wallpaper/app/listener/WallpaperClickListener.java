/*
 * Routes a tap to the viewer, then cycles the shared interstitial. An ad already loaded is shown,
 * and a new load starts on every tap. The tapped position is sent as "i", so the home list must
 * keep its order until ViewActivity reads it.
 */
package com.wallpaper.app.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.draridex.newblackaestheticwallpaper.homescreen;
import com.draridex.newblackaestheticwallpaper.viewactivity.ViewActivity;
import com.wallpaper.app.util.RecyclerClickListener;

/** A home tab tap: opens the cell in ViewActivity ("fragment" 0) and shows a loaded interstitial. */
public class WallpaperClickListener implements RecyclerClickListener {
    private final Fragment fragment;

    public WallpaperClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getContext(), ViewActivity.class);
        intent.putExtra("i", position);
        intent.putExtra("fragment", 0);
        fragment.startActivity(intent);
        // The ad is null before the first load completes, so an early tap shows none.
        if (homescreen.interstitialAd != null) {
            homescreen.interstitialAd.show(fragment.getActivity());
        }
        // The reload runs whether or not an ad was shown.
        homescreen.loadInterstitialAd(fragment.getActivity());
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
