/*
 * Callbacks RecyclerTouchListener makes with the touched row and its adapter position.
 */
package com.wallpaper.app.util;

import android.view.View;

public interface RecyclerClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
