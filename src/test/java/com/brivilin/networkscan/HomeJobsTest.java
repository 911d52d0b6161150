/*
 * Robolectric tests of the home screen's jobs: launch extras that set the language and operator
 * priority order, the help button, the scan button's Wi-Fi and location permission flow, and the
 * two restore menu actions, each guarded by a confirm dialog. Assertions read the PREFS_USER
 * shared preferences directly, so they pin the stored key names and formats alongside what the
 * screen shows. The static helpers at the end read prefs, Wi-Fi and text, and check toasts and the
 * three priority slots.
 */
package com.brivilin.networkscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.brivilin.networkscan.help.views.HelpActivity;
import com.brivilin.networkscan.home.views.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The rationale check and the onRequestPermissionsResult calls both use this single
     * permission.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};

    @Test
    public void launchExtrasAreStoredAndApplied() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("LANGUAGE", "es")
                .putIntegerArrayListExtra("NETWORK_PREFERENCES", new ArrayList<>(Arrays.asList(21403, 21404, 21401)));
        // The list order is the priority order, and the slots are expected to show it unchanged.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        assertEquals("es", prefs().getString("APP_LANGUAGE", null));
        // Expects the order saved as bracketed, comma-separated text without spaces, exactly as
        // passed in.
        assertEquals("[21403,21404,21401]", prefs().getString("NETWORK_PREFERENCES", null));
        assertSlots(activity, "Orange", "Yoigo", "Vodafone");
        // The language extra is applied to the running activity, so the scan button is already
        // translated.
        assertEquals("es", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Escanear", text(activity, R.id.btnScan));
    }

    @Test
    public void helpButtonOpensHelpScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnHelp).performClick();
        // getNextStartedActivity only reads the intent, and the help activity is then built from
        // it to check its title and text.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), started.getComponent().getClassName());
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, started).setup().get();
        assertEquals(help.getString(R.string.help_title), help.getActionBar().getTitle().toString());
        assertTrue(ShadowView.innerText(help.findViewById(android.R.id.content)).contains(help.getString(R.string.help_text)));
    }

    @Test
    public void scanAsksForLocationAndThenOpensOperatorSettings() {
        // Wi-Fi on is what makes the click show the wifi_disabled advice toast before asking for
        // location.
        wifi().setWifiEnabled(true);
        HomeActivity plain = Robolectric.buildActivity(HomeActivity.class).setup().get();
        plain.findViewById(R.id.btnScan).performClick();
        assertToast(plain, R.string.wifi_disabled);
        // Without a rationale flag, the permission is requested at once with request code 100 and
        // no dialog appears.
        assertEquals(100, shadowOf(plain).getLastRequestedPermission().requestCode);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A fresh activity starts with no recorded permission request, so the next checks see only
        // the rationale flow.
        shadowOf(plain.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION[0], true);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.btnScan).performClick();
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        // Declining the rationale closes it without a request, and a later click builds a new
        // dialog rather than reusing it.
        rationale.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(rationale.isShowing());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        activity.findViewById(R.id.btnScan).performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(rationale, again);
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        // The result is delivered by hand because Robolectric records permission requests but
        // never answers them.
        activity.onRequestPermissionsResult(100, LOCATION, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        Intent change = new Intent("android.net.conn.CONNECTIVITY_CHANGE");
        // A granted result registers a connectivity receiver, shows the starting advice and opens
        // the system operator settings.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change).isEmpty());
        assertToast(activity, R.string.starting_advice);
        assertEquals("android.settings.NETWORK_OPERATOR_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // A denial after a grant still shows the rejection toast, and so does an empty result
        // array, as when the request is interrupted.
        activity.onRequestPermissionsResult(100, LOCATION, new int[] {PackageManager.PERMISSION_DENIED});
        assertToast(activity, R.string.permission_rejected);
        // Reset clears the toast record, so the next assertion can only pass on a new toast.
        ShadowToast.reset();
        activity.onRequestPermissionsResult(100, LOCATION, new int[0]);
        assertToast(activity, R.string.permission_rejected);
    }

    @Test
    public void restoreLanguageAsksFirstThenRecreatesWithDeviceLanguage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("LANGUAGE", "es");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        HomeActivity activity = controller.get();
        shadowOf(activity).clickMenuItem(R.id.action_restore_language);
        // The negative button must leave both the stored language and the activity untouched;
        // accepting then removes the key and recreates the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("es", prefs().getString("APP_LANGUAGE", null));
        assertSame(activity, controller.get());

        shadowOf(activity).clickMenuItem(R.id.action_restore_language);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(prefs().contains("APP_LANGUAGE"));
        assertNotSame(activity, controller.get());
        // The recreated activity uses the default locale again, so the button label is
        // untranslated.
        assertEquals("Scan", text(controller.get(), R.id.btnScan));
        assertToast(activity, R.string.restore_language_success);
    }

    @Test
    public void restoreNetworkPreferencesClearsOnlyAfterAccept() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putIntegerArrayListExtra("NETWORK_PREFERENCES", new ArrayList<>(Arrays.asList(21404, 21403, 21401)));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        HomeActivity activity = controller.get();
        assertSlots(activity, "Yoigo", "Orange", "Vodafone");
        shadowOf(activity).clickMenuItem(R.id.action_restore_network_preferences);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("[21404,21403,21401]", prefs().getString("NETWORK_PREFERENCES", null));
        assertSlots(activity, "Yoigo", "Orange", "Vodafone");

        shadowOf(activity).clickMenuItem(R.id.action_restore_network_preferences);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(prefs().contains("NETWORK_PREFERENCES"));
        // Accepting removes the saved order, and the slots return to the default order.
        assertSlots(activity, "Movistar", "Vodafone", "Orange");
        assertToast(activity, R.string.restore_network_preferences_success);
        // A configuration change recreates the activity while the launch intent still carries the
        // order extra, checking that the cleared order is not written back on the new instance.
        Configuration rotated = new Configuration(activity.getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(rotated);
        assertFalse(prefs().contains("NETWORK_PREFERENCES"));
        assertSlots(controller.get(), "Movistar", "Vodafone", "Orange");
    }

    static SharedPreferences prefs() {
        // Same file name and mode the app is expected to use, so reads see what the activity
        // stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_USER", Context.MODE_PRIVATE);
    }

    static WifiManager wifi() {
        // Looks Wi-Fi up through the application context, the same way Throttle reads its state.
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    static void idle() {
        // Runs queued main-looper tasks such as dialog click handlers and recreation.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertToast(Context context, int resId) {
        // Compares against the latest toast only, so an earlier matching toast does not count.
        assertEquals(context.getString(resId), ShadowToast.getTextOfLatestToast());
    }

    static String text(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void assertSlots(HomeActivity activity, String... names) {
        // Each slot has its own tvOperatorName child, so the name is looked up inside each slot;
        // fewer than three names throws ArrayIndexOutOfBoundsException.
        int[] slots = {R.id.firstNetworkPriority, R.id.secondNetworkPriority, R.id.thirdNetworkPriority};
        for (int i = 0; i < slots.length; i++) {
            TextView name = activity.findViewById(slots[i]).findViewById(R.id.tvOperatorName);
            assertEquals(names[i], name.getText().toString());
        }
    }
}
