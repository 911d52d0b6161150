package unnamed;

import com.brivilin.networkscan.home.views.HomeActivity;

/**
 * Wires HomeActivity's SettingsPresenter. Most of its dependencies are built from the
 * ScanResultsProvider supplied by AppComponent.
 */
public final class DaggerHomeComponent implements HomeComponent {
    private aep<ScanResultsProvider> scanResultsProvider;
    private aep<LanguageHolder> languageHolderProvider;
    private aep<LanguageHolderLegacy> languageHolderLegacyProvider;
    private aep<LanguageResetHolder> languageResetHolderProvider;
    private aep<BundleReader> bundleReaderProvider;
    private aep<PreferenceHolder> preferenceHolderProvider;
    private aep<NetworkPrefsCleaner> networkPrefsCleanerProvider;
    private aep<NetworkOperatorNames> networkOperatorNamesProvider;
    private aep<PreferenceListHolder> preferenceListHolderProvider;
    private aep<Throttle> throttleProvider;
    private aep<SettingsContract.Presenter> settingsPresenterProvider;
    private sp<HomeActivity> homeActivityMembersInjector;

    private DaggerHomeComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Asks AppComponent on every call and copies builder.appComponent when initialize runs.
        this.scanResultsProvider =
      new sr() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public ScanResultsProvider a() {
          return st.a(
              appComponent.scanResultsProvider(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
        // Every provider is passed to its factory by its current field value. A provider used
        // before assignment would be passed as null, so each assignment must stay above its first
        // use. scanResultsProvider comes first because five holders read it.
        this.languageHolderProvider =
      sq.a(
          ScanResultsFactory.create(
              builder.homeModule, scanResultsProvider));
        this.languageHolderLegacyProvider =
      sq.a(
          OperatorFactory.create(
              builder.operatorModule, scanResultsProvider));
        this.languageResetHolderProvider =
      sq.a(
          SignalFactory.create(
              builder.signalModule, scanResultsProvider));
        this.bundleReaderProvider =
      new sr() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public BundleReader a() {
          return st.a(
              appComponent.bundleReader(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
        this.preferenceHolderProvider =
      sq.a(
          ScanModuleFactory.create(
              builder.scanInfoModule, scanResultsProvider));
        this.networkPrefsCleanerProvider =
      sq.a(
          ClassificationFactory.create(
              builder.classificationModule, scanResultsProvider));
        // Must be assigned before preferenceListHolderProvider, whose factory reads it.
        this.networkOperatorNamesProvider =
      new sr() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public NetworkOperatorNames a() {
          return st.a(
              appComponent.networkOperatorNames(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
        this.preferenceListHolderProvider =
      sq.a(
          ScanFactory.create(
              builder.scanModule, scanResultsProvider, networkOperatorNamesProvider));
        this.throttleProvider =
      new sr() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public Throttle a() {
          return st.a(
              appComponent.throttle(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
        // Consumes every provider above, so it must be assigned after them all. The injector that
        // reads it comes last.
        this.settingsPresenterProvider =
      sq.a(
          NetworkOperatorFactory.create(
              builder.homeActivityModule,
              languageHolderProvider,
              languageHolderLegacyProvider,
              languageResetHolderProvider,
              bundleReaderProvider,
              preferenceHolderProvider,
              networkPrefsCleanerProvider,
              preferenceListHolderProvider,
              throttleProvider));
        this.homeActivityMembersInjector =
      HomeActivityMembersInjector.create(settingsPresenterProvider);
    }

    @Override
    public void inject(HomeActivity activity) {
        homeActivityMembersInjector.a(activity);
    }

    public static final class Builder {
        private HomeModule homeModule;
        private OperatorModule operatorModule;
        private SignalModule signalModule;
        private ScanInfoModule scanInfoModule;
        private ClassificationModule classificationModule;
        private ScanModule scanModule;
        private HomeActivityModule homeActivityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * No setters exist for these six modules, so they are always created here. Only
         * homeActivityModule and appComponent must be supplied; a missing one throws
         * IllegalStateException.
         */
        public HomeComponent build() {
            if (homeModule == null) {
                this.homeModule = new HomeModule();
            }
            if (operatorModule == null) {
                this.operatorModule = new OperatorModule();
            }
            if (signalModule == null) {
                this.signalModule = new SignalModule();
            }
            if (scanInfoModule == null) {
                this.scanInfoModule = new ScanInfoModule();
            }
            if (classificationModule == null) {
                this.classificationModule = new ClassificationModule();
            }
            if (scanModule == null) {
                this.scanModule = new ScanModule();
            }
            if (homeActivityModule == null) {
                throw new IllegalStateException(HomeActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeComponent(this);
        }

        /**
         * Supplies the view that the settings presenter is built for.
         */
        public Builder homeActivityModule(HomeActivityModule homeActivityModule) {
            this.homeActivityModule = st.a(homeActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = st.a(appComponent);
            return this;
        }
    }
}
