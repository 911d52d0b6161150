package unnamed;

import java.util.List;

/**
 * Sorts stored results into bad, regular and good buckets by signal boundary.
 */
public final class CellBucketer {
    private final LocalDataSource provider;

    public CellBucketer(LocalDataSource provider) {
        this.provider = provider;
    }

    /**
     * Readings below VERY_LOW are bad, below MEDIUM are regular (so the LOW band counts as
     * regular), and below HIGH are good. Readings at or above HIGH are also bad. Null results give
     * empty buckets.
     */
    public final CellBuckets bucketCells() {
        CellBuckets buckets = new CellBuckets();
        List<CellStatus> results = provider.getResults();
        if (results != null) {
            for (CellStatus status : results) {
                if (status.signalStrength < CellStatus.SignalLevel.VERY_LOW.boundary) {
                    buckets.badResults.add(status);
                } else if (status.signalStrength < CellStatus.SignalLevel.MEDIUM.boundary) {
                    buckets.regularResults.add(status);
                } else if (status.signalStrength < CellStatus.SignalLevel.HIGH.boundary) {
                    buckets.goodResults.add(status);
                } else {
                    buckets.badResults.add(status);
                }
            }
        }
        return buckets;
    }
}
