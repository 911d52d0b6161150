/*
 * Sends one operator's scan data; ApiScanService implements it through the Retrofit service.
 */
package unnamed;

import io.reactivex.Flowable;

public interface ScanApi {
    Flowable<Void> sendScanResults(NetworkOperator networkOperator);
}
