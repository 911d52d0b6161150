/*
 * Builds NetworkPrefsCleaner objects around the scan results provider passed to create, and keeps
 * a ClassificationModule reference.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkPrefsCleanerFactory implements Factory {
  private final ClassificationModule module;

  private final Provider<ScanResultsProvider> scanResultsProvider;

  private NetworkPrefsCleanerFactory(ClassificationModule module, Provider<ScanResultsProvider> scanResultsProvider) {
    // These checks are enforced only with assertions enabled; otherwise a null provider shows up
    // as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert scanResultsProvider != null;
    this.scanResultsProvider = scanResultsProvider;
  }

  /**
   * Each factory it returns is unscoped, so wrap it in DoubleCheck when a single cleaner should be
   * shared.
   */
  public static Factory<NetworkPrefsCleaner> create(
      ClassificationModule module, Provider<ScanResultsProvider> scanResultsProvider) {
    return new NetworkPrefsCleanerFactory(module, scanResultsProvider);
  }

  /**
   * Each call returns a new NetworkPrefsCleaner built from the ScanResultsProvider obtained at
   * that call.
   */
  @Override
  public NetworkPrefsCleaner get() {
    return Preconditions.checkNotNull(
        new NetworkPrefsCleaner(scanResultsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
