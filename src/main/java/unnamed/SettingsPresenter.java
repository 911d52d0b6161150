/*
 * Handles settings-screen events by reading and writing the PreferencesStore reached through
 * several provider holders, then calling back into the view. onCreate copies a language and a
 * network preference list from the launch bundle into storage and applies the config. onStart and
 * a confirmed network restore fill the three slots from stored or default preferences. The scan
 * flow sets receiverRegistered, either directly in onScanClick or from a posted Runnable after
 * permission is granted, and onResume unregisters that receiver. Each restore takes two calls: a
 * selection that asks the view to confirm, then the confirmed action.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the settings screen: stored language and network preferences, the network receiver's
 * registration, and three network preference slots.
 */
public final class SettingsPresenter implements SettingsContract.Presenter {
    public static final PresenterCompanion COMPANION = new PresenterCompanion((byte) 0);
    private final LanguageHolder clearOnSettings;
    private final LanguageHolderLegacy languageHolder;
    private final LanguageResetHolder languageResetHolder;
    private final PreferenceHolder networkHolder;
    private final NetworkPrefsCleaner networkCleaner;
    private final PreferenceListHolder listHolder;
    private final BundleReader configBundle;
    /**
     * Gates only the Wi-Fi-disabled notice in onScanClick.
     */
    private final Throttle throttle;
    private final SettingsContract.View view;
    /**
     * True while a receiver the view reported as registered still awaits unregistering in
     * onResume. It is written both on the main flow and from the posted Runnable.
     */
    private boolean receiverRegistered;

    public SettingsPresenter(SettingsContract.View view, LanguageHolder clearOnSettings, LanguageHolderLegacy languageHolder, LanguageResetHolder languageResetHolder, BundleReader configBundle, PreferenceHolder networkHolder, NetworkPrefsCleaner networkCleaner, PreferenceListHolder listHolder, Throttle throttle) {
        this.view = view;
        this.clearOnSettings = clearOnSettings;
        this.languageHolder = languageHolder;
        this.languageResetHolder = languageResetHolder;
        this.configBundle = configBundle;
        this.networkHolder = networkHolder;
        this.networkCleaner = networkCleaner;
        this.listHolder = listHolder;
        this.throttle = throttle;
    }

    /**
     * Loads the network preference list and pushes up to three names into the view. The defaults
     * are used outside PREFS_USER mode and when the key is missing, because Gson returns null for
     * a null string.
     */
    private final void applyPreferenceList() {
        ArrayList networkOperatorList;
        PreferenceListHolder preferenceListHolder = listHolder;
        PreferencesStore store = preferenceListHolder.provider.config;
        if (!Intrinsics.areEqual(store.mode, PreferencesStore.Mode.PREFS_USER)) {
            networkOperatorList = PreferencesStore.getDefaultNetworkPreferences();
        } else {
            String string = store.getPreferences().getString(PreferencesStore.Key.NETWORK_PREFERENCES.name(), null);
            Class listClass = new ArrayList<>().getClass();
            // With only the raw ArrayList class, Gson reads JSON numbers, such as those written in
            // onCreate, back as Double rather than Integer.
            Object parsed = store.gson.fromJson(string, listClass);
            networkOperatorList = (ArrayList) parsed;
            if (networkOperatorList == null) {
                networkOperatorList = PreferencesStore.getDefaultNetworkPreferences();
            }
        }
        // Only the first three entries have a preference slot on screen
        int i = 0;
        // A list with fewer than three names leaves the remaining slots untouched.
        for (Object item : (Iterable) preferenceListHolder.listMapper.getOperatorNames(networkOperatorList)) {
            int next = i + 1;
            String str = (String) item;
            switch (i) {
                case 0:
                    view.setFirstNetwork(str);
                    break;
                case 1:
                    view.setSecondNetwork(str);
                    break;
                case 2:
                    view.setThirdNetwork(str);
                    break;
            }
            i = next;
        }
    }

    /**
     * Static accessors let the anonymous Runnable in onLocationPermissionGranted read the view and set
     * receiverRegistered.
     */
    public static final SettingsContract.View getView(SettingsPresenter presenter) {
        return presenter.view;
    }

    public static final void setReceiverRegistered(SettingsPresenter presenter, boolean value) {
        presenter.receiverRegistered = value;
    }

    @Override // unnamed.BasePresenterContract.Presenter
    public final void onStart() {
        applyPreferenceList();
    }

