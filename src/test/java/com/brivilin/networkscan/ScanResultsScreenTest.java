/*
 * Runs the scan results activity under Robolectric after storing operators through
 * PreferencesStore, then checks how they are laid out in good, regular and bad rows, what sharing
 * sends, the error shown on a failed upload or a missing location fix, and that stored operators
 * are cleared on back and pause. The app finds its server through the networkscan.baseUrl system
 * property: setUp points it at a fresh MockWebServer, and the sharing test repoints it at an
 * in-process ScanServer that appends each request body to a file. Sharing needs a location fix,
 * which share feeds in before clicking the menu item, and its outcome is awaited through the
 * latest toast.
 */
package com.brivilin.networkscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.brivilin.networkscan.scanResults.views.ScanResultsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.ScanServer;

import unnamed.NetworkOperator;
import unnamed.PreferencesStore;

@RunWith(RobolectricTestRunner.class)
public class ScanResultsScreenTest {
    /**
     * Name under which the operator list is stored; whether the preferences still contain it tells
     * whether the activity cleared the operators.
     */
    private static final String KEY = PreferencesStore.Key.NETWORK_OPERATOR_LIST.name();
    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("networkscan.baseUrl", server.url("/api/").toString());
        app = RuntimeEnvironment.getApplication();
        // Granted before any activity is built, so the location tests run with the permission held
        // from the start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so the address of one test's server does not carry into the next test.
        System.clearProperty("networkscan.baseUrl");
        server.shutdown();
    }

    @Test
    public void operatorsAreSortedIntoRowsOfAtMostThree() {
        // Stored at -50 to -90 dBm. Movistar, Orange and Vodafone at -50 to -70 fill the good row,
        // and Simyo at -90 is the only regular one. Yoigo at -80 and Jazztel at -85 appear in no
        // row and the bad row is empty, so a row lists at most three operators.
        ScanResultsActivity activity = start(op("Movistar", "4G", -50), op("Orange", "4G", -60),
                op("Vodafone", "3G", -70), op("Yoigo", "4G", -80), op("Jazztel", "2G", -85),
                op("Simyo", "3G", -90));
        assertEquals(List.of("Movistar 4G", "Orange 4G", "Vodafone 3G"),
                shownNames(activity, R.id.switcherScanResultsGood, R.id.vScanResultsGood));
        assertEquals(List.of("Simyo 3G"),
                shownNames(activity, R.id.switcherScanResultsRegular, R.id.vScanResultsRegular));
        // No operator is bad, so that switcher stays on its first child and its row is left
        // without views.
        assertEquals(0, ((ViewAnimator) activity.findViewById(R.id.switcherScanResultsBad)).getDisplayedChild());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.vScanResultsBad)).getChildCount());
    }

    @Test
    public void shareSendsEveryOperatorWithTheLocationToTheScanServer() throws Exception {
        // Port 0 lets the system choose a free port; the base URL set next replaces the
        // MockWebServer address from setUp.
        Path file = Files.createTempFile("scans", ".jsonl");
        HttpServer scanServer = ScanServer.start(0, file);
        System.setProperty("networkscan.baseUrl", "http://127.0.0.1:" + scanServer.getAddress().getPort() + "/api/");
        try {
            // Two operators are shared with a fix at 40.4, -3.7; the file should end up with one
            // JSON line per operator.
            share(start(op("Movistar", "4G", -70), op("Orange", "2G", -100)), 40.4, -3.7);
            assertEquals(app.getString(R.string.shared_scan_results), awaitToast());
        } finally {
            // Stopped in finally so the server is released even when the toast check fails; the
            // file is read only afterwards.
            scanServer.stop(0);
        }
        // A set, so the order in which the two requests were written does not matter.
        Set<String> names = new HashSet<>();
        for (String line : Files.readAllLines(file)) {
            JsonObject body = JsonParser.parseString(line).getAsJsonObject();
            // Each body must carry exactly these six keys, and the coordinates below must match
            // the fix with zero tolerance.
            assertEquals(Set.of("operator_name", "signal_type", "signal_strength", "signal_classification",
                    "latitude", "longitude"), body.keySet());
            assertEquals(40.4, body.get("latitude").getAsDouble(), 0);
            assertEquals(-3.7, body.get("longitude").getAsDouble(), 0);
            names.add(body.get("operator_name").getAsString() + " " + body.get("signal_type").getAsString()
                    + " " + body.get("signal_strength").getAsInt());
        }
        assertEquals(Set.of("Movistar 4G -70", "Orange 2G -100"), names);
    }

    @Test
    public void serverErrorShowsConnectionError() throws Exception {
        // The queued 500 answers the upload. Taking the request first proves the app did call the
        // server before the connection_error toast is checked.
        server.enqueue(new MockResponse().setResponseCode(500));
        share(start(op("Movistar", "4G", -70)), 40.4, -3.7);
        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
        assertEquals(app.getString(R.string.connection_error), awaitToast());
    }

    @Test
    public void shareWithoutFixAsksForLocationSettings() throws Exception {
        // No onLocationChanged call here, so the activity has no fix when share is pressed.
        ScanResultsActivity activity = start(op("Movistar", "4G", -70));
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_share_scan_results));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.gps_error), shadowOf(dialog).getMessage().toString());
        // Closing the gps_error dialog opens the location source settings once the main looper has
        // run its queued work.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Waits 300 ms to confirm nothing was uploaded without a fix.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void backClearsStoredOperatorsAndFinishes() {
        ScanResultsActivity activity = start(op("Movistar", "4G", -70));
        // The key event goes straight to onKeyDown; it must remove the stored list and finish the
        // activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(new PreferencesStore(app).getPreferences().contains(KEY));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseClearsStoredOperatorsAndDestroyStopsLocationUpdates() {
        // Stored before the activity is built. Setup runs create, start and resume, and the list
        // must still be present while the activity is resumed.
        store(op("Movistar", "4G", -70));
        ActivityController<ScanResultsActivity> controller = Robolectric.buildActivity(ScanResultsActivity.class).setup();
        assertTrue(new PreferencesStore(app).getPreferences().contains(KEY));
        controller.pause();
        assertFalse(new PreferencesStore(app).getPreferences().contains(KEY));
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        // The activity itself is the location listener while paused; stopping and destroying it
        // must remove every listener.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().contains(controller.get()));
        controller.stop().destroy();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    /**
     * The id is the name plus -id. Every operator is MEDIUM, yet they land in different rows, so
     * row placement here cannot come from the classification.
     */
    static NetworkOperator op(String name, String type, int dbm) {
        return new NetworkOperator(name + "-id", name, type, dbm, NetworkOperator.SignalClassification.MEDIUM);
    }

    private void store(NetworkOperator... ops) {
        ArrayList<NetworkOperator> list = new ArrayList<>();
        for (NetworkOperator op : ops) {
            // Each operator goes through its own PreferencesStore, but one list is shared across
            // all the calls.
            new PreferencesStore(app).saveOperator(op, null, list);
        }
    }

    private ScanResultsActivity start(NetworkOperator... ops) {
        store(ops);
        return Robolectric.buildActivity(ScanResultsActivity.class).setup().get();
    }

    /**
     * The fix is delivered straight to the activity's location callback, then the share menu item
     * is clicked; clickMenuItem returns false if no handler took the click.
     */
    private static void share(ScanResultsActivity activity, double lat, double lng) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        activity.onLocationChanged(location);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_share_scan_results));
    }

    private static String awaitToast() throws InterruptedException {
        // Polls up to 200 times at 25 ms, about 5 seconds, idling the main looper each round so
        // work posted from background threads can show its toast. Gives null if no toast appears,
        // which fails the caller's comparison.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static List<String> shownNames(ScanResultsActivity activity, int switcherId, int rowId) {
        ViewAnimator switcher = activity.findViewById(switcherId);
        ViewGroup row = activity.findViewById(rowId);
        // The row must be the switcher's shown child before its names count.
        assertEquals(row, switcher.getCurrentView());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            names.add(((TextView) row.getChildAt(i).findViewById(R.id.tvOperatorName)).getText().toString());
        }
        return names;
    }
}
