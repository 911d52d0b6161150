/*
 * Builds LanguageHolderLegacy objects around the scan results provider given to create, and holds
 * an OperatorModule reference as well.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LanguageHolderLegacyFactory implements Factory {
  private final OperatorModule module;

  private final Provider<ScanResultsProvider> scanResultsProvider;

  private LanguageHolderLegacyFactory(
      OperatorModule module, Provider<ScanResultsProvider> scanResultsProvider) {
    // Assert statements are skipped unless assertions are enabled, so null inputs are then caught
    // only when get dereferences them.
    assert module != null;
    this.module = module;
    assert scanResultsProvider != null;
    this.scanResultsProvider = scanResultsProvider;
  }

  /**
   * Each call makes an independent factory, and the instances it yields are unscoped unless the
   * caller wraps it.
   */
  public static Factory<LanguageHolderLegacy> create(
      OperatorModule module, Provider<ScanResultsProvider> scanResultsProvider) {
    return new LanguageHolderLegacyFactory(module, scanResultsProvider);
  }

  /**
   * Each call returns a new LanguageHolderLegacy built from the ScanResultsProvider obtained at
   * that call.
   */
  @Override
  public LanguageHolderLegacy get() {
    return Preconditions.checkNotNull(
        new LanguageHolderLegacy(scanResultsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
