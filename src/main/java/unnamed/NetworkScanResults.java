/*
 * Groups operators into good, regular and bad lists, each starting empty. Equality and hashing
 * compare all three lists element by element, in order.
 */
package unnamed;

import java.util.ArrayList;

public final class NetworkScanResults {
    public final ArrayList<NetworkOperator> goodResults;
    public final ArrayList<NetworkOperator> regularResults;
    public final ArrayList<NetworkOperator> badResults;

    public NetworkScanResults() {
        this(new ArrayList<NetworkOperator>(), new ArrayList<NetworkOperator>(), new ArrayList<NetworkOperator>());
    }

    /**
     * Reached only from the public constructor, so the three lists are never null.
     */
    private NetworkScanResults(ArrayList<NetworkOperator> goodResults, ArrayList<NetworkOperator> regularResults,
            ArrayList<NetworkOperator> badResults) {
        this.goodResults = goodResults;
        this.regularResults = regularResults;
        this.badResults = badResults;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkScanResults)) {
            return false;
        }
        NetworkScanResults other = (NetworkScanResults) o;
        // List equality uses NetworkOperator.equals and respects order, so two scans with the same
        // operators in another order are not equal.
        return (goodResults == null ? other.goodResults == null : goodResults.equals(other.goodResults))
                && (regularResults == null ? other.regularResults == null
                        : regularResults.equals(other.regularResults))
                && (badResults == null ? other.badResults == null : badResults.equals(other.badResults));
    }

    @Override
    public final int hashCode() {
        // The hash follows the list contents and changes whenever a list is modified, so an
        // instance should not be kept in a hash-based set while it is being filled.
        int result = goodResults != null ? goodResults.hashCode() : 0;
        result = result * 31 + (regularResults != null ? regularResults.hashCode() : 0);
        return result * 31 + (badResults != null ? badResults.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NetworkScanResults(goodResults=" + goodResults + ", regularResults=" + regularResults
                + ", badResults=" + badResults + ")";
    }
}
