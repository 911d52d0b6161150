/*
 * Wires HomeActivity with Dagger by building one settings presenter from eight providers. Four
 * providers, for the scan results, the bundle reader, the operator names and the throttle, forward
 * each request to AppComponent. The six module-backed objects and the presenter are wrapped in
 * DoubleCheck, so each is created once per component. initialize assigns providers in dependency
 * order because each one is passed by its current field value, and inject hands the presenter to
 * the activity.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.brivilin.networkscan.home.views.HomeActivity;

public final class DaggerHomeComponent implements HomeComponent {
    private Provider<ScanResultsProvider> scanResultsProvider;
    private Provider<LanguageHolder> languageHolderProvider;
    private Provider<LanguageHolderLegacy> languageHolderLegacyProvider;
    private Provider<LanguageResetHolder> languageResetHolderProvider;
    private Provider<BundleReader> bundleReaderProvider;
    private Provider<PreferenceHolder> preferenceHolderProvider;
    private Provider<NetworkPrefsCleaner> networkPrefsCleanerProvider;
    private Provider<NetworkOperatorNames> networkOperatorNamesProvider;
    private Provider<PreferenceListHolder> preferenceListHolderProvider;
    private Provider<Throttle> throttleProvider;
    private Provider<SettingsContract.Presenter> settingsPresenterProvider;
    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    private DaggerHomeComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Not cached: each get calls AppComponent again, and a null result throws
        // NullPointerException.
        this.scanResultsProvider =
      new Factory() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public ScanResultsProvider get() {
          return Preconditions.checkNotNull(
              appComponent.scanResultsProvider(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
        // Assigned after scanResultsProvider because the factory receives that field's current
        // value.
        this.languageHolderProvider =
      DoubleCheck.provider(
          LanguageHolderFactory.create(
              builder.homeModule, scanResultsProvider));
        this.languageHolderLegacyProvider =
      DoubleCheck.provider(
          LanguageHolderLegacyFactory.create(
              builder.operatorModule, scanResultsProvider));
        this.languageResetHolderProvider =
      DoubleCheck.provider(
          LanguageResetHolderFactory.create(
              builder.signalModule, scanResultsProvider));
        // Each forwarding factory captures builder.appComponent once at initialize, so changing
        // the builder later has no effect on it.
        this.bundleReaderProvider =
      new Factory() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public BundleReader get() {
          return Preconditions.checkNotNull(
              appComponent.bundleReader(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
        // These holders all read from the same scanResultsProvider, each through its own module.
        this.preferenceHolderProvider =
      DoubleCheck.provider(
          PreferenceHolderFactory.create(
              builder.scanInfoModule, scanResultsProvider));
        this.networkPrefsCleanerProvider =
      DoubleCheck.provider(
          NetworkPrefsCleanerFactory.create(
              builder.classificationModule, scanResultsProvider));
        // Also forwarded to AppComponent; it must be assigned before preferenceListHolderProvider,
        // which takes it alongside the scan results.
        this.networkOperatorNamesProvider =
      new Factory() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public NetworkOperatorNames get() {
          return Preconditions.checkNotNull(
              appComponent.networkOperatorNames(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
        this.preferenceListHolderProvider =
      DoubleCheck.provider(
          PreferenceListHolderFactory.create(
              builder.scanModule, scanResultsProvider, networkOperatorNamesProvider));
        this.throttleProvider =
      new Factory() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public Throttle get() {
          return Preconditions.checkNotNull(
              appComponent.throttle(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
        // Takes the home activity module plus eight providers; only this presenter reaches the
        // activity, so the other providers are used solely through it.
        this.settingsPresenterProvider =
      DoubleCheck.provider(
          SettingsPresenterFactory.create(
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

    /**
     * Each call sets the activity's presenter to the single instance held by
     * settingsPresenterProvider, so repeated injections share it.
     */
    @Override
    public void inject(HomeActivity activity) {
        homeActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects modules for build; the two setters reject null with NullPointerException.
     */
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
         * The six modules checked first have no setters, so they are always default-constructed;
         * only homeActivityModule and appComponent must be supplied.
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
            // No default exists because the module holds the activity's SettingsContract.View.
            if (homeActivityModule == null) {
                throw new IllegalStateException(HomeActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeComponent(this);
        }

        public Builder homeActivityModule(HomeActivityModule homeActivityModule) {
            this.homeActivityModule = Preconditions.checkNotNull(homeActivityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
