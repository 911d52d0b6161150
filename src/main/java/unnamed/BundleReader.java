/*
 * Wraps the preferences store to produce the locale that every screen applies.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/**
 * Reads the language the screens show.
 */
public final class BundleReader {
    private final PreferencesStore store;

    public BundleReader(PreferencesStore store) {
        this.store = store;
    }

    /**
     * The stored APP_LANGUAGE, else the device's language.
     */
    public final Locale read() {
        String language = store.getPreferences().getString(PreferencesStore.Key.APP_LANGUAGE.name(), null);
        // The stored string becomes a bare language code with no country, and Resources.getSystem
        // gives the device's configuration rather than the app's.
        return language != null ? new Locale(language) : Resources.getSystem().getConfiguration().locale;
    }
}
