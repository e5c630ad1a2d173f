package com.wallpaper.app.util;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

/** Fetches an image off the main thread and shows it in a view, unless the view has moved on to another URL. */
public class ImageLoader extends AsyncTask<Void, Void, byte[]> {
    private final String url;
    private final ImageView view;
    /** The image's file, once it has arrived. */
    public byte[] bytes;

    private ImageLoader(String url, ImageView view) {
        this.url = url;
        this.view = view;
    }

    public static ImageLoader show(String url, ImageView view) {
        view.setImageDrawable(null);
        view.setTag(url);
        ImageLoader loader = new ImageLoader(url, view);
        loader.executeOnExecutor(THREAD_POOL_EXECUTOR);
        return loader;
    }

    @Override
    protected byte[] doInBackground(Void... none) {
        return HttpFetcher.bytes(url);
    }

    @Override
    protected void onPostExecute(byte[] data) {
        bytes = data;
        if (data != null && url.equals(view.getTag())) {
            view.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
        }
    }
}
