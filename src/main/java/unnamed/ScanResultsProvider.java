package unnamed;

import java.util.List;

public final class ScanResultsProvider {
    public final AppPreferences config;
    public final ScanApi scanner;

    public ScanResultsProvider(AppPreferences config, ScanApi scanner) {
        this.config = config;
        this.scanner = scanner;
    }

    /**
     * Returns the stored scan results.
     */
    @SuppressWarnings("unchecked")
    public final List<NetworkOperator> getResults() {
        // The cast is unchecked: a wrongly typed element fails only where it is read.
        return (List<NetworkOperator>) config.getCellResults();
    }
}
