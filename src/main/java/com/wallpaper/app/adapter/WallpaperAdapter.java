/*
 * Feeds a wallpaper grid. Each cell is a bare ImageView built in code, and binding hands the
 * item's URL to ImageLoader. The cells get no click handling here.
 */
package com.wallpaper.app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.wallpaper.app.model.WallpaperItem;
import com.wallpaper.app.util.ImageLoader;

import java.util.List;

/** A grid cell a wallpaper, its image loaded from its URL. */
public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<WallpaperItem> wallpapers;
    private final Context context;

    public WallpaperAdapter(List<WallpaperItem> wallpapers, Context context) {
        this.wallpapers = wallpapers;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // 240 dp converted to pixels. For example, density 2.0 gives 480 px, and the cast drops
        // any fraction.
        int height = (int) (240 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Center-crop fills the fixed cell height without distortion and cuts off whatever
        // overflows.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast matches the view built above. ImageLoader clears the old picture first, so a
        // recycled cell stays blank until its new image arrives.
        ImageLoader.show(wallpapers.get(position).url, (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }
}
