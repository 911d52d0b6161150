/*
 * Holds the ScanResultsProvider whose scanner ScanRequestMapper calls to send each operator.
 */
package unnamed;

public final class NetworkScanRepository {
    final ScanResultsProvider api;

    public NetworkScanRepository(ScanResultsProvider api) {
        this.api = api;
    }

}
