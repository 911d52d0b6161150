/*
 * Robolectric tests of CellSignalPresenter's rules for turning the serving cell into stored
 * operator readings. A presenter is built over a real PreferencesStore and NetworkOperatorNames
 * with a fake view that records strong or weak calls in order. Helpers then fake one serving cell
 * and an active network and call onSignalUpdate. The static serve, lte and gsm builders are shared
 * with BackgroundScanTest.
 */
package com.brivilin.networkscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityGsmBuilder;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoGsmBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.CellInfoContract;
import unnamed.CellSignalPresenter;
import unnamed.CellStatusHolder;
import unnamed.NetworkOperator;
import unnamed.NetworkOperatorNames;
import unnamed.PreferencesStore;
import unnamed.ScanResultsProvider;

@RunWith(RobolectricTestRunner.class)
public class CellSignalRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each test gets a fresh instance, and Robolectric resets shared preferences between tests, so
     * stored lists start empty.
     */
    private final PreferencesStore store = new PreferencesStore(app);
    private final List<String> shown = new ArrayList<>();
    private CellSignalPresenter presenter;

    @Before
    public void setUp() {
        CellInfoContract.View view = new CellInfoContract.View() {
            @Override
            public void showStrongSignal() {
                shown.add("strong");
            }

            @Override
            public void showWeakSignal() {
                shown.add("weak");
            }
        };
        // The ScanApi argument is null, so these tests cover only rules that never touch it.
        presenter = new CellSignalPresenter(view, new CellStatusHolder(new ScanResultsProvider(store, null)),
                app.getSystemService(TelephonyManager.class), app.getSystemService(ConnectivityManager.class),
                new NetworkOperatorNames(app.getResources()));
    }

    @Test
    public void keepsTheStrongestReadingPerOperatorAndGeneration() {
        scan(lte("07", -90));
        scan(lte("07", -80));
        scan(lte("07", -95));
        scan(gsm("07", -70));
        // Expects weak for the first -90 reading and strong when -80 replaces it. The -95 LTE and
        // -70 GSM readings add no view call, yet the GSM one is stored as a separate 2G entry.
        assertEquals(List.of("weak", "strong"), shown);
        assertEquals("[Movistar 4G -80, Movistar 2G -70]", stored());
    }

    @Test
    public void dropsCellsTheOperatorMapDoesNotName() {
        // MNC 05 under MCC 214 has no entry in the operator map, so nothing is stored and the view
        // is never told.
        scan(lte("05", -70));
        assertNull(store.getNetworkOperatorList());
        assertTrue(shown.isEmpty());
    }

    @Test
    public void mobileDataTakesOperatorAndGenerationFromTheNetwork() {
        // With mobile data active, the operator code from TelephonyManager replaces the cell's
        // MNC, so 21401 yields a different name from the one 07 gave.
        TelephonyManager telephony = serve(lte("07", -80), ConnectivityManager.TYPE_MOBILE);
        shadowOf(telephony).setNetworkOperator("21401");
        StringBuilder generations = new StringBuilder();
        // TelephonyManager types 13 LTE, 1 GPRS, 2 EDGE, 3 UMTS and 8 HSDPA are expected to read
        // as 4G, 2G, 2G, 3G and 3G, while the strength still comes from the cell's -80.
        for (int type : new int[] {13, 1, 2, 3, 8}) {
            // Clearing first makes each stored() print only the entry for the current type.
            store.getPreferences().edit().clear().commit();
            shadowOf(telephony).setNetworkType(type);
            presenter.onSignalUpdate();
            generations.append(stored());
        }
        assertEquals("[Vodafone 4G -80][Vodafone 2G -80][Vodafone 2G -80][Vodafone 3G -80][Vodafone 3G -80]",
                generations.toString());
    }

    @Test
    public void aMalformedStoredListReadsAsNone() {
        // Writes text that is not a valid list under the key the store reads, and expects null
        // rather than a thrown parse error.
        store.getPreferences().edit().putString(PreferencesStore.Key.NETWORK_OPERATOR_LIST.name(), "{broken").commit();
        assertNull(store.getNetworkOperatorList());
    }

    /**
     * Wi-Fi as the active network makes the presenter take the operator and generation from the
     * cell itself.
     */
    private void scan(CellInfo cell) {
        serve(cell, ConnectivityManager.TYPE_WIFI);
        presenter.onSignalUpdate();
    }

    private String stored() {
        List<String> entries = new ArrayList<>();
        for (NetworkOperator operator : store.getNetworkOperatorList()) {
            entries.add(operator.name + " " + operator.signalType + " " + operator.signalStrength);
        }
        return entries.toString();
    }

    /** Makes cell the serving cell with an active, connected network of the given type. */
    static TelephonyManager serve(CellInfo cell, int networkType) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, networkType, 0, true, NetworkInfo.State.CONNECTED));
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // Replaces all cell info with this one cell, so each call drops the previous one.
        shadowOf(telephony).setAllCellInfo(List.of(cell));
        return telephony;
    }

    static CellInfo lte(String mnc, int dbm) {
        // dbm goes in as RSRP, and the tests expect it back unchanged as the stored strength.
        return CellInfoLteBuilder.newBuilder()
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("214").setMnc(mnc).build())
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(dbm).build())
                .build();
    }

    static CellInfo gsm(String mnc, int dbm) {
        // GSM strength goes in as RSSI; keepsTheStrongestReadingPerOperatorAndGeneration expects
        // -70 stored for 2G.
        return CellInfoGsmBuilder.newBuilder()
                .setCellIdentity(CellIdentityGsmBuilder.newBuilder().setMcc("214").setMnc(mnc).build())
                .setCellSignalStrength(CellSignalStrengthGsmBuilder.newBuilder().setRssi(dbm).build())
                .build();
    }
}
