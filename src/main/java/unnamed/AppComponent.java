/*
 * Screen components fetch the shared reader, stored scan results, operator names and throttle
 * here, and inject receives the application instance.
 */
package unnamed;

import com.brivilin.networkscan.application.App;

/**
 * The application graph: what the screens' components take from it.
 */
public interface AppComponent {
    BundleReader bundleReader();

    ScanResultsProvider scanResultsProvider();

    NetworkOperatorNames networkOperatorNames();

    Throttle throttle();

    void inject(App app);
}
