// Stand-in for the Google Mobile Ads SDK (see README).
package c.c.b.a.b.m;

import android.util.Log;

/** The SDK's log. */
public class d_2 {
    public static void V2(String message) {
        Log.i("Ads", message);
    }

    public static void m3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
