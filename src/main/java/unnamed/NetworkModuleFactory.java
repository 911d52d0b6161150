package unnamed;

public final class NetworkModuleFactory implements sr {
  private final AppModule module;

  private NetworkModuleFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public static sr<NetworkModule> create(AppModule module) {
    return new NetworkModuleFactory(module);
  }

  /**
   * Each call returns a new NetworkModule.
   */
  @Override
  public NetworkModule a() {
    return st.a(
        AppModule.createScanModule(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
