// Stand-in for the Google Mobile Ads SDK (see README).
package c.c.b.a.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Completes initialisation: marks the manager done and hands the status to each queued listener. */
public class tt implements Runnable {
    private final ut manager;

    public tt(ut manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (manager.c_4) {
            manager.f = true;
            manager.e = false;
            for (OnInitializationCompleteListener listener : manager.b_4) {
                listener.onInitializationComplete(manager.c());
            }
            manager.b_4.clear();
        }
    }
}
