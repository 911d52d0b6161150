package unnamed;

public final class ScanApiFactory implements sr {
  private final AppModule module;

  private final aep<NetworkModule> networkModuleProvider;

  private ScanApiFactory(AppModule module, aep<NetworkModule> networkModuleProvider) {
    assert module != null;
    this.module = module;
    assert networkModuleProvider != null;
    this.networkModuleProvider = networkModuleProvider;
  }

  public static sr<ScanApi> create(AppModule module, aep<NetworkModule> networkModuleProvider) {
    return new ScanApiFactory(module, networkModuleProvider);
  }

  /**
   * Each call returns a new ScanApi on the NetworkModule obtained at that call.
   */
  @Override
  public ScanApi a() {
    return st.a(
        AppModule.createScanner(networkModuleProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
