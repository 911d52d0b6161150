/*
 * Creates the app-wide objects from one AppModule's context. initialize builds the providers in
 * dependency order. First come the store and network module, then the scan API over the module,
 * the stored scan results over the store and API, and the bundle reader over the store. Resources,
 * operator names and the throttle follow. The interface getters only read these providers, so each
 * object is first built when it is first requested.
 */
package unnamed;

import android.content.res.Resources;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.brivilin.networkscan.application.App;

/**
 * Builds the application graph from AppModule's context. Each binding is created once and shared
 * by every screen.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<PreferencesStore> preferencesStoreProvider;
    private Provider<NetworkModule> networkModuleProvider;
    private Provider<ScanApi> scanApiProvider;
    private Provider<ScanResultsProvider> scanResultsProvider;
    private Provider<BundleReader> bundleReaderProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<NetworkOperatorNames> networkOperatorNamesProvider;
    private Provider<Throttle> throttleProvider;

    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.preferencesStoreProvider = DoubleCheck.provider(PreferencesStoreFactory.create(builder.appModule));
        this.networkModuleProvider = DoubleCheck.provider(NetworkModuleFactory.create(builder.appModule));
        // ScanApiFactory and ScanResultsProviderFactory receive provider references when they are
        // created, so those providers must already be assigned above them.
        this.scanApiProvider = DoubleCheck.provider(ScanApiFactory.create(builder.appModule, networkModuleProvider));
        this.scanResultsProvider = DoubleCheck.provider(ScanResultsProviderFactory.create(
                new PreferencesModule(), preferencesStoreProvider, scanApiProvider));
        // The anonymous factory reads preferencesStoreProvider when get runs, so the reader uses
        // the same single store as the scan results.
        this.bundleReaderProvider = DoubleCheck.provider(new Factory() {
            @Override
            public BundleReader get() {
                return new BundleReader(preferencesStoreProvider.get());
            }
        });
        // This provider is unscoped, so each get asks the context again. The scoped operator names
        // provider below is its only user in this class.
        this.resourcesProvider = new Factory() {
            @Override
            public Resources get() {
                return builder.appModule.context.getResources();
            }
        };
        this.networkOperatorNamesProvider = DoubleCheck.provider(ResourcesFactory.create(new ResourcesModule(), resourcesProvider));
        // Built from the module's context on the first throttle() call and reused after that.
        this.throttleProvider = DoubleCheck.provider(new Factory() {
            @Override
            public Throttle get() {
                return new Throttle(builder.appModule.context);
            }
        });
    }

    @Override
    public BundleReader bundleReader() {
        return bundleReaderProvider.get();
    }

    @Override
    public ScanResultsProvider scanResultsProvider() {
        return scanResultsProvider.get();
    }

    @Override
    public NetworkOperatorNames networkOperatorNames() {
        return networkOperatorNamesProvider.get();
    }

    @Override
    public Throttle throttle() {
        return throttleProvider.get();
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
            // Every provider reads from the module, so build refuses to proceed without one.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // A null argument fails here with a NullPointerException, so build's own check only
            // catches a setter that was never called.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
