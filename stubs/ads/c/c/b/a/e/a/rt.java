// Stand-in for the Google Mobile Ads SDK (see README).
package c.c.b.a.e.a;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Collections;
import java.util.Map;

/** The status when initialisation is unavailable: no adapter has started. */
public class rt implements InitializationStatus {
    public rt(ut manager) {
    }

    @Override
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
