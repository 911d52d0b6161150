package unnamed;

public final class ScanResultsProviderFactory implements sr {
  private final PreferencesModule module;

  private final aep<PreferencesStore> preferencesProvider;

  private final aep<ScanApi> scanApiProvider;

  private ScanResultsProviderFactory(PreferencesModule module, aep<PreferencesStore> preferencesProvider, aep<ScanApi> scanApiProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert scanApiProvider != null;
    this.scanApiProvider = scanApiProvider;
  }

  public static sr<ScanResultsProvider> create(PreferencesModule module, aep<PreferencesStore> preferencesProvider, aep<ScanApi> scanApiProvider) {
    return new ScanResultsProviderFactory(module, preferencesProvider, scanApiProvider);
  }

  /**
   * Each call returns a new ScanResultsProvider built from the store and the ScanApi obtained at that call.
   */
  @Override
  public ScanResultsProvider a() {
    return st.a(
        new ScanResultsProvider(preferencesProvider.a(), scanApiProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
