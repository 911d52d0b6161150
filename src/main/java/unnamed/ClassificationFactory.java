package unnamed;

public final class ClassificationFactory implements sr {
  private final ClassificationModule module;

  private final aep<ScanResultsProvider> scanResultsProvider;

  private ClassificationFactory(ClassificationModule module, aep<ScanResultsProvider> scanResultsProvider) {
    assert module != null;
    this.module = module;
    assert scanResultsProvider != null;
    this.scanResultsProvider = scanResultsProvider;
  }

  public static sr<NetworkPrefsCleaner> create(
      ClassificationModule module, aep<ScanResultsProvider> scanResultsProvider) {
    return new ClassificationFactory(module, scanResultsProvider);
  }

  /**
   * Each call returns a new NetworkPrefsCleaner built from the ScanResultsProvider obtained at
   * that call.
   */
  @Override
  public NetworkPrefsCleaner a() {
    return st.a(
        new NetworkPrefsCleaner(scanResultsProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
