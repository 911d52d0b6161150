/*
 * Builds NetworkOperatorNames from the resources held by a NetworkOperatorNamesModule.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkOperatorNamesFactory implements Factory {
  private final NetworkOperatorNamesModule module;

  private NetworkOperatorNamesFactory(NetworkOperatorNamesModule module) {
    // With assertions off, a null module passes here and fails at get, when module.resources is
    // read.
    assert module != null;
    this.module = module;
  }

  public static Factory<NetworkOperatorNames> create(NetworkOperatorNamesModule module) {
    return new NetworkOperatorNamesFactory(module);
  }

  /**
   * Each call returns a new NetworkOperatorNames on the module's resources.
   */
  @Override
  public NetworkOperatorNames get() {
    // All instances share the module's single Resources object, which was fixed when the module
    // was constructed.
    return Preconditions.checkNotNull(
        new NetworkOperatorNames(module.resources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
