/*
 * The package-private final field lets same-package factories read the view directly.
 */
package unnamed;

/**
 * Holds the view that the scan results presenter is created for.
 */
public final class ScanResultsModule {
    final ScanResultsContract.View view;

    public ScanResultsModule(ScanResultsContract.View view) {
        this.view = view;
    }
}
