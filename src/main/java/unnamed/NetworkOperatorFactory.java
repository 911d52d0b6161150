package unnamed;

/**
 * Creates HomeActivity's SettingsPresenter from the module's view and eight providers.
 */
public final class NetworkOperatorFactory implements sr {
  private final HomeActivityModule homeActivityModule;

  private final aep<LanguageHolder> languageHolderProvider;

  private final aep<LanguageHolderLegacy> languageHolderLegacyProvider;

  private final aep<LanguageResetHolder> languageResetHolderProvider;

  private final aep<BundleReader> bundleReaderProvider;

  private final aep<PreferenceHolder> preferenceHolderProvider;

  private final aep<NetworkPrefsCleaner> networkPrefsCleanerProvider;

  private final aep<PreferenceListHolder> preferenceListHolderProvider;

  private final aep<Throttle> throttleProvider;

  /**
   * These asserts run only with assertions enabled. Without them, a null provider surfaces only
   * when a() calls it.
   */
  private NetworkOperatorFactory(
      HomeActivityModule homeActivityModule,
      aep<LanguageHolder> languageHolderProvider,
      aep<LanguageHolderLegacy> languageHolderLegacyProvider,
      aep<LanguageResetHolder> languageResetHolderProvider,
      aep<BundleReader> bundleReaderProvider,
      aep<PreferenceHolder> preferenceHolderProvider,
      aep<NetworkPrefsCleaner> networkPrefsCleanerProvider,
      aep<PreferenceListHolder> preferenceListHolderProvider,
      aep<Throttle> throttleProvider) {
    assert homeActivityModule != null;
    this.homeActivityModule = homeActivityModule;
    assert languageHolderProvider != null;
    this.languageHolderProvider = languageHolderProvider;
    assert languageHolderLegacyProvider != null;
    this.languageHolderLegacyProvider = languageHolderLegacyProvider;
    assert languageResetHolderProvider != null;
    this.languageResetHolderProvider = languageResetHolderProvider;
    assert bundleReaderProvider != null;
    this.bundleReaderProvider = bundleReaderProvider;
    assert preferenceHolderProvider != null;
    this.preferenceHolderProvider = preferenceHolderProvider;
    assert networkPrefsCleanerProvider != null;
    this.networkPrefsCleanerProvider = networkPrefsCleanerProvider;
    assert preferenceListHolderProvider != null;
    this.preferenceListHolderProvider = preferenceListHolderProvider;
    assert throttleProvider != null;
    this.throttleProvider = throttleProvider;
  }

  public static sr<SettingsContract.Presenter> create(
      HomeActivityModule homeActivityModule,
      aep<LanguageHolder> languageHolderProvider,
      aep<LanguageHolderLegacy> languageHolderLegacyProvider,
      aep<LanguageResetHolder> languageResetHolderProvider,
      aep<BundleReader> bundleReaderProvider,
      aep<PreferenceHolder> preferenceHolderProvider,
      aep<NetworkPrefsCleaner> networkPrefsCleanerProvider,
      aep<PreferenceListHolder> preferenceListHolderProvider,
      aep<Throttle> throttleProvider) {
    return new NetworkOperatorFactory(
        homeActivityModule,
        languageHolderProvider,
        languageHolderLegacyProvider,
        languageResetHolderProvider,
        bundleReaderProvider,
        preferenceHolderProvider,
        networkPrefsCleanerProvider,
        preferenceListHolderProvider,
        throttleProvider);
  }

  /**
   * Each call builds a new SettingsPresenter and asks every provider once, in argument order, so
   * all dependencies are fetched at that moment. The parameter types are all distinct, so swapping
   * two arguments fails to compile rather than silently miswiring.
   */
  @Override
  public SettingsContract.Presenter a() {
    return st.a(
        (SettingsContract.Presenter) new SettingsPresenter(
            homeActivityModule.view,
            languageHolderProvider.a(),
            languageHolderLegacyProvider.a(),
            languageResetHolderProvider.a(),
            bundleReaderProvider.a(),
            preferenceHolderProvider.a(),
            networkPrefsCleanerProvider.a(),
            preferenceListHolderProvider.a(),
            throttleProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
