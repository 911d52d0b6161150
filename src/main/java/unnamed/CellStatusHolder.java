/*
 * Carries the ScanResultsProvider whose config CellSignalPresenter reads and updates.
 */
package unnamed;

public final class CellStatusHolder {
    public final ScanResultsProvider provider;

    public CellStatusHolder(ScanResultsProvider provider) {
        this.provider = provider;
    }
}
