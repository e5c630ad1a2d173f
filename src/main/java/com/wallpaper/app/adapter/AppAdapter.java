/*
 * Binds the more-apps list. Each AppItem becomes an inflated app_item row showing its name, its
 * rating and an image fetched by ImageLoader. AppClickListener reads the row's tag on a tap, so
 * the tag must be set at bind time, before any tap can arrive.
 */
package com.wallpaper.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draridex.newblackaestheticwallpaper.R;
import com.wallpaper.app.model.AppItem;
import com.wallpaper.app.util.ImageLoader;

import java.util.List;

/** A row an app: its image, name and rating. The row's tag is its AppItem. */
public class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<AppItem> apps;
    private final Context context;

    public AppAdapter(List<AppItem> apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.app_item, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. The row's
        // views are looked up on each bind rather than cached.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppItem app = apps.get(position);
        View row = holder.itemView;
        // Rebinding a recycled row replaces the tag, so a tap reports the app the row shows now.
        row.setTag(app);
        ((TextView) row.findViewById(R.id.appname)).setText(app.name);
        ((TextView) row.findViewById(R.id.apprating)).setText("Rating: " + app.rating);
        // ImageLoader tags the image view with this URL, so a late result from the row's earlier
        // binding isn't drawn.
        ImageLoader.show(app.image, row.findViewById(R.id.appimage));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
