package unnamed;

public final class ScanModuleFactory implements sr {
  private final ScanInfoModule module;

  private final aep<ScanResultsProvider> scanResultsProvider;

  private ScanModuleFactory(ScanInfoModule module, aep<ScanResultsProvider> scanResultsProvider) {
    assert module != null;
    this.module = module;
    assert scanResultsProvider != null;
    this.scanResultsProvider = scanResultsProvider;
  }

  public static sr<PreferenceHolder> create(
      ScanInfoModule module, aep<ScanResultsProvider> scanResultsProvider) {
    return new ScanModuleFactory(module, scanResultsProvider);
  }

  /**
   * Each call returns a new PreferenceHolder built from the ScanResultsProvider obtained at that
   * call.
   */
  @Override
  public PreferenceHolder a() {
    return st.a(
        new PreferenceHolder(scanResultsProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
