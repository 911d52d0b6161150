/*
 * Adapts the Retrofit-built ApiService to ScanApi and forwards each scan result unchanged. The
 * constructor reads the module's lazy service, so building this class also builds the Retrofit
 * service.
 */
package unnamed;

import com.brivilin.networkscan.domain.datasources.ApiService;
import io.reactivex.Flowable;

public final class ApiScanService implements ScanApi {
    private final ApiService apiService;

    @Override
    public final Flowable<Void> sendScanResults(NetworkOperator networkOperators) {
        return apiService.sendNetworkScanResults(networkOperators);
    }

    public ApiScanService(NetworkModule networkModule) {
        this.apiService = (ApiService) networkModule.serviceLazy.getValue();
    }
}
