package unnamed;

import android.content.SharedPreferences;

/**
 * Removes the stored NETWORK_PREFERENCES list so later reads fall back to what remains stored.
 */
public final class NetworkPrefsCleaner {
    private final LocalDataSource provider;

    public NetworkPrefsCleaner(LocalDataSource provider) {
        this.provider = provider;
    }

    public final void clearNetworkPreferences() {
        PreferencesStore store = provider.scanner;
        // Nothing is written unless the store is in PREFS_USER mode. Otherwise this is a no-op.
        if (!!afs.a(store.mode, PreferencesStore.Mode.PREFS_USER)) {
            SharedPreferences.Editor edit = store.getPreferences().edit();
            edit.remove(PreferencesStore.Key.NETWORK_PREFERENCES.name());
            edit.apply();
        }
    }
}
