package unnamed;

import android.content.res.Resources;

public final class ResourcesFactory implements sr {
  private final ResourcesModule module;

  private final aep<Resources> resourcesProvider;

  private ResourcesFactory(ResourcesModule module, aep<Resources> resourcesProvider) {
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  public static sr<NetworkOperatorNames> create(
      ResourcesModule module, aep<Resources> resourcesProvider) {
    return new ResourcesFactory(module, resourcesProvider);
  }

  /**
   * Each call returns a new NetworkOperatorNames built from the Resources the provider yields at
   * that call.
   */
  @Override
  public NetworkOperatorNames a() {
    return st.a(
        new NetworkOperatorNames(resourcesProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
