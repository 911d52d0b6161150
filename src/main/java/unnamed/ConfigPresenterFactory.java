/*
 * Builds the help screen's presenter from the HelpModule's component and a BundleReader, so the
 * presenter can look up the language it applies.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Creates the help screen's presenter.
 */
public final class ConfigPresenterFactory implements Factory {
  private final HelpModule helpModule;

  private final Provider<BundleReader> bundleReaderProvider;

  private ConfigPresenterFactory(HelpModule helpModule, Provider<BundleReader> bundleReaderProvider) {
    // These assertion checks apply only when the runtime enables them; otherwise a null module
    // fails at the first get.
    assert helpModule != null;
    this.helpModule = helpModule;
    assert bundleReaderProvider != null;
    this.bundleReaderProvider = bundleReaderProvider;
  }

  /**
   * Returns the factory typed as the plain activity contract's presenter, which is all the help
   * screen needs.
   */
  public static Factory<ActivityContract.Presenter> create(
      HelpModule helpModule, Provider<BundleReader> bundleReaderProvider) {
    return new ConfigPresenterFactory(helpModule, bundleReaderProvider);
  }

  @Override
  public ActivityContract.Presenter get() {
    // Each call builds a new ConfigPresenter, with a BundleReader fetched from the provider at
    // that moment.
    return Preconditions.checkNotNull(
        new ConfigPresenter(helpModule.component, bundleReaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
