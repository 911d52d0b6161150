/*
 * Holds the ScanResultsProvider whose config stores network preferences from onCreate.
 */
package unnamed;

public final class PreferenceHolder {
    public final ScanResultsProvider provider;

    public PreferenceHolder(ScanResultsProvider provider) {
        this.provider = provider;
    }
}
