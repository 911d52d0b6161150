package unnamed;

public final class OperatorFactory implements sr {
  private final OperatorModule module;

  private final aep<ScanResultsProvider> scanResultsProvider;

  private OperatorFactory(
      OperatorModule module, aep<ScanResultsProvider> scanResultsProvider) {
    assert module != null;
    this.module = module;
    assert scanResultsProvider != null;
    this.scanResultsProvider = scanResultsProvider;
  }

  public static sr<LanguageHolderLegacy> create(
      OperatorModule module, aep<ScanResultsProvider> scanResultsProvider) {
    return new OperatorFactory(module, scanResultsProvider);
  }

  /**
   * Each call returns a new LanguageHolderLegacy built from the ScanResultsProvider obtained at
   * that call.
   */
  @Override
  public LanguageHolderLegacy a() {
    return st.a(
        new LanguageHolderLegacy(scanResultsProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
