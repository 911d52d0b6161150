package unnamed;

import android.content.res.Resources;

import com.brivilin.networkscan.application.App;

/**
 * Builds the application graph from AppModule's context. Each binding is created once and shared
 * by every screen.
 */
public final class DaggerAppComponent implements AppComponent {
    private aep<PreferencesStore> preferencesStoreProvider;
    private aep<NetworkModule> networkModuleProvider;
    private aep<ScanApi> scanApiProvider;
    private aep<ScanResultsProvider> scanResultsProvider;
    private aep<BundleReader> bundleReaderProvider;
    private aep<Resources> resourcesProvider;
    private aep<NetworkOperatorNames> networkOperatorNamesProvider;
    private aep<Throttle> throttleProvider;

    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.preferencesStoreProvider = sq.a(AppPreferencesFactory.create(builder.appModule));
        this.networkModuleProvider = sq.a(NetworkModuleFactory.create(builder.appModule));
        this.scanApiProvider = sq.a(ScanApiFactory.create(builder.appModule, networkModuleProvider));
        this.scanResultsProvider = sq.a(ScanResultsProviderFactory.create(
                new PreferencesModule(), preferencesStoreProvider, scanApiProvider));
        this.bundleReaderProvider = sq.a(new sr() {
            @Override
            public BundleReader a() {
                return new BundleReader(preferencesStoreProvider.a());
            }
        });
        this.resourcesProvider = new sr() {
            @Override
            public Resources a() {
                return builder.appModule.context.getResources();
            }
        };
        this.networkOperatorNamesProvider = sq.a(ResourcesFactory.create(new ResourcesModule(), resourcesProvider));
        this.throttleProvider = sq.a(new sr() {
            @Override
            public Throttle a() {
                return new Throttle(builder.appModule.context);
            }
        });
    }

    @Override
    public BundleReader bundleReader() {
        return bundleReaderProvider.a();
    }

    @Override
    public ScanResultsProvider scanResultsProvider() {
        return scanResultsProvider.a();
    }

    @Override
    public NetworkOperatorNames networkOperatorNames() {
        return networkOperatorNamesProvider.a();
    }

    @Override
    public Throttle throttle() {
        return throttleProvider.a();
    }

    /**
     * App has no injected members.
     */
    @Override
    public void inject(App app) {
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = st.a(appModule);
            return this;
        }
    }
}
