/*
 * Shows the wallpapers saved as favorites in a two-column grid. On each view creation it reads a
 * JSON array from shared preferences into the static bookmarks list and hands that list to the
 * adapter. A tap opens ViewActivity with the tapped position. When nothing is stored, or the
 * stored array is empty, only the error text stays visible.
 */
package com.draridex.newblackaestheticwallpaper.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.wallpaper.app.adapter.WallpaperAdapter;
import com.wallpaper.app.model.WallpaperItem;
import com.wallpaper.app.util.RecyclerClickListener;
import com.wallpaper.app.util.RecyclerTouchListener;
import com.draridex.newblackaestheticwallpaper.R;
import com.draridex.newblackaestheticwallpaper.homescreen;
import com.draridex.newblackaestheticwallpaper.viewactivity.ViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("ALL")
public class bookmarkfragment  extends Fragment {
    public RecyclerView recyclerView;
    public TextView errorText;
    /**
     * Static and rebuilt on every onCreateView. It is set to null when the preference key is
     * absent, so readers must check for null as well as for an empty list.
     */
    public static List<WallpaperItem> bookmarks;
    public GifImageView loader;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment, container, false);
        recyclerView = view.findViewById(R.id.recylcerview);
        errorText=view.findViewById(R.id.bookmsrkerror);

        loader=view.findViewById(R.id.loader);
        bookmarks = new ArrayList<>();

        // Mode 0 is Context.MODE_PRIVATE, and the file name and key must match the place where
        // favorites are written.
        SharedPreferences mPrefs = getContext().getSharedPreferences("Model_APP", 0);

        if (mPrefs.contains("Model_Favorite")) {
            Gson gson = new Gson();
            String json = mPrefs.getString("Model_Favorite", null);
            WallpaperItem[] items = gson.fromJson(json, WallpaperItem[].class);

            // Arrays.asList returns a fixed-size view over the array, so copying it into an
            // ArrayList makes the list resizable.
            bookmarks = Arrays.asList(items);
            bookmarks = new ArrayList<>(bookmarks);

        } else
            bookmarks=null;
        // A missing key (null) and a stored empty array both fall to the else branch.
        if(bookmarks!=null&&bookmarks.size()>0) {
            loader.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            recyclerView.setLayoutManager(layoutManager);
            WallpaperAdapter adapter = new WallpaperAdapter(bookmarks, getContext());


            recyclerView.setAdapter(adapter);

            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), recyclerView, new RecyclerClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent i = new Intent(getContext(), ViewActivity.class);
                    // The position indexes bookmarks in the order given to the adapter, and
                    // "fragment" 2 marks this source; trendfragment sends 1 for its own list.
                    i.putExtra("i", position);
                    i.putExtra("fragment", 2);
                    startActivity(i);
                    // The activity is started first, then any interstitial already loaded is shown
                    // over it, and a fresh one is requested for the next tap.
                    if (homescreen.interstitialAd != null) {
                        homescreen.interstitialAd.show(getActivity());
                    }
                    homescreen.loadInterstitialAd(getActivity());
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            }));
        }else {
            loader.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
        }


        return view;
    }



}
