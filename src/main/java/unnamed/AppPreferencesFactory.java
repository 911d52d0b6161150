package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppPreferencesFactory implements Factory {
  private final AppModule module;

  private AppPreferencesFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<PreferencesStore> create(AppModule module) {
    return new AppPreferencesFactory(module);
  }

  /**
   * Each call returns a new PreferencesStore on the module's context.
   */
  @Override
  public PreferencesStore get() {
    return Preconditions.checkNotNull(
        new PreferencesStore(module.context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
