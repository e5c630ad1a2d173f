/*
 * Fetches a list of apps over HTTP in the background, keeps those rated 3 or lower, and shows them
 * shuffled in a one-column list. AppLoadTask fills its own list in doInBackground. onPostExecute,
 * on the main thread, stores that list in the apps field, builds the adapter and passes taps to an
 * AppClickListener built with this fragment.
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

import com.wallpaper.app.adapter.AppAdapter;
import com.wallpaper.app.listener.AppClickListener;
import com.wallpaper.app.model.AppItem;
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
public class moreappsfragment  extends Fragment {
    public RecyclerView recyclerView;
    public TextView errorText;
    /**
     * Instance field, set only when AppLoadTask finishes, and null before then.
     */
    public List<AppItem>apps;
    public GifImageView loader;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment, container, false);
        recyclerView = view.findViewById(R.id.recylcerview);
        errorText=view.findViewById(R.id.moreappserrror);
        loader=view.findViewById(R.id.loader);

        // A task starts on every view creation, and each finished run replaces apps.
        new AppLoadTask().execute();

        return view;
    }
    public class AppLoadTask extends AsyncTask<Void, Void, Void> {
        // This run's own list, apart from any other run's.
        private final List<AppItem> loaded = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... arg0) {
            HttpFetcher sh = new HttpFetcher();
            final String url = "https://content.example/apps/moreapps.html";
            String jsonStr = sh.fetch(url);

            Log.e(TAG, "Response from url: " + jsonStr);
            // A null response returns before any parsing, which leaves loaded empty and so leads
            // to the error text.
            if (jsonStr == null) {
                Log.e(TAG, "Couldn't get json from server.");
                return null;
            }
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);
                JSONArray data = jsonObj.getJSONArray("data");
                // Each entry must carry name, image, package and an integer rating. A missing or
                // non-integer value throws, which ends the loop but keeps the apps added so far.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject entry = data.getJSONObject(i);
                    String name = entry.getString("name");
                    String image = entry.getString("image");
                    String packageName = entry.getString("package");
                    int rating = entry.getInt("rating");
                    // Only ratings up to 3 pass, so an entry rated 3 is kept and one rated 4 is
                    // dropped.
                    if (rating<=3){
                    AppItem app = new AppItem(name,image,packageName,rating);
                    loaded.add(app);
                    }
                }
            } catch (final JSONException e) {
                Log.e(TAG, "Json parsing error: " + e.getMessage());
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            apps = loaded;
            // An empty list hides the loader and the list and shows the error text.
            if (apps.size() != 0) {
                // The list is shuffled in place before it goes to the adapter, so list positions
                // match the order in apps.
                Collections.shuffle(apps);
                // A span count of 1 makes the grid a single column, unlike the two-column
                // wallpaper grids.
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
                recyclerView.setLayoutManager(layoutManager);
                AppAdapter adapter = new AppAdapter(apps, getContext());
                recyclerView.setAdapter(adapter);
                recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), recyclerView, new AppClickListener(moreappsfragment.this)));
                errorText.setVisibility(View.GONE);
                loader.setVisibility(View.GONE);
            } else {
                loader.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);
            }
        }

    }



}