    @Override // unnamed.BasePresenterContract.Presenter
    public final void onCreate(Bundle bundle) {
        // Each value is persisted only if the bundle carries it and the store is in PREFS_USER
        // mode. A null bundle skips both writes and still applies the config.
        ArrayList list = null;
        if ((bundle != null ? bundle.getString("LANGUAGE") : null) != null) {
            LanguageHolderLegacy languageHolderLegacy = this.languageHolder;
            String string = bundle.getString("LANGUAGE");
            PreferencesStore store = languageHolderLegacy.provider.config;
            if (Intrinsics.areEqual(store.mode, PreferencesStore.Mode.PREFS_USER)) {
                SharedPreferences.Editor edit = store.getPreferences().edit();
                edit.putString(PreferencesStore.Key.APP_LANGUAGE.name(), string);
                edit.apply();
            }
        }
        if ((bundle != null ? bundle.getIntegerArrayList("NETWORK_PREFERENCES") : list) != null) {
            PreferenceHolder preferenceHolder = this.networkHolder;
            ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList("NETWORK_PREFERENCES");
            PreferencesStore store = preferenceHolder.provider.config;
            if (Intrinsics.areEqual(store.mode, PreferencesStore.Mode.PREFS_USER)) {
                SharedPreferences.Editor edit = store.getPreferences().edit();
                // Stored as the JSON of the Integer list, which applyPreferenceList parses back
                // later.
                edit.putString(PreferencesStore.Key.NETWORK_PREFERENCES.name(), store.gson.toJson(integerArrayList));
                edit.apply();
            }
        }
        view.applyConfig(configBundle.read());
    }

    @Override // unnamed.BasePresenterContract.Presenter
    public final void onStop() {
    }

    @Override // unnamed.BasePresenterContract.Presenter
    public final void onResume() {
        // The receiver is unregistered once: the flag is cleared right after.
        if (receiverRegistered) {
            view.unregisterNetworkReceiver();
            receiverRegistered = false;
        }
        // Any stored results, even an empty list, open the scan results; only null skips it.
        if (clearOnSettings.provider.getResults() != null) {
            view.openScanResults();
        }
    }

    @Override // unnamed.SettingsContract.Presenter
    public final void onRestoreNetworkSelected() {
        // Only asks for confirmation; nothing is cleared until onRestoreNetworkConfirmed.
        view.confirmRestoreNetwork();
    }

    @Override // unnamed.SettingsContract.Presenter
    public final void onRestoreNetworkConfirmed() {
        // Clearing first makes applyPreferenceList find no stored key and refill the slots with
        // the defaults. apply() updates the in-memory preferences immediately, so the re-read sees
        // the removal.
        networkCleaner.clearNetworkPreferences();
        applyPreferenceList();
        view.showRestoreNetworkSuccess();
    }

    @Override // unnamed.SettingsContract.Presenter
    public final void onRestoreLanguageSelected() {
        // Only asks for confirmation; the language stays until onRestoreLanguageConfirmed.
        view.confirmRestoreLanguage();
    }

    @Override // unnamed.SettingsContract.Presenter
    public final void onRestoreLanguageConfirmed() {
        // The language key is removed only in PREFS_USER mode. The config is then read and applied
        // again, the view is recreated, and success is shown, in that order.
        PreferencesStore store = languageResetHolder.provider.config;
        if (Intrinsics.areEqual(store.mode, PreferencesStore.Mode.PREFS_USER)) {
            SharedPreferences.Editor edit = store.getPreferences().edit();
            edit.remove(PreferencesStore.Key.APP_LANGUAGE.name());
            edit.apply();
        }
        view.applyConfig(configBundle.read());
        view.recreate();
        view.showRestoreLanguageSuccess();
    }

    @Override // unnamed.SettingsContract.Presenter
    public final void onHelpClick() {
        view.openHelp();
    }

    @Override // unnamed.SettingsContract.Presenter
    public final void onScanClick() {
        // The Wi-Fi advice is shown only when the throttle allows it; the permission handling
        // below runs regardless.
        if (throttle.isAllowed()) {
            view.showWifiDisabled();
        }
        // With the permission, register the receiver, keep the result and open the operator
        // settings. Otherwise request the permission and leave receiverRegistered unchanged.
        if (view.hasLocationPermission()) {
            receiverRegistered = view.registerNetworkReceiver();
            view.openOperatorSettings();
            return;
        }
        view.requestLocationPermission();
    }

    @Override // unnamed.SettingsContract.Presenter
    public final void onLocationPermissionGranted() {
        // A zero delay still defers the Runnable until the current message finishes, so
        // openOperatorSettings runs first and registerNetworkReceiver is called afterwards.
        // new Handler() needs a Looper on the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                SettingsPresenter settingsPresenter = SettingsPresenter.this;
                SettingsPresenter.setReceiverRegistered(settingsPresenter, SettingsPresenter.getView(settingsPresenter).registerNetworkReceiver());
            }
        }, 0L);
        view.openOperatorSettings();
    }

    @Override // unnamed.SettingsContract.Presenter
    public final void onLocationPermissionDenied() {
        // Only the view is told; receiverRegistered and storage stay as they are.
        view.showPermissionRejected();
    }

    /**
     * Has no fields or behavior; the public constructor ignores its byte argument and only
     * delegates to the private one.
     */
    public static final class PresenterCompanion {
        private PresenterCompanion() {
        }

        public PresenterCompanion(byte b) {
            this();
        }
    }
}
