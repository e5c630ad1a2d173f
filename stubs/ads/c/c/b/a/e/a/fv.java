// Stand-in for the Google Mobile Ads SDK (see README).
package c.c.b.a.e.a;

import android.content.Context;

/** The SDK's flags, with plain values. */
public class fv {
    public static final xu<Boolean> i3 = new xu<>(false);

    public static void a(Context context) {
    }

    public <T> T a(xu<T> flag) {
        return flag.a;
    }
}
