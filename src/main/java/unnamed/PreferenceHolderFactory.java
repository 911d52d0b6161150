/*
 * Builds PreferenceHolder objects around the scan results provider passed to create, and keeps a
 * ScanInfoModule reference.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferenceHolderFactory implements Factory {
  private final ScanInfoModule module;

  private final Provider<ScanResultsProvider> scanResultsProvider;

  private PreferenceHolderFactory(ScanInfoModule module, Provider<ScanResultsProvider> scanResultsProvider) {
    // These assertions guard the inputs only when enabled; otherwise a null provider fails when
    // get calls it.
    assert module != null;
    this.module = module;
    assert scanResultsProvider != null;
    this.scanResultsProvider = scanResultsProvider;
  }

  /**
   * Returns a fresh unscoped factory, so sharing one holder needs a wrapping provider such as
   * DoubleCheck.
   */
  public static Factory<PreferenceHolder> create(
      ScanInfoModule module, Provider<ScanResultsProvider> scanResultsProvider) {
    return new PreferenceHolderFactory(module, scanResultsProvider);
  }

  /**
   * Each call returns a new PreferenceHolder built from the ScanResultsProvider obtained at that
   * call.
   */
  @Override
  public PreferenceHolder get() {
    return Preconditions.checkNotNull(
        new PreferenceHolder(scanResultsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
