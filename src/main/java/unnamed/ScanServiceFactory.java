package unnamed;

/**
 * Creates NetworkService's CellSignalPresenter.
 */
public final class ScanServiceFactory implements sr {
  private final NetworkModuleWrapper networkModuleWrapper;

  private final aep<CellStatusHolder> cellStatusHolderProvider;

  private final aep<NetworkOperatorNames> networkOperatorNamesProvider;

  private ScanServiceFactory(
      NetworkModuleWrapper networkModuleWrapper,
      aep<CellStatusHolder> cellStatusHolderProvider,
      aep<NetworkOperatorNames> networkOperatorNamesProvider) {
    assert networkModuleWrapper != null;
    this.networkModuleWrapper = networkModuleWrapper;
    assert cellStatusHolderProvider != null;
    this.cellStatusHolderProvider = cellStatusHolderProvider;
    assert networkOperatorNamesProvider != null;
    this.networkOperatorNamesProvider = networkOperatorNamesProvider;
  }

  public static sr<CellInfoContract.Presenter> create(
      NetworkModuleWrapper networkModuleWrapper,
      aep<CellStatusHolder> cellStatusHolderProvider,
      aep<NetworkOperatorNames> networkOperatorNamesProvider) {
    return new ScanServiceFactory(
        networkModuleWrapper, cellStatusHolderProvider, networkOperatorNamesProvider);
  }

  @Override
  public CellInfoContract.Presenter a() {
    // Each call builds a new CellSignalPresenter. The view and the two managers are the wrapper's
    // fixed instances, while the cell status holder and operator names are fetched from their
    // providers at that call.
    return st.a(
        (CellInfoContract.Presenter) new CellSignalPresenter(
            networkModuleWrapper.view,
            cellStatusHolderProvider.a(),
            networkModuleWrapper.telephonyManager,
            networkModuleWrapper.connectivityManager,
            networkOperatorNamesProvider.a()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
