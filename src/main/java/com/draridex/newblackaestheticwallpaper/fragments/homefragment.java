/*
 * Fetches a wallpaper index over HTTP off the main thread, turns each entry's image name into a
 * full URL, and shows the results shuffled in a two-column grid. WallpaperLoadTask collects
 * entries into its own list in doInBackground. Only in onPostExecute, on the main thread, does it
 * publish that list to the static wallpapers field and build the adapter, so the static list and
 * the grid share one shuffled order. An empty result, from a failed fetch or a parse error before
 * the first entry, shows the error text instead.
 */
package com.draridex.newblackaestheticwallpaper.fragments;

import static android.content.ContentValues.TAG;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wallpaper.app.adapter.WallpaperAdapter;
import com.wallpaper.app.listener.WallpaperClickListener;
import com.wallpaper.app.model.WallpaperItem;
import com.wallpaper.app.util.HttpFetcher;
import com.wallpaper.app.util.RecyclerTouchListener;
import com.draridex.newblackaestheticwallpaper.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("ALL")
public class homefragment extends Fragment {
    public RecyclerView recyclerView;
    public GifImageView loader ;

    public TextView errorText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment, container, false);
        recyclerView = view.findViewById(R.id.recylcerview);
        errorText=view.findViewById(R.id.servererror);
        loader=view.findViewById(R.id.loader);
        // One task starts per view creation, and each run replaces wallpapers when it finishes.
        new WallpaperLoadTask().execute();
        return view;
    }
    public class WallpaperLoadTask extends AsyncTask<Void, Void, Void> {
        // This run's own list, apart from any other run's.
        private final List<WallpaperItem> loaded = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... arg0) {
            HttpFetcher sh = new HttpFetcher();
            final String url = "https://content.example/newblackaesthetic/data.html";
            String jsonStr = sh.fetch(url);

            Log.e(TAG, "Response from url: " + jsonStr);
            // A null response returns before any parsing, which leaves loaded empty and leads to
            // the error text.
            if (jsonStr == null) {
                Log.e(TAG, "Couldn't get json from server.");
                return null;
            }
            // A JSONException stops the loop but keeps the entries added before it. For example,
            // if the fourth entry lacks "image", the first three are still shown.
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                JSONArray data = jsonObj.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject entry = data.getJSONObject(i);
                    String image = entry.getString("image");
                    // The value of "image" is appended unchanged to the fixed base path.
                    WallpaperItem wallpaper = new WallpaperItem("https://content.example/newblackaesthetic/small/image/" + image);
                    loaded.add(wallpaper);
                }
            } catch (final JSONException e) {
                Log.e(TAG, "Json parsing error: " + e.getMessage());
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The same list object is shuffled in place and given to the adapter, so a grid
            // position indexes the same item in wallpapers.
            wallpapers = loaded;
            if (wallpapers.size() != 0) {
                Collections.shuffle(wallpapers);
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                recyclerView.setLayoutManager(layoutManager);
                WallpaperAdapter adapter = new WallpaperAdapter(wallpapers, getContext());
                recyclerView.setAdapter(adapter);
                recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), recyclerView, new WallpaperClickListener(homefragment.this)));
                errorText.setVisibility(View.GONE);
                loader.setVisibility(View.GONE);
            } else {
                loader.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Null until the first WallpaperLoadTask finishes.
     */
    public static List<WallpaperItem> wallpapers;
}
