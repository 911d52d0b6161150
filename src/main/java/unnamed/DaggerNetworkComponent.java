package unnamed;

import com.brivilin.networkscan.network.services.NetworkService;

/**
 * Wires NetworkService's CellSignalPresenter from the service module, scan results and operator
 * names.
 */
public final class DaggerNetworkComponent implements NetworkComponent {
    private aep<PreferencesStore> appPreferencesProvider;
    private aep<NetworkModule> networkModuleProvider;
    private aep<ScanApi> scanApiProvider;
    private aep<ScanResultsProvider> scanResultsProvider;
    private aep<CellStatusHolder> cellStatusHolderProvider;
    private aep<NetworkOperatorNames> networkOperatorNamesProvider;
    private aep<CellInfoContract.Presenter> cellInfoPresenterProvider;
    private sp<NetworkService> networkServiceMembersInjector;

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
        // appPreferences and networkModule need nothing. scanApi needs networkModule, and
        // scanResults needs both appPreferences and scanApi.
        this.appPreferencesProvider =
      sq.a(
          AppPreferencesFactory.create(
              builder.serviceModule));
        this.networkModuleProvider =
      sq.a(
          NetworkModuleFactory.create(builder.serviceModule));
        this.scanApiProvider =
      sq.a(
          ScanApiFactory.create(
              builder.serviceModule, networkModuleProvider));
        this.scanResultsProvider =
      sq.a(
          ScanResultsProviderFactory.create(
              builder.preferencesModule, appPreferencesProvider, scanApiProvider));
        // Needs scanResultsProvider, so it must follow it.
        this.cellStatusHolderProvider =
      sq.a(
          CellStatusHolderFactory.create(
              builder.cellModule, scanResultsProvider));
        this.networkOperatorNamesProvider =
      sq.a(
          NetworkOperatorNamesFactory.create(
              builder.scanModule));
        // Needs the cell status and operator names providers, so it must follow both.
        this.cellInfoPresenterProvider =
      sq.a(
          ScanServiceFactory.create(
              builder.networkModuleWrapper,
              cellStatusHolderProvider,
              networkOperatorNamesProvider));
        this.networkServiceMembersInjector = NetworkServiceMembersInjector.create(cellInfoPresenterProvider);
    }

    @Override
    public void inject(NetworkService service) {
        networkServiceMembersInjector.a(service);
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
         * preferencesModule and cellModule have no setters and are always defaulted here. The
         * other three must be supplied, or build throws IllegalStateException.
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
         * Named networkModule but takes a NetworkModuleWrapper.
         */
        public Builder networkModule(NetworkModuleWrapper networkModuleWrapper) {
            this.networkModuleWrapper = st.a(networkModuleWrapper);
            return this;
        }

        public Builder serviceModule(AppModule appModule) {
            this.serviceModule = st.a(appModule);
            return this;
        }

        public Builder scanModule(NetworkOperatorNamesModule scanModule) {
            this.scanModule = st.a(scanModule);
            return this;
        }
    }
}
