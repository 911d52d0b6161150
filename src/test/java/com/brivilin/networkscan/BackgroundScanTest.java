/*
 * Robolectric tests of the background scan path from the home screen. A scan click registers a
 * NetworkReceiver, a connectivity broadcast starts NetworkService, and the service stores the
 * operator reading and posts a notification. A second test checks that pausing and resuming home
 * unregisters the receiver and opens the results screen when an operator is stored. Both use
 * scanFromHome and reuse CellSignalRulesTest.serve to fake the serving cell.
 */
package com.brivilin.networkscan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.brivilin.networkscan.home.views.HomeActivity;
import com.brivilin.networkscan.network.services.NetworkService;
import com.brivilin.networkscan.scanResults.views.ScanResultsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.NetworkOperator;
import unnamed.NetworkReceiver;
import unnamed.PreferencesStore;

@RunWith(RobolectricTestRunner.class)
public class BackgroundScanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void connectivityChangeWhileRegisteredRunsAScanThatStoresAndNotifies() {
        scanFromHome();
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // Broadcast delivery is queued on the main looper, so it must be idled before the started
        // service can be read.
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NetworkService.class.getName(), started.getComponent().getClassName());

        // Cell and network state are faked before the service runs, so its scan sees one LTE cell
        // at -80 dBm over Wi-Fi.
        CellSignalRulesTest.serve(CellSignalRulesTest.lte("07", -80), ConnectivityManager.TYPE_WIFI);
        Robolectric.buildService(NetworkService.class, started).create().startCommand(0, 1);

        List<NetworkOperator> stored = new PreferencesStore(app).getNetworkOperatorList();
        assertEquals(1, stored.size());
        // Expects the cell's MNC to resolve to this operator name, LTE to read as 4G and the RSRP
        // of -80 to be kept unchanged.
        assertEquals("Movistar 4G -80", stored.get(0).name + " " + stored.get(0).signalType + " " + stored.get(0).signalStrength);
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(app.getString(R.string.app_name), posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.optimum_scan_notification_message),
                posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's tap intent must be an immutable PendingIntent.
        assertTrue(shadowOf(posted.get(0).contentIntent).isImmutable());
    }

    @Test
    public void returningHomeUnregistersTheReceiverAndOpensStoredResults() {
        ActivityController<HomeActivity> home = scanFromHome();
        new PreferencesStore(app).saveOperator(new NetworkOperator("2147", "Movistar", "4G", -80,
                NetworkOperator.SignalClassification.HIGH), null, new ArrayList<>());
        // Clears activities queued by the scan click, so the next started activity can only come
        // from the pause and resume.
        shadowOf(app).clearNextStartedActivities();

        home.pause().resume();

        assertFalse(receiverRegistered());
        assertEquals(ScanResultsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private ActivityController<HomeActivity> scanFromHome() {
        // Location must be granted before the click, or the scan stops at the permission request
        // instead of registering.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.btnScan).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(receiverRegistered());
        return home;
    }

    private boolean receiverRegistered() {
        // Matches by receiver type, so other registered receivers do not count.
        return shadowOf(app).getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver instanceof NetworkReceiver);
    }
}
