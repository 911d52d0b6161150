/*
 * Builds cell status holders around the scan results provider that a component passes to create.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CellStatusHolderFactory implements Factory {
  private final CellModule module;

  private final Provider<ScanResultsProvider> scanResultsProvider;

  private CellStatusHolderFactory(CellModule module, Provider<ScanResultsProvider> scanResultsProvider) {
    // These checks run only with assertions enabled, so otherwise a null can get through and fail
    // only at get.
    assert module != null;
    this.module = module;
    assert scanResultsProvider != null;
    this.scanResultsProvider = scanResultsProvider;
  }

  /**
   * This is the static entry point that a component calls when wiring its graph, and it returns a
   * fresh factory on each call.
   */
  public static Factory<CellStatusHolder> create(CellModule module, Provider<ScanResultsProvider> scanResultsProvider) {
    return new CellStatusHolderFactory(module, scanResultsProvider);
  }

  /**
   * Each call returns a new CellStatusHolder built from the ScanResultsProvider obtained at that call.
   */
  @Override
  public CellStatusHolder get() {
    return Preconditions.checkNotNull(
        new CellStatusHolder(scanResultsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
