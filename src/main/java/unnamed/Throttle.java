/*
 * Queries WifiManager through the application context on every call, so the answer follows the
 * current Wi-Fi state rather than a cached one.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Tells whether the scan should advise turning Wi-Fi off.
 */
public final class Throttle {
    private final Context context;

    public Throttle(Context context) {
        this.context = context;
    }

    /**
     * True while Wi-Fi is on.
     */
    public final boolean isAllowed() {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A missing service counts as off.
        return wifiManager != null && wifiManager.isWifiEnabled();
    }
}
