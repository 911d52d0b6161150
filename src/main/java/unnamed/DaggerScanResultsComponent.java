package unnamed;

import com.brivilin.networkscan.scanResults.views.ScanResultsActivity;

/**
 * Wires ScanResultsActivity's ScanPresenter. Its holders, bucketer and repository all share the
 * ScanResultsProvider supplied by AppComponent.
 */
public final class DaggerScanResultsComponent {
    private aep<ScanResultsProvider> scanResultsProvider;
    private aep<BundleReader> bundleReaderProvider;
    private aep<MapContract.Presenter> presenterProvider;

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
        this.scanResultsProvider = new sr() {
            @Override
            public ScanResultsProvider a() {
                return st.a(
                        appComponent.scanResultsProvider(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.bundleReaderProvider = new sr() {
            @Override
            public BundleReader a() {
                return st.a(
                        appComponent.bundleReader(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.presenterProvider = sq.a(new sr() {
            @Override
            public MapContract.Presenter a() {
                ScanResultsProvider provider = scanResultsProvider.a();
                return new ScanPresenter(
                        scanResultsModule.view,
                        new CellStateHolder(provider),
                        new CellBucketer(provider),
                        bundleReaderProvider.a(),
                        new NetworkScanRepository(provider));
            }
        });
    }

    public void inject(ScanResultsActivity activity) {
        st.a(activity, "Cannot inject members into a null reference").presenter = presenterProvider.a();
    }

    public static final class Builder {
        private ScanResultsModule scanResultsModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public DaggerScanResultsComponent build() {
            if (scanResultsModule == null) {
                throw new IllegalStateException(ScanResultsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerScanResultsComponent(this);
        }

        public Builder scanResultsModule(ScanResultsModule scanResultsModule) {
            this.scanResultsModule = st.a(scanResultsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = st.a(appComponent);
            return this;
        }
    }
}
