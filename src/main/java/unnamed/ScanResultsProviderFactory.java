/*
 * Dagger factory that joins a PreferencesStore provider and a ScanApi provider into a
 * ScanResultsProvider. Both are resolved only inside get(), store first and then ScanApi, so the
 * scoping of those providers decides whether results share instances.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScanResultsProviderFactory implements Factory {
  private final PreferencesModule module;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<ScanApi> scanApiProvider;

  private ScanResultsProviderFactory(PreferencesModule module, Provider<PreferencesStore> preferencesProvider, Provider<ScanApi> scanApiProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert scanApiProvider != null;
    this.scanApiProvider = scanApiProvider;
  }

  public static Factory<ScanResultsProvider> create(PreferencesModule module, Provider<PreferencesStore> preferencesProvider, Provider<ScanApi> scanApiProvider) {
    return new ScanResultsProviderFactory(module, preferencesProvider, scanApiProvider);
  }

  /**
   * Each call returns a new ScanResultsProvider built from the store and the ScanApi obtained at that call.
   */
  @Override
  public ScanResultsProvider get() {
    // A constructor call never yields null, so this check cannot fire here; it throws
    // NullPointerException with the message only for a null value.
    return Preconditions.checkNotNull(
        new ScanResultsProvider(preferencesProvider.get(), scanApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
