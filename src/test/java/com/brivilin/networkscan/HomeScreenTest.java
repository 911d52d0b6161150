/*
 * Builds the home activity through its full create, start and resume setup and, with nothing
 * stored beforehand, expects the three priority slots to read Movistar, Vodafone and Orange, first
 * to third.
 */
package com.brivilin.networkscan;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.brivilin.networkscan.home.views.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void launcherShowsTheDefaultOperators() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Movistar", name(activity, R.id.firstNetworkPriority));
        assertEquals("Vodafone", name(activity, R.id.secondNetworkPriority));
        assertEquals("Orange", name(activity, R.id.thirdNetworkPriority));
    }

    /**
     * Searches inside the given slot, because each slot holds its own operator-name view and a
     * lookup from the activity would return the first one.
     */
    private static String name(HomeActivity activity, int slotId) {
        return ((TextView) activity.findViewById(slotId).findViewById(R.id.tvOperatorName)).getText().toString();
    }
}
