/*
 * Reacts to broadcasts by starting NetworkService, gated by a flag that the registering screen
 * sets.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivilin.networkscan.network.services.NetworkService;

/**
 * Starts a scan on each connectivity broadcast while the home screen keeps it registered.
 */
public final class NetworkReceiver extends BroadcastReceiver {
    public boolean registered;
    public Intent serviceIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        // While registered is false, broadcasts are ignored, and each accepted broadcast replaces
        // serviceIntent with a new intent.
        if (registered) {
            serviceIntent = new Intent(context, NetworkService.class);
            context.startService(serviceIntent);
        }
    }
}
