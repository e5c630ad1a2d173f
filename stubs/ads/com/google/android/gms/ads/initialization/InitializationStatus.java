// Stand-in for the Google Mobile Ads SDK (see README).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /** Each adapter's status by its class name. */
    Map<String, AdapterStatus> a();
}
