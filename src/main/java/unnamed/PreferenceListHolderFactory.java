/*
 * Builds PreferenceListHolder objects from two providers, scan results and operator names, for a
 * component that passes them to create along with a ScanModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferenceListHolderFactory implements Factory {
  private final ScanModule scanModule;

  private final Provider<ScanResultsProvider> scanResultsProvider;

  private final Provider<NetworkOperatorNames> networkOperatorNamesProvider;

  private PreferenceListHolderFactory(
      ScanModule scanModule,
      Provider<ScanResultsProvider> scanResultsProvider,
      Provider<NetworkOperatorNames> networkOperatorNamesProvider) {
    // These three checks run only with assertions enabled; otherwise a null provider fails on its
    // first use in get.
    assert scanModule != null;
    this.scanModule = scanModule;
    assert scanResultsProvider != null;
    this.scanResultsProvider = scanResultsProvider;
    assert networkOperatorNamesProvider != null;
    this.networkOperatorNamesProvider = networkOperatorNamesProvider;
  }

  /**
   * Each call wraps the given providers in a new factory, and no instance is shared across gets
   * unless the caller scopes it.
   */
  public static Factory<PreferenceListHolder> create(
      ScanModule scanModule,
      Provider<ScanResultsProvider> scanResultsProvider,
      Provider<NetworkOperatorNames> networkOperatorNamesProvider) {
    return new PreferenceListHolderFactory(scanModule, scanResultsProvider, networkOperatorNamesProvider);
  }

  /**
   * Each call queries both providers and returns a new PreferenceListHolder. Argument order
   * matches the field order.
   */
  @Override
  public PreferenceListHolder get() {
    return Preconditions.checkNotNull(
        new PreferenceListHolder(scanResultsProvider.get(), networkOperatorNamesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
