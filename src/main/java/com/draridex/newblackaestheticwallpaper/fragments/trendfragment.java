/*
 * Builds a list of 30 trend wallpaper URLs from the current date, with no network fetch, and shows
 * it in a two-column grid. The date picks a starting number from 0 to 59. The next 30 numbers,
 * wrapping from 59 back to 1, become three-digit image names. A tap opens ViewActivity with the
 * position and source 1.
 */
package com.draridex.newblackaestheticwallpaper.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wallpaper.app.adapter.WallpaperAdapter;
import com.wallpaper.app.model.WallpaperItem;
import com.wallpaper.app.util.RecyclerClickListener;
import com.wallpaper.app.util.RecyclerTouchListener;
import com.draridex.newblackaestheticwallpaper.R;
import com.draridex.newblackaestheticwallpaper.homescreen;
import com.draridex.newblackaestheticwallpaper.viewactivity.ViewActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("ALL")
public class trendfragment  extends Fragment {
    public RecyclerView recyclerView;
    /**
     * Static and rebuilt on each view creation, and the position sent to ViewActivity indexes this
     * list.
     */
    public static List<WallpaperItem> trendWallpapers;
    public GifImageView loader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment, container, false);
        recyclerView = view.findViewById(R.id.recylcerview);
        loader=view.findViewById(R.id.loader);

        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        int month = calendar.get(Calendar.MONTH);

        // Adds the entry for the month index, not a running total. For example, 5 March gives
        // month 2, so day becomes 5 + 29 = 34.
        day += daysInMonth[month];

        day = day % 60;
        trendWallpapers = new ArrayList<>();
        // Continuing from 34, the loop yields t035 to t059 and then wraps to t001 to t005, 30
        // names in all; 0 and 60 never appear.
        for (int i = 0; i < 30; ++i) {
            ++day;
            if (day >= 60)
                day = 1;
            trendWallpapers.add(new WallpaperItem("https://content.example/newblackaesthetic/small/trend/" + "t" + String.format("%03d", day)));
        }
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        WallpaperAdapter adapter = new WallpaperAdapter(trendWallpapers, getContext());
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), recyclerView, new RecyclerClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(getContext(), ViewActivity.class);
                intent.putExtra("i", i);
                intent.putExtra("fragment", 1);
                startActivity(intent);
                if (homescreen.interstitialAd != null) {
                    homescreen.interstitialAd.show(getActivity());
                }
                homescreen.loadInterstitialAd(getActivity());
            }

            @Override
            public void onItemLongClick(View view, int i) {

            }
        }));
        loader.setVisibility(View.GONE);
        return view;
    }

    /**
     * Indexed by Calendar.MONTH, which runs from 0 to 11, so it needs exactly 12 entries.
     */
    public int[] daysInMonth = {0, 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30};
}
