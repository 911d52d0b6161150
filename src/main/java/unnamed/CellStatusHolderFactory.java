package unnamed;

public final class CellStatusHolderFactory implements sr {
  private final CellModule module;

  private final aep<ScanResultsProvider> scanResultsProvider;

  private CellStatusHolderFactory(CellModule module, aep<ScanResultsProvider> scanResultsProvider) {
    assert module != null;
    this.module = module;
    assert scanResultsProvider != null;
    this.scanResultsProvider = scanResultsProvider;
  }

  public static sr<CellStatusHolder> create(CellModule module, aep<ScanResultsProvider> scanResultsProvider) {
    return new CellStatusHolderFactory(module, scanResultsProvider);
  }

  /**
   * Each call returns a new CellStatusHolder built from the ScanResultsProvider obtained at that call.
   */
  @Override
  public CellStatusHolder a() {
    return st.a(
        new CellStatusHolder(scanResultsProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
