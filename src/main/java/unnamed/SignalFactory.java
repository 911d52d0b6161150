package unnamed;

public final class SignalFactory implements sr {
  private final SignalModule module;

  private final aep<ScanResultsProvider> scanResultsProvider;

  private SignalFactory(SignalModule module, aep<ScanResultsProvider> scanResultsProvider) {
    assert module != null;
    this.module = module;
    assert scanResultsProvider != null;
    this.scanResultsProvider = scanResultsProvider;
  }

  public static sr<LanguageResetHolder> create(
      SignalModule module, aep<ScanResultsProvider> scanResultsProvider) {
    return new SignalFactory(module, scanResultsProvider);
  }

  /**
   * Each call returns a new LanguageResetHolder built from the ScanResultsProvider obtained at
   * that call.
   */
  @Override
  public LanguageResetHolder a() {
    return st.a(
        new LanguageResetHolder(scanResultsProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
