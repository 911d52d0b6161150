package unnamed;

/**
 * Holds one ScanResultsProvider, set once at construction.
 */
public final class CellStateHolder {
    public final ScanResultsProvider provider;

    public CellStateHolder(ScanResultsProvider provider) {
        this.provider = provider;
    }
}
