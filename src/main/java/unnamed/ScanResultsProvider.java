/*
 * Pairs a preferences store with a scan API and reads the stored operator list back from the
 * store.
 */
package unnamed;

import java.util.List;

public final class ScanResultsProvider {
    public final PreferencesStore config;
    public final ScanApi scanner;

    public ScanResultsProvider(PreferencesStore config, ScanApi scanner) {
        this.config = config;
        this.scanner = scanner;
    }

    /**
     * Returns the stored scan results.
     */
    @SuppressWarnings("unchecked")
    public final List<NetworkOperator> getResults() {
        // The cast is unchecked, so the element type is not verified here.
        return (List<NetworkOperator>) config.getNetworkOperatorList();
    }
}
