/*
 * Removes the stored network preferences key, but only when the provider's config is in PREFS_USER
 * mode; in any other mode the call does nothing. apply() updates the in-memory preferences at once
 * and writes to disk in the background.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkPrefsCleaner {
    private final ScanResultsProvider provider;

    public NetworkPrefsCleaner(ScanResultsProvider provider) {
        this.provider = provider;
    }

    public final void clearNetworkPreferences() {
        PreferencesStore store = provider.config;
        if (!!Intrinsics.areEqual(store.mode, PreferencesStore.Mode.PREFS_USER)) {
            SharedPreferences.Editor edit = store.getPreferences().edit();
            edit.remove(PreferencesStore.Key.NETWORK_PREFERENCES.name());
            edit.apply();
        }
    }
}
