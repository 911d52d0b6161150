package unnamed;

/**
 * Creates the help screen's presenter.
 */
public final class HelpViewModelFactory implements sr {
  private final HelpModule helpModule;

  private final aep<BundleReader> bundleReaderProvider;

  private HelpViewModelFactory(HelpModule helpModule, aep<BundleReader> bundleReaderProvider) {
    assert helpModule != null;
    this.helpModule = helpModule;
    assert bundleReaderProvider != null;
    this.bundleReaderProvider = bundleReaderProvider;
  }

  public static sr<ActivityContract.Presenter> create(
      HelpModule helpModule, aep<BundleReader> bundleReaderProvider) {
    return new HelpViewModelFactory(helpModule, bundleReaderProvider);
  }

  @Override
  public ActivityContract.Presenter a() {
    // Each call builds a new ConfigPresenter, with a BundleReader fetched from the provider at
    // that moment.
    return st.a(
        (ActivityContract.Presenter) new ConfigPresenter(helpModule.component, bundleReaderProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
