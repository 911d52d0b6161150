/*
 * Supplies NetworkModule instances from AppModule's static creator.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModuleFactory implements Factory {
  private final AppModule module;

  private NetworkModuleFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<NetworkModule> create(AppModule module) {
    return new NetworkModuleFactory(module);
  }

  /**
   * Each call returns a new NetworkModule.
   */
  @Override
  public NetworkModule get() {
    // createScanModule is static and takes no module state, and DaggerAppComponent wraps this
    // factory so that it is called once.
    return Preconditions.checkNotNull(
        AppModule.createScanModule(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
