/*
 * Builds a snapshot of the current cell from TelephonyManager and ConnectivityManager: operator
 * code, operator name, generation label, signal in dBm and a strength class. It reports that
 * snapshot to the view only when its operator-and-generation pair is new to the stored list.
 * onSignalUpdate drives everything: buildCellStatus calls currentNetworkType and signalDbm, and
 * both use mapToGenerationName or rssiToDbm. The code, name and generation lookups try the active
 * mobile connection first, then the first entry of getAllCellInfo, then the first neighboring
 * cell, while signalDbm skips the connection check. The stored list lives in the PreferencesStore
 * reached through the holder and is only read or written in PREFS_USER mode.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CellSignalPresenter implements CellInfoContract.Presenter {
    public static final CellCompanion COMPANION = new CellCompanion((byte) 0);
    private final CellStatusHolder holder;
    private final TelephonyManager telephonyManager;
    private final ConnectivityManager connectivityManager;
    /**
     * Maps an operator code string to a display name; buildCellStatus treats a null result as an
     * empty name.
     */
    private final NetworkOperatorNames operatorNames;
    private final CellInfoContract.View view;

    public CellSignalPresenter(CellInfoContract.View view, CellStatusHolder holder, TelephonyManager telephonyManager, ConnectivityManager connectivityManager, NetworkOperatorNames operatorNames) {
        this.view = view;
        this.holder = holder;
        this.telephonyManager = telephonyManager;
        this.connectivityManager = connectivityManager;
        this.operatorNames = operatorNames;
    }

    /**
     * Maps TelephonyManager network type codes to a generation label. LTE is the only 4G code.
     * Unlisted codes, including 0, give an empty string.
     */
    private static String mapToGenerationName(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkOperator.SignalType.TYPE_2G.value;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkOperator.SignalType.TYPE_3G.value;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkOperator.SignalType.TYPE_4G.value;
            default:
                return "";
        }
    }

    /**
     * Converts an RSSI reading to dBm using the generation from currentNetworkType, which queries
     * the telephony state again. 3G subtracts 116 and 4G subtracts 141, while 2G and an empty or
     * unknown generation share the doubling formula at the end. Example: rssi 20 gives -73 on 2G,
     * -96 on 3G and -121 on 4G.
     */
    private final int rssiToDbm(int rssi) {
        String currentNetworkType = currentNetworkType();
        if (!Intrinsics.areEqual(currentNetworkType, NetworkOperator.SignalType.TYPE_2G.value)) {
            if (Intrinsics.areEqual(currentNetworkType, NetworkOperator.SignalType.TYPE_3G.value)) {
                return rssi - 116;
            }
            if (Intrinsics.areEqual(currentNetworkType, NetworkOperator.SignalType.TYPE_4G.value)) {
                return rssi - 141;
            }
        }
        return (rssi * 2) - 113;
    }

    /**
     * True only for an active network that is CONNECTED and of mobile type. A null active network
     * gives a null state, the equality check fails, and && stops before getType is called on null.
     */
    @SuppressLint("MissingPermission")
    private final boolean isMobileConnected() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return Intrinsics.areEqual(activeNetworkInfo != null ? activeNetworkInfo.getState() : null, NetworkInfo.State.CONNECTED) && activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * Assembles the NetworkOperator that onSignalUpdate records. The operator code and the name
     * are resolved in two separate passes that repeat the same choice of source. The generation
     * and signal are then read through the other helpers.
     */
    private final NetworkOperator buildCellStatus() {
        try {
            String operatorCode;
            String operatorName;
            // On a mobile connection the code is the network operator string that TelephonyManager
            // reports.
            if (isMobileConnected()) {
                operatorCode = this.telephonyManager.getNetworkOperator();
            } else {
                List<CellInfo> allCellInfo = this.telephonyManager.getAllCellInfo();
                // A null or empty cell list falls through to the neighboring-cell fallback below.
                if ((allCellInfo != null ? allCellInfo.size() : 0) > 0) {
                    CellInfo cellInfo = this.telephonyManager.getAllCellInfo().get(0);
                    if (cellInfo instanceof CellInfoGsm) {
                        // MCC and MNC are appended as plain decimal ints with no padding, so mcc
                        // 310 with mnc 4 yields "3104".
                        StringBuilder sb = new StringBuilder();
                        CellIdentityGsm cellIdentity = ((CellInfoGsm) cellInfo).getCellIdentity();
                        sb.append(cellIdentity.getMcc());
                        cellIdentity = ((CellInfoGsm) cellInfo).getCellIdentity();
                        sb.append(cellIdentity.getMnc());
                        operatorCode = sb.toString();
                    } else if (cellInfo instanceof CellInfoLte) {
                        StringBuilder sb = new StringBuilder();
                        CellIdentityLte cellIdentity = ((CellInfoLte) cellInfo).getCellIdentity();
                        sb.append(cellIdentity.getMcc());
                        cellIdentity = ((CellInfoLte) cellInfo).getCellIdentity();
                        sb.append(cellIdentity.getMnc());
                        operatorCode = sb.toString();
                    } else if (cellInfo instanceof CellInfoCdma) {
                        // CDMA identities carry no MCC/MNC here, so the network ID alone becomes
                        // the code.
                        StringBuilder sb = new StringBuilder();
                        CellIdentityCdma cellIdentity = ((CellInfoCdma) cellInfo).getCellIdentity();
                        sb.append(cellIdentity.getNetworkId());
                        operatorCode = sb.toString();
                    } else if ((Object) cellInfo instanceof NeighboringCellInfo) {
                        operatorCode = "214" + ((NeighboringCellInfo) (Object) cellInfo).getNetworkType();
                    } else {
                        // CellInfoWcdma only exists from API level 18, so it is checked last and
                        // behind the version test; any other cell type leaves the code empty.
                        if (Build.VERSION.SDK_INT >= 18 && (cellInfo instanceof CellInfoWcdma)) {
                            StringBuilder sb = new StringBuilder();
                            CellIdentityWcdma cellIdentity = ((CellInfoWcdma) cellInfo).getCellIdentity();
                            sb.append(cellIdentity.getMcc());
                            cellIdentity = ((CellInfoWcdma) cellInfo).getCellIdentity();
                            sb.append(cellIdentity.getMnc());
                            operatorCode = sb.toString();
                        } else {
                            operatorCode = "";
                        }
                    }
                } else {
                    // Last fallback: the first neighboring cell's network type number appended to
                    // a fixed prefix. With no neighbors the code stays empty.
                    List<NeighboringCellInfo> neighboringCellInfo = this.telephonyManager.getNeighboringCellInfo();
                    if ((neighboringCellInfo != null ? neighboringCellInfo.size() : 0) > 0) {
                        NeighboringCellInfo firstNeighbor = this.telephonyManager.getNeighboringCellInfo().get(0);
                        operatorCode = "214" + firstNeighbor.getNetworkType();
                    } else {
                        operatorCode = "";
                    }
                }
            }
            // The name pass repeats the code pass's source choice and passes the code, built the
            // same way, to operatorNames.
            if (isMobileConnected()) {
                String networkOperator = this.telephonyManager.getNetworkOperator();
                operatorName = this.operatorNames.getOperatorName(networkOperator);
            } else {
                List<CellInfo> allCellInfo = this.telephonyManager.getAllCellInfo();
                if ((allCellInfo != null ? allCellInfo.size() : 0) > 0) {
                    CellInfo cellInfo = this.telephonyManager.getAllCellInfo().get(0);
                    if (cellInfo instanceof CellInfoGsm) {
                        StringBuilder sb = new StringBuilder();
                        CellIdentityGsm cellIdentity = ((CellInfoGsm) cellInfo).getCellIdentity();
                        sb.append(cellIdentity.getMcc());
                        cellIdentity = ((CellInfoGsm) cellInfo).getCellIdentity();
                        sb.append(cellIdentity.getMnc());
                        operatorName = this.operatorNames.getOperatorName(sb.toString());
                    } else if (cellInfo instanceof CellInfoLte) {
                        StringBuilder sb = new StringBuilder();
                        CellIdentityLte cellIdentity = ((CellInfoLte) cellInfo).getCellIdentity();
                        sb.append(cellIdentity.getMcc());
                        cellIdentity = ((CellInfoLte) cellInfo).getCellIdentity();
                        sb.append(cellIdentity.getMnc());
                        operatorName = this.operatorNames.getOperatorName(sb.toString());
                    } else if (cellInfo instanceof CellInfoCdma) {
                        StringBuilder sb = new StringBuilder();
                        CellIdentityCdma cellIdentity = ((CellInfoCdma) cellInfo).getCellIdentity();
                        sb.append(cellIdentity.getNetworkId());
                        operatorName = this.operatorNames.getOperatorName(sb.toString());
                    } else if ((Object) cellInfo instanceof NeighboringCellInfo) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(((NeighboringCellInfo) (Object) cellInfo).getNetworkType());
                        operatorName = this.operatorNames.getOperatorName(sb.toString());
                    } else {
                        if (Build.VERSION.SDK_INT >= 18 && (cellInfo instanceof CellInfoWcdma)) {
                            StringBuilder sb = new StringBuilder();
                            CellIdentityWcdma cellIdentity = ((CellInfoWcdma) cellInfo).getCellIdentity();
                            sb.append(cellIdentity.getMcc());
                            cellIdentity = ((CellInfoWcdma) cellInfo).getCellIdentity();
                            sb.append(cellIdentity.getMnc());
                            operatorName = this.operatorNames.getOperatorName(sb.toString());
                        } else {
                            operatorName = "";
                        }
                    }
                } else {
                    List<NeighboringCellInfo> neighboringCellInfo = this.telephonyManager.getNeighboringCellInfo();
                    if ((neighboringCellInfo != null ? neighboringCellInfo.size() : 0) > 0) {
                        NeighboringCellInfo firstNeighbor = this.telephonyManager.getNeighboringCellInfo().get(0);
                        // Here the neighbor's network type number alone, without the prefix used
                        // for the code, is looked up as a name.
                        StringBuilder sb = new StringBuilder();
                        sb.append(firstNeighbor.getNetworkType());
                        operatorName = this.operatorNames.getOperatorName(sb.toString());
                    } else {
                        operatorName = "";
                    }
                }
            }
            // An empty name makes onSignalUpdate drop this reading.
            operatorName = operatorName == null ? "" : operatorName;
            String networkType = currentNetworkType();
            // Each signalDbm call queries the cell list again; dbm is stored in the result, and
            // levelDbm only selects the class.
            int dbm = signalDbm();
            int levelDbm = signalDbm();
            // Boundaries rise from VERY_LOW to HIGH; anything outside them counts as NONE
            NetworkOperator.SignalClassification level;
            // The checks run in ascending boundary order, so the first boundary the reading falls
            // below picks the class. For example, a reading at or above LOW's boundary but below
            // MEDIUM's becomes MEDIUM.
            if (levelDbm >= NetworkOperator.SignalClassification.NONE.boundary) {
                if (levelDbm < NetworkOperator.SignalClassification.VERY_LOW.boundary) {
                    level = NetworkOperator.SignalClassification.VERY_LOW;
                } else if (levelDbm < NetworkOperator.SignalClassification.LOW.boundary) {
                    level = NetworkOperator.SignalClassification.LOW;
                } else if (levelDbm < NetworkOperator.SignalClassification.MEDIUM.boundary) {
                    level = NetworkOperator.SignalClassification.MEDIUM;
                } else if (levelDbm < NetworkOperator.SignalClassification.HIGH.boundary) {
                    level = NetworkOperator.SignalClassification.HIGH;
                } else {
                    level = NetworkOperator.SignalClassification.NONE;
                }
            } else {
                level = NetworkOperator.SignalClassification.NONE;
            }
            return new NetworkOperator(operatorCode, operatorName, networkType, dbm, level);
        } catch (Exception e) {
            return new NetworkOperator("", "", "", 0, NetworkOperator.SignalClassification.NONE);
        }
    }

    /**
     * Generation label for the current cell. On mobile data it is the reported network type.
     * Otherwise it comes from the first cell's class: GSM counts as 2G, CDMA and WCDMA as 3G, and
     * LTE as 4G. Failing that, it is the first neighbor's network type, and it is empty when none
     * apply.
     */
    @SuppressLint("MissingPermission")
    private final String currentNetworkType() {
        String str;
        if (isMobileConnected()) {
            str = mapToGenerationName(this.telephonyManager.getNetworkType());
        } else {
            List<CellInfo> allCellInfo = this.telephonyManager.getAllCellInfo();
            if ((allCellInfo != null ? allCellInfo.size() : 0) > 0) {
                CellInfo cellInfo = this.telephonyManager.getAllCellInfo().get(0);
                if (cellInfo instanceof CellInfoGsm) {
                    str = NetworkOperator.SignalType.TYPE_2G.value;
                } else if (cellInfo instanceof CellInfoLte) {
                    str = NetworkOperator.SignalType.TYPE_4G.value;
                } else if (cellInfo instanceof CellInfoCdma) {
                    str = NetworkOperator.SignalType.TYPE_3G.value;
                } else if ((Object) cellInfo instanceof NeighboringCellInfo) {
                    str = mapToGenerationName(((NeighboringCellInfo) (Object) cellInfo).getNetworkType());
                } else if (Build.VERSION.SDK_INT < 18 || !(cellInfo instanceof CellInfoWcdma)) {
                    str = "";
                } else {
                    str = NetworkOperator.SignalType.TYPE_3G.value;
                }
            } else {
                List<NeighboringCellInfo> neighboringCellInfo = this.telephonyManager.getNeighboringCellInfo();
                if ((neighboringCellInfo != null ? neighboringCellInfo.size() : 0) > 0) {
                    NeighboringCellInfo firstNeighbor = this.telephonyManager.getNeighboringCellInfo().get(0);
                    str = mapToGenerationName(firstNeighbor.getNetworkType());
                } else {
                    str = "";
                }
            }
        }
        return str;
    }

    /**
     * Signal in dBm read from the first cell's own strength, whether or not mobile data is
     * connected. With an empty cell list it is the first neighbor's RSSI converted by rssiToDbm,
     * and it is -9999 when there are no neighbors or the first cell's type is not handled.
     */
    @SuppressLint("MissingPermission")
    private final int signalDbm() {
        int dbm;
        int i = -9999;
        List<CellInfo> allCellInfo = this.telephonyManager.getAllCellInfo();
        if ((allCellInfo != null ? allCellInfo.size() : 0) > 0) {
            CellInfo cellInfo = this.telephonyManager.getAllCellInfo().get(0);
            if (cellInfo instanceof CellInfoGsm) {
                dbm = ((CellInfoGsm) cellInfo).getCellSignalStrength().getDbm();
            } else if (cellInfo instanceof CellInfoLte) {
                dbm = ((CellInfoLte) cellInfo).getCellSignalStrength().getDbm();
            } else if (cellInfo instanceof CellInfoCdma) {
                dbm = ((CellInfoCdma) cellInfo).getCellSignalStrength().getDbm();
            } else if ((Object) cellInfo instanceof NeighboringCellInfo) {
                dbm = rssiToDbm(((NeighboringCellInfo) (Object) cellInfo).getRssi());
            } else {
                if (Build.VERSION.SDK_INT >= 18 && (cellInfo instanceof CellInfoWcdma)) {
                    dbm = ((CellInfoWcdma) cellInfo).getCellSignalStrength().getDbm();
                } else {
                    dbm = -9999;
                }
            }
            return dbm;
        }
        List<NeighboringCellInfo> neighboringCellInfo = this.telephonyManager.getNeighboringCellInfo();
        if ((neighboringCellInfo != null ? neighboringCellInfo.size() : 0) > 0) {
            NeighboringCellInfo firstNeighbor = this.telephonyManager.getNeighboringCellInfo().get(0);
            i = rssiToDbm(firstNeighbor.getRssi());
        }
        return i;
    }

    /**
     * Records the current reading, and tells the view how strong it is only when the reading is
     * not already known. Readings with an empty id or name stop here, which includes the blank
     * status from a failed build.
     */
    @Override // unnamed.CellInfoContract.Presenter
    public final void onSignalUpdate() {
        boolean known;
        NetworkOperator cellStatus = buildCellStatus();
        if (TextUtils.isEmpty(cellStatus.id) || TextUtils.isEmpty(cellStatus.name)) {
            return;
        }
        PreferencesStore store = this.holder.provider.config;
        // Outside PREFS_USER mode nothing is stored and the reading counts as known, so the view
        // gets no call.
        if (!Intrinsics.areEqual(store.mode, PreferencesStore.Mode.PREFS_USER)) {
            known = true;
        } else {
            ArrayList<NetworkOperator> networkOperatorList = store.getNetworkOperatorList();
            if (networkOperatorList != null) {
                boolean found;
                // Entries match on name and signal type together, and the first match ends the
                // search. Example: against a stored -90 entry, a new -80 reading for the same name
                // and type calls saveOperator with the old entry to replace, while a new -95
                // leaves the store untouched; both count as known.
                Iterator<NetworkOperator> it = networkOperatorList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Reaching the end without a match saves the reading as a new entry, with
                        // no entry to replace, and marks it unknown.
                        store.saveOperator(cellStatus, null, networkOperatorList);
                        found = false;
                        break;
                    }
                    NetworkOperator next = it.next();
                    if (Intrinsics.areEqual(cellStatus.name, next.name) && Intrinsics.areEqual(cellStatus.signalType, next.signalType)) {
                        if (cellStatus.signalStrength > next.signalStrength) {
                            store.saveOperator(cellStatus, next, networkOperatorList);
                        }
                        found = true;
                        break;
                    }
                }
                known = found;
            } else {
                // With no stored list yet, a one-element list holding this reading is written as
                // JSON under NETWORK_OPERATOR_LIST, and the reading counts as unknown.
                if (Intrinsics.areEqual(store.mode, PreferencesStore.Mode.PREFS_USER)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(cellStatus);
                    SharedPreferences.Editor edit = store.getPreferences().edit();
                    edit.putString(PreferencesStore.Key.NETWORK_OPERATOR_LIST.name(), store.gson.toJson(arrayList));
                    edit.apply();
                }
                known = false;
            }
        }
        // Only new operator-and-type pairs reach the view: below MEDIUM's boundary is weak, and
        // anything else is strong.
        if (!known) {
            int i = cellStatus.signalStrength;
            if (i < NetworkOperator.SignalClassification.MEDIUM.boundary) {
                this.view.showWeakSignal();
            } else {
                this.view.showStrongSignal();
            }
        }
    }

    /**
     * Has no fields or behavior; the public constructor ignores its byte argument and only
     * delegates to the private one.
     */
    public static final class CellCompanion {
        private CellCompanion() {
        }

        public CellCompanion(byte b) {
            this();
        }
    }
}
