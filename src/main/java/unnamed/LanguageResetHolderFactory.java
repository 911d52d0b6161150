/*
 * Builds LanguageResetHolder objects around the scan results provider given to create, and stores
 * a SignalModule reference too.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LanguageResetHolderFactory implements Factory {
  private final SignalModule module;

  private final Provider<ScanResultsProvider> scanResultsProvider;

  private LanguageResetHolderFactory(SignalModule module, Provider<ScanResultsProvider> scanResultsProvider) {
    // With assertions disabled, a null is accepted here and surfaces only when get calls the
    // provider.
    assert module != null;
    this.module = module;
    assert scanResultsProvider != null;
    this.scanResultsProvider = scanResultsProvider;
  }

  /**
   * No caching happens in this class, so wrap the returned factory if one holder should be shared.
   */
  public static Factory<LanguageResetHolder> create(
      SignalModule module, Provider<ScanResultsProvider> scanResultsProvider) {
    return new LanguageResetHolderFactory(module, scanResultsProvider);
  }

  /**
   * Each call returns a new LanguageResetHolder built from the ScanResultsProvider obtained at
   * that call.
   */
  @Override
  public LanguageResetHolder get() {
    return Preconditions.checkNotNull(
        new LanguageResetHolder(scanResultsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
