// Stand-in for the Google Mobile Ads SDK (see README).
package c.c.b.a.e.a;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The one Mobile Ads manager. */
public class ut {
    private static ut instance;
    /** The lock. */
    public final Object c_4 = new Object();
    /** Listeners waiting for initialisation to complete. */
    public final List<OnInitializationCompleteListener> b_4 = new ArrayList<>();
    public SettingManager d;
    /** Initialising. */
    public boolean e;
    /** Initialised. */
    public boolean f;
    /** Request settings. */
    public final Map<String, String> g = new HashMap<>();
    public InitializationStatus h;

    public static synchronized ut a() {
        if (instance == null) instance = new ut();
        return instance;
    }

    /** The SDK version. */
    public String b() {
        return "1.0";
    }

    /** The status once initialised: the one stand-in adapter. */
    public InitializationStatus c() {
        AdapterStatus status = new AdapterStatus() {
            @Override
            public String getDescription() {
                return "Stand-in adapter, serves no ads";
            }

            @Override
            public int getLatency() {
                return 0;
            }
        };
        return () -> Collections.singletonMap("StandInAdapter", status);
    }

    public void d(Context context) {
        if (d == null) d = new SettingManager();
    }

    /** Keeps the completion callback and runs it on the main thread once initialisation starts. */
    public static class SettingManager {
        private tt callback;

        public void i3(tt callback) throws RemoteException {
            this.callback = callback;
        }

        public void K3(p50 adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
            hf0.a.post(callback);
        }

        public void f2(String appId, c.c.b.a.c.b_2<?> context) throws RemoteException {
        }
    }
}
