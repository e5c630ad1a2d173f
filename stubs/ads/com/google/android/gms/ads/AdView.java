// Stand-in for the Google Mobile Ads SDK (see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.a.e.a.hf0;

/** The banner: a solid placeholder colour stands where an ad would show. */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF607D8B);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread after this returns, through the listener set by then. */
    public void loadAd(AdRequest request) {
        hf0.a.post(() -> {
            if (listener != null) listener.onAdLoaded();
        });
    }
}
