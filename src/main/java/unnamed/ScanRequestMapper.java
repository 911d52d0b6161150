/*
 * flatMap function that writes the share coordinates onto each NetworkOperator and returns the
 * Flowable that sends it. The operator object is changed in place before the request is made.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.plugins.RxJavaPlugins;

public final class ScanRequestMapper<T extends Object, R> implements Function {
    final NetworkScanRepository repository;
    final Double latitude;
    final Double longitude;

    public ScanRequestMapper(NetworkScanRepository networkScanRepository, Double d, Double d2) {
        this.repository = networkScanRepository;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final Object apply(Object obj) {
        NetworkOperator networkOperator = (NetworkOperator)obj;
        double d = 0;
        // A null coordinate is written as 0.0; the same holds for longitude below.
        networkOperator.latitude = (latitude != null ? latitude.doubleValue() : d);
        if (longitude != null) {
            d = longitude.doubleValue();
        }
        networkOperator.longitude = d;
        // The repository's provider exposes the scanner that makes the actual request for this
        // single operator.
        Flowable flowable = this.repository.api.scanner.sendScanResults(networkOperator);
        Function mapper = (Function) VoidMapper.INSTANCE;
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        // VoidMapper passes each response item through unchanged.
        return RxJavaPlugins.onAssembly(new FlowableMap(flowable, mapper));
    }
}
