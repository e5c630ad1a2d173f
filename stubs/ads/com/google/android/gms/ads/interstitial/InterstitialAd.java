// Stand-in for the Google Mobile Ads SDK (see README).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import c.c.b.a.e.a.hf0;
import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    /** Hands a new ad to the callback on the main thread, after this returns. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        hf0.a.post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void show(Activity activity) {
        Log.i("InterstitialAd", "show: the stand-in has no ad to show");
    }
}
