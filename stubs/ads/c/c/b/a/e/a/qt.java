// Stand-in for the Google Mobile Ads SDK (see README).
package c.c.b.a.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Hands the manager's status h to one listener. */
public class qt implements Runnable {
    private final ut manager;
    private final OnInitializationCompleteListener listener;

    public qt(ut manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.h);
    }
}
