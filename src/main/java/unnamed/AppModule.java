/*
 * Holds the application Context and offers static factories for a new NetworkModule and for an
 * ApiScanService built over a given NetworkModule as the ScanApi.
 */
package unnamed;

import android.content.Context;

public final class AppModule {

    final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    public static NetworkModule createScanModule() {
        return new NetworkModule();
    }

    public static ScanApi createScanner(NetworkModule networkModule) {
        return new ApiScanService(networkModule);
    }
}
