/*
 * Wires NetworkService with Dagger. The builder collects an AppModule, a
 * NetworkOperatorNamesModule and a NetworkModuleWrapper, and defaults the preferences and cell
 * modules. initialize chains providers from the preferences store and scan API, through scan
 * results and cell status, to the cell info presenter. Every provider is wrapped in DoubleCheck,
 * so each object is created once per component and shared, and inject sets that single presenter
 * on the service.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.brivilin.networkscan.network.services.NetworkService;

public final class DaggerNetworkComponent implements NetworkComponent {
    private Provider<PreferencesStore> preferencesStoreProvider;
    private Provider<NetworkModule> networkModuleProvider;
    private Provider<ScanApi> scanApiProvider;
    private Provider<ScanResultsProvider> scanResultsProvider;
    private Provider<CellStatusHolder> cellStatusHolderProvider;
    private Provider<NetworkOperatorNames> networkOperatorNamesProvider;
    private Provider<CellInfoContract.Presenter> cellInfoPresenterProvider;
    private MembersInjector<NetworkService> networkServiceMembersInjector;

    private DaggerNetworkComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Providers are passed by their current field value, so dependencies are assigned first.
        // preferencesStore and networkModule need nothing. scanApi needs networkModule, and
        // scanResults needs both preferencesStore and scanApi.
        this.preferencesStoreProvider =
      DoubleCheck.provider(
          PreferencesStoreFactory.create(
              builder.serviceModule));
        // Built from the AppModule; DoubleCheck keeps one shared NetworkModule behind the ScanApi.
        this.networkModuleProvider =
      DoubleCheck.provider(
          NetworkModuleFactory.create(builder.serviceModule));
        this.scanApiProvider =
      DoubleCheck.provider(
          ScanApiFactory.create(
              builder.serviceModule, networkModuleProvider));
        this.scanResultsProvider =
      DoubleCheck.provider(
          ScanResultsProviderFactory.create(
              builder.preferencesModule, preferencesStoreProvider, scanApiProvider));
        // Built on the shared scan results, so it sees the same store and scan API.
        this.cellStatusHolderProvider =
      DoubleCheck.provider(
          CellStatusHolderFactory.create(
              builder.cellModule, scanResultsProvider));
        // Outside the scan chain; it depends only on the names module.
        this.networkOperatorNamesProvider =
      DoubleCheck.provider(
          NetworkOperatorNamesFactory.create(
              builder.scanModule));
        // Receives the wrapper module plus the cell status and operator names providers, so both
        // must be assigned above.
        this.cellInfoPresenterProvider =
      DoubleCheck.provider(
          CellSignalPresenterFactory.create(
              builder.networkModuleWrapper,
              cellStatusHolderProvider,
              networkOperatorNamesProvider));
        this.networkServiceMembersInjector = NetworkServiceMembersInjector.create(cellInfoPresenterProvider);
    }

    /**
     * Sets the service's presenter from cellInfoPresenterProvider; repeated injections share one
     * presenter.
     */
    @Override
    public void inject(NetworkService service) {
        networkServiceMembersInjector.injectMembers(service);
    }

    public static final class Builder {
        private AppModule serviceModule;
        private PreferencesModule preferencesModule;
        private CellModule cellModule;
        private NetworkOperatorNamesModule scanModule;
        private NetworkModuleWrapper networkModuleWrapper;

        private Builder() {
        }

        /**
         * AppModule, NetworkOperatorNamesModule and NetworkModuleWrapper have no default and throw
         * IllegalStateException when missing; the preferences and cell modules lack setters, so
         * they are always new defaults.
         */
        public NetworkComponent build() {
            if (serviceModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (preferencesModule == null) {
                this.preferencesModule = new PreferencesModule();
            }
            if (cellModule == null) {
                this.cellModule = new CellModule();
            }
            if (scanModule == null) {
                throw new IllegalStateException(NetworkOperatorNamesModule.class.getCanonicalName() + " must be set");
            }
            if (networkModuleWrapper == null) {
                throw new IllegalStateException(NetworkModuleWrapper.class.getCanonicalName() + " must be set");
            }
            return new DaggerNetworkComponent(this);
        }

        /**
         * Sets the NetworkModuleWrapper despite its name; null throws NullPointerException.
         */
        public Builder networkModule(NetworkModuleWrapper networkModuleWrapper) {
            this.networkModuleWrapper = Preconditions.checkNotNull(networkModuleWrapper);
            return this;
        }

        /**
         * The AppModule serves as the service module for the preferences store, NetworkModule and
         * ScanApi factories.
         */
        public Builder serviceModule(AppModule appModule) {
            this.serviceModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder scanModule(NetworkOperatorNamesModule scanModule) {
            this.scanModule = Preconditions.checkNotNull(scanModule);
            return this;
        }
    }
}
