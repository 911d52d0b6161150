/*
 * Dagger factory that builds a NetworkOperatorNames from the Resources given by its provider.
 */
package unnamed;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory {
  private final ResourcesModule module;

  private final Provider<Resources> resourcesProvider;

  private ResourcesFactory(ResourcesModule module, Provider<Resources> resourcesProvider) {
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public static Factory<NetworkOperatorNames> create(
      ResourcesModule module, Provider<Resources> resourcesProvider) {
    return new ResourcesFactory(module, resourcesProvider);
  }

  /**
   * Creates a new NetworkOperatorNames on every call, from the Resources the provider returns at
   * that moment; the null check cannot fire on a freshly constructed object.
   */
  @Override
  public NetworkOperatorNames get() {
    return Preconditions.checkNotNull(
        new NetworkOperatorNames(resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
