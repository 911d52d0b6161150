/*
 * Builds the scan results screen's presenter at most once per component and injects it into the
 * activity. Two unscoped factories forward to the parent component on every read. A
 * DoubleCheck-wrapped factory combines their results with the module's view, so repeated inject
 * calls on one component hand out the same presenter.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.brivilin.networkscan.scanResults.views.ScanResultsActivity;

/**
 * Wires ScanResultsActivity's ScanPresenter. Its holders, bucketer and repository all share the
 * ScanResultsProvider supplied by AppComponent.
 */
public final class DaggerScanResultsComponent {
    private Provider<ScanResultsProvider> scanResultsProvider;
    private Provider<BundleReader> bundleReaderProvider;
    private Provider<ScanResultsContract.Presenter> presenterProvider;

    private DaggerScanResultsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        final ScanResultsModule scanResultsModule = builder.scanResultsModule;
        // Asks the app component on every get, and checkNotNull turns a null answer into a
        // NullPointerException that carries this message.
        this.scanResultsProvider = new Factory() {
            @Override
            public ScanResultsProvider get() {
                return Preconditions.checkNotNull(
                        appComponent.scanResultsProvider(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.bundleReaderProvider = new Factory() {
            @Override
            public BundleReader get() {
                return Preconditions.checkNotNull(
                        appComponent.bundleReader(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // DoubleCheck runs this body at most once per component, on the first inject, and caches
        // the presenter it returns.
        this.presenterProvider = DoubleCheck.provider(new Factory() {
            @Override
            public ScanResultsContract.Presenter get() {
                // This single local value lets the three helpers share one instance, since the
                // factory above asks the app component again on each get.
                ScanResultsProvider provider = scanResultsProvider.get();
                return new ScanPresenter(
                        scanResultsModule.view,
                        new CellStateHolder(provider),
                        new CellBucketer(provider),
                        bundleReaderProvider.get(),
                        new NetworkScanRepository(provider));
            }
        });
    }

    public void inject(ScanResultsActivity activity) {
        // A null activity throws before the presenter is built; otherwise the activity's public
        // presenter field is set directly.
        Preconditions.checkNotNull(activity, "Cannot inject members into a null reference").presenter = presenterProvider.get();
    }

    public static final class Builder {
        private ScanResultsModule scanResultsModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public DaggerScanResultsComponent build() {
            // Both the module and the app component are required, and the exception names
            // whichever is missing, checking the module first.
            if (scanResultsModule == null) {
                throw new IllegalStateException(ScanResultsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerScanResultsComponent(this);
        }

        public Builder scanResultsModule(ScanResultsModule scanResultsModule) {
            this.scanResultsModule = Preconditions.checkNotNull(scanResultsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
