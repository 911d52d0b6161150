/*
 * A value set in the constructor that NetworkOperatorNamesFactory reads through its
 * package-private field on each get.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Holds the resources that NetworkService's operator names are read from.
 */
public final class NetworkOperatorNamesModule {
    final Resources resources;

    public NetworkOperatorNamesModule(Resources resources) {
        this.resources = resources;
    }
}
