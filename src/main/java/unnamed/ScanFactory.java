package unnamed;

public final class ScanFactory implements sr {
  private final ScanModule scanModule;

  private final aep<ScanResultsProvider> scanResultsProvider;

  private final aep<NetworkOperatorNames> networkOperatorNamesProvider;

  private ScanFactory(
      ScanModule scanModule,
      aep<ScanResultsProvider> scanResultsProvider,
      aep<NetworkOperatorNames> networkOperatorNamesProvider) {
    assert scanModule != null;
    this.scanModule = scanModule;
    assert scanResultsProvider != null;
    this.scanResultsProvider = scanResultsProvider;
    assert networkOperatorNamesProvider != null;
    this.networkOperatorNamesProvider = networkOperatorNamesProvider;
  }

  public static sr<PreferenceListHolder> create(
      ScanModule scanModule,
      aep<ScanResultsProvider> scanResultsProvider,
      aep<NetworkOperatorNames> networkOperatorNamesProvider) {
    return new ScanFactory(scanModule, scanResultsProvider, networkOperatorNamesProvider);
  }

  /**
   * Each call queries both providers and returns a new PreferenceListHolder. Argument order
   * matches the field order.
   */
  @Override
  public PreferenceListHolder a() {
    return st.a(
        new PreferenceListHolder(scanResultsProvider.a(), networkOperatorNamesProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
