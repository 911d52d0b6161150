package unnamed;

public final class AppPreferencesFactory implements sr {
  private final AppModule module;

  private AppPreferencesFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static sr<PreferencesStore> create(AppModule module) {
    return new AppPreferencesFactory(module);
  }

  /**
   * Each call returns a new PreferencesStore on the module's context.
   */
  @Override
  public PreferencesStore a() {
    return st.a(
        new PreferencesStore(module.context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
