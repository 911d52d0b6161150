package unnamed;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

/**
 * Network-based dependencies: the cell info view and the telephony and connectivity services.
 */
public final class NetworkModuleWrapper {
    /**
     * Handed to every CellSignalPresenter built by CellSignalPresenterFactory. Each presenter gets these
     * same instances, with the managers passed in third and fourth position.
     */
    final CellInfoContract.View view;
    final TelephonyManager telephonyManager;
    final ConnectivityManager connectivityManager;

    public NetworkModuleWrapper(
            CellInfoContract.View view,
            TelephonyManager telephonyManager,
            ConnectivityManager connectivityManager) {
        this.view = view;
        this.telephonyManager = telephonyManager;
        this.connectivityManager = connectivityManager;
    }
}
