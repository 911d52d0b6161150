package unnamed;

/**
 * Holds the view that the scan results presenter is created for.
 */
public final class ScanResultsModule {
    final MapContract.View2 view;

    public ScanResultsModule(MapContract.View2 view) {
        this.view = view;
    }
}
