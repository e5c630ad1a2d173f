// Stand-in for the Google Mobile Ads SDK (see README).
package c.c.b.a.e.a;

import android.content.Context;

/** The mediation setup; the stand-in has nothing to set up. */
public class l50 {
    public static l50 a;

    public void a(Context context, String appId) {
    }
}
