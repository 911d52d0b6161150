/*
 * Sorts the provider's stored operator readings into the three lists of a fresh NetworkScanResults
 * by comparing signalStrength with the SignalClassification boundaries. A reading below VERY_LOW's
 * boundary goes to badResults, below MEDIUM's to regularResults, below HIGH's to goodResults, and
 * anything else to badResults. Each call builds new buckets, and a null result list yields empty
 * ones.
 */
package unnamed;

import java.util.List;

public final class CellBucketer {
    private final ScanResultsProvider provider;

    public CellBucketer(ScanResultsProvider provider) {
        this.provider = provider;
    }

    public final NetworkScanResults bucketCells() {
        NetworkScanResults buckets = new NetworkScanResults();
        List<NetworkOperator> results = provider.getResults();
        // The checks run in order, so a reading lands in the first bucket whose boundary it is
        // below.
        if (results != null) {
            for (NetworkOperator status : results) {
                if (status.signalStrength < NetworkOperator.SignalClassification.VERY_LOW.boundary) {
                    buckets.badResults.add(status);
                } else if (status.signalStrength < NetworkOperator.SignalClassification.MEDIUM.boundary) {
                    buckets.regularResults.add(status);
                } else if (status.signalStrength < NetworkOperator.SignalClassification.HIGH.boundary) {
                    buckets.goodResults.add(status);
                } else {
                    buckets.badResults.add(status);
                }
            }
        }
        return buckets;
    }
}
