/*
 * Builds LanguageHolder objects around the scan results provider that a component passes to
 * create, and keeps a HomeModule reference alongside it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LanguageHolderFactory implements Factory {
  private final HomeModule homeModule;

  private final Provider<ScanResultsProvider> scanResultsProvider;

  private LanguageHolderFactory(
      HomeModule homeModule, Provider<ScanResultsProvider> scanResultsProvider) {
    // These checks take effect only with assertions on; without them a null provider fails at the
    // first get.
    assert homeModule != null;
    this.homeModule = homeModule;
    assert scanResultsProvider != null;
    this.scanResultsProvider = scanResultsProvider;
  }

  /**
   * Returns a new factory per call, so a component that wants one shared holder must wrap it
   * itself, for example with DoubleCheck.
   */
  public static Factory<LanguageHolder> create(
      HomeModule homeModule, Provider<ScanResultsProvider> scanResultsProvider) {
    return new LanguageHolderFactory(homeModule, scanResultsProvider);
  }

  /**
   * Each call returns a new LanguageHolder built from the ScanResultsProvider obtained at that
   * call.
   */
  @Override
  public LanguageHolder get() {
    return Preconditions.checkNotNull(
        new LanguageHolder(scanResultsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
