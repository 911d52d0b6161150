/*
 * Dagger factory binding PreferencesStore to the AppModule's context. The private constructor
 * leaves create() as the only way in, and the module it stores is read again on every get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesStoreFactory implements Factory {
  private final AppModule module;

  private PreferencesStoreFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<PreferencesStore> create(AppModule module) {
    return new PreferencesStoreFactory(module);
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
