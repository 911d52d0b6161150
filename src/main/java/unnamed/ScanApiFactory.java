/*
 * Dagger factory that turns a NetworkModule into a ScanApi through the static
 * AppModule.createScanner. Only the provider is stored, so the NetworkModule is resolved inside
 * get() rather than when the factory is built.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScanApiFactory implements Factory {
  private final AppModule module;

  private final Provider<NetworkModule> networkModuleProvider;

  private ScanApiFactory(AppModule module, Provider<NetworkModule> networkModuleProvider) {
    assert module != null;
    this.module = module;
    assert networkModuleProvider != null;
    this.networkModuleProvider = networkModuleProvider;
  }

  public static Factory<ScanApi> create(AppModule module, Provider<NetworkModule> networkModuleProvider) {
    return new ScanApiFactory(module, networkModuleProvider);
  }

  /**
   * Each call returns a new ScanApi on the NetworkModule obtained at that call.
   */
  @Override
  public ScanApi get() {
    // checkNotNull throws NullPointerException with this message if createScanner returns null.
    return Preconditions.checkNotNull(
        AppModule.createScanner(networkModuleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
