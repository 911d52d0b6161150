/*
 * Dagger factory for the settings presenter. The view is read straight from HomeActivityModule,
 * while the language holders, bundle reader, preference holders, preferences cleaner, preference
 * list holder and Throttle each come from their own Provider. create() wraps the private
 * constructor, which only stores references, so nothing is resolved until get() passes all nine
 * values to SettingsPresenter and returns it typed as SettingsContract.Presenter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Creates HomeActivity's SettingsPresenter from the module's view and eight providers.
 */
public final class SettingsPresenterFactory implements Factory {
  /**
   * Only its view field is used, and it is read again on every get().
   */
  private final HomeActivityModule homeActivityModule;

  private final Provider<LanguageHolder> languageHolderProvider;

  /**
   * LanguageHolder and LanguageHolderLegacy are separate types with separate providers, and both
   * reach the presenter as distinct arguments.
   */
  private final Provider<LanguageHolderLegacy> languageHolderLegacyProvider;

  private final Provider<LanguageResetHolder> languageResetHolderProvider;

  private final Provider<BundleReader> bundleReaderProvider;

  private final Provider<PreferenceHolder> preferenceHolderProvider;

  private final Provider<NetworkPrefsCleaner> networkPrefsCleanerProvider;

  /**
   * PreferenceHolder and PreferenceListHolder likewise stay separate types with separate
   * providers.
   */
  private final Provider<PreferenceListHolder> preferenceListHolderProvider;

  /**
   * Throttle reports whether Wi-Fi is enabled at the moment it is asked, so the presenter reads
   * live state through it.
   */
  private final Provider<Throttle> throttleProvider;

  /**
   * These asserts run only with assertions enabled. Without them, a null provider surfaces only
   * when get() calls it.
   */
  private SettingsPresenterFactory(
      HomeActivityModule homeActivityModule,
      Provider<LanguageHolder> languageHolderProvider,
      Provider<LanguageHolderLegacy> languageHolderLegacyProvider,
      Provider<LanguageResetHolder> languageResetHolderProvider,
      Provider<BundleReader> bundleReaderProvider,
      Provider<PreferenceHolder> preferenceHolderProvider,
      Provider<NetworkPrefsCleaner> networkPrefsCleanerProvider,
      Provider<PreferenceListHolder> preferenceListHolderProvider,
      Provider<Throttle> throttleProvider) {
    // The module gets the same treatment: a null one is stored and only fails when get() reads its
    // view.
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

  /**
   * The return type is the contract interface, so the graph binds SettingsContract.Presenter
   * rather than the concrete class.
   */
  public static Factory<SettingsContract.Presenter> create(
      HomeActivityModule homeActivityModule,
      Provider<LanguageHolder> languageHolderProvider,
      Provider<LanguageHolderLegacy> languageHolderLegacyProvider,
      Provider<LanguageResetHolder> languageResetHolderProvider,
      Provider<BundleReader> bundleReaderProvider,
      Provider<PreferenceHolder> preferenceHolderProvider,
      Provider<NetworkPrefsCleaner> networkPrefsCleanerProvider,
      Provider<PreferenceListHolder> preferenceListHolderProvider,
      Provider<Throttle> throttleProvider) {
    return new SettingsPresenterFactory(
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
  public SettingsContract.Presenter get() {
    // A constructor call never yields null, so checkNotNull cannot throw here; a failing
    // dependency provider throws out of get() before the presenter is built.
    return Preconditions.checkNotNull(
        new SettingsPresenter(
            homeActivityModule.view,
            languageHolderProvider.get(),
            languageHolderLegacyProvider.get(),
            languageResetHolderProvider.get(),
            bundleReaderProvider.get(),
            preferenceHolderProvider.get(),
            networkPrefsCleanerProvider.get(),
            preferenceListHolderProvider.get(),
            throttleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
