package unnamed;

public final class ScanResultsFactory implements sr {
  private final HomeModule homeModule;

  private final aep<ScanResultsProvider> scanResultsProvider;

  private ScanResultsFactory(
      HomeModule homeModule, aep<ScanResultsProvider> scanResultsProvider) {
    assert homeModule != null;
    this.homeModule = homeModule;
    assert scanResultsProvider != null;
    this.scanResultsProvider = scanResultsProvider;
  }

  public static sr<LanguageHolder> create(
      HomeModule homeModule, aep<ScanResultsProvider> scanResultsProvider) {
    return new ScanResultsFactory(homeModule, scanResultsProvider);
  }

  /**
   * Each call returns a new LanguageHolder built from the ScanResultsProvider obtained at that
   * call.
   */
  @Override
  public LanguageHolder a() {
    return st.a(
        new LanguageHolder(scanResultsProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
