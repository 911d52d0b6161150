package unnamed;

/**
 * Holds the view that the scan results presenter is created for.
 */
public final class ScanResultsModule {
    final MapContract.View view;

    public ScanResultsModule(MapContract.View view) {
        this.view = view;
    }
}
