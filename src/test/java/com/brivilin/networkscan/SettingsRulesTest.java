/*
 * Checks home-screen rules: pressing scan with wifi off while location permission is held, a
 * stored priority code missing from the operator map, how XmlMapParser reads the map XML, and
 * which parts of a priority slot are shown. Wifi setup, preferences and the toast and slot
 * assertions come from HomeJobsTest's static helpers.
 */
package com.brivilin.networkscan;

import static com.brivilin.networkscan.HomeJobsTest.assertSlots;
import static com.brivilin.networkscan.HomeJobsTest.assertToast;
import static com.brivilin.networkscan.HomeJobsTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilin.networkscan.common.components.PhoneOperatorComponent;
import com.brivilin.networkscan.home.views.HomeActivity;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

import unnamed.XmlMapParser;

@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
    @Test
    public void scanWithWifiOffAndPermissionHeldGoesStraightToSettings() {
        // With wifi off and the permission already held, the click must skip the wifi_disabled
        // toast, the permission request and any dialog.
        HomeJobsTest.wifi().setWifiEnabled(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.btnScan).performClick();
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.wifi_disabled)));
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // After the click a receiver for connectivity changes must be registered, then
        // starting_advice is shown and the operator settings screen is started.
        Intent change = new Intent("android.net.conn.CONNECTIVITY_CHANGE");
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change).isEmpty());
        assertToast(activity, R.string.starting_advice);
        assertEquals("android.settings.NETWORK_OPERATOR_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void storedCodeMissingFromTheMapShowsNoName() {
        // Codes are stored as an array string under NETWORK_PREFERENCES. 99999 is not in the map,
        // so the first slot shows an empty name, while 21401 and 21403 still read Vodafone and
        // Orange.
        prefs().edit().putString("NETWORK_PREFERENCES", "[99999,21401,21403]").commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertSlots(activity, "", "Vodafone", "Orange");
    }

    @Test
    public void operatorMapKeepsFileOrderAndRejectsKeylessEntries() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // The expected keys are not sorted, so the parsed map has to keep the order of the XML
        // file.
        assertEquals(Arrays.asList("21407", "21401", "21403", "21404", "2147", "2141", "2143", "2144"),
                new ArrayList<>(XmlMapParser.parseMap(resources, R.xml.network_operator_map).keySet()));

        XmlPullParser xml = Xml.newPullParser();
        // Inline map whose second entry has no key attribute; parseMap must give null for it.
        xml.setInput(new StringReader("<map linked=\"true\"><entry key=\"1\">A</entry><entry>B</entry></map>"));
        // A proxy stands in for the resource parser. close does nothing, getAttributeBooleanValue
        // returns the default passed as its third argument, and every other call goes to the
        // XmlPullParser method of the same name, which fails for any method that interface lacks.
        XmlResourceParser parser = (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {XmlResourceParser.class}, (proxy, method, args) -> method.getName().equals("close") ? null
                        : method.getName().equals("getAttributeBooleanValue") ? args[2]
                        : XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes()).invoke(xml, args));
        // Resources that hand out that parser for any id, so the 0 passed below is never resolved.
        Resources fake = new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
            @Override
            public XmlResourceParser getXml(int id) {
                return parser;
            }
        };
        assertNull(XmlMapParser.parseMap(fake, 0));
    }

    @Test
    public void operatorSlotsShowIconAndDescriptionOnlyWhenDeclared() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] slots = {R.id.firstNetworkPriority, R.id.secondNetworkPriority, R.id.thirdNetworkPriority};
        int[] descriptions = {R.string.first_preference, R.string.second_preference, R.string.third_preference};
        // Each slot declared in the home layout must show a priority icon and a visible
        // description with its own preference text.
        for (int i = 0; i < slots.length; i++) {
            View slot = activity.findViewById(slots[i]);
            assertNotNull(((ImageView) slot.findViewById(R.id.ivOperatorPriority)).getDrawable());
            TextView description = slot.findViewById(R.id.tvOperatorDescription);
            assertEquals(View.VISIBLE, description.getVisibility());
            assertEquals(activity.getString(descriptions[i]), description.getText().toString());
        }
        // A component built in code with no attributes hides its description.
        PhoneOperatorComponent plain = new PhoneOperatorComponent(activity);
        assertEquals(View.GONE, plain.findViewById(R.id.tvOperatorDescription).getVisibility());
    }
}
