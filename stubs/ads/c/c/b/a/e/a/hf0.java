// Stand-in for the Google Mobile Ads SDK (see README).
package c.c.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class hf0 {
    /** Posts to the main thread. */
    public static final Handler a = new Handler(Looper.getMainLooper());
}
