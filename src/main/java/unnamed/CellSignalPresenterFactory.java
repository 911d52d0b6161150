/*
 * Supplies the cell info presenter to the injector that fills NetworkService. create wraps three
 * inputs in a factory, and get combines the module wrapper's view and managers with values pulled
 * from two providers. Whether the holder and operator names are shared or fresh depends on how
 * those providers are scoped.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Creates NetworkService's CellSignalPresenter.
 */
public final class CellSignalPresenterFactory implements Factory {
  private final NetworkModuleWrapper networkModuleWrapper;

  private final Provider<CellStatusHolder> cellStatusHolderProvider;

  private final Provider<NetworkOperatorNames> networkOperatorNamesProvider;

  private CellSignalPresenterFactory(
      NetworkModuleWrapper networkModuleWrapper,
      Provider<CellStatusHolder> cellStatusHolderProvider,
      Provider<NetworkOperatorNames> networkOperatorNamesProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later, when get dereferences it.
    assert networkModuleWrapper != null;
    this.networkModuleWrapper = networkModuleWrapper;
    assert cellStatusHolderProvider != null;
    this.cellStatusHolderProvider = cellStatusHolderProvider;
    assert networkOperatorNamesProvider != null;
    this.networkOperatorNamesProvider = networkOperatorNamesProvider;
  }

  /**
   * Exposes the private constructor, and callers hold the result as a Factory of the cell info
   * presenter contract.
   */
  public static Factory<CellInfoContract.Presenter> create(
      NetworkModuleWrapper networkModuleWrapper,
      Provider<CellStatusHolder> cellStatusHolderProvider,
      Provider<NetworkOperatorNames> networkOperatorNamesProvider) {
    return new CellSignalPresenterFactory(
        networkModuleWrapper, cellStatusHolderProvider, networkOperatorNamesProvider);
  }

  @Override
  public CellInfoContract.Presenter get() {
    // Each call builds a new CellSignalPresenter. The view and the two managers are the wrapper's
    // fixed instances, while the cell status holder and operator names are fetched from their
    // providers at that call.
    return Preconditions.checkNotNull(
        new CellSignalPresenter(
            networkModuleWrapper.view,
            cellStatusHolderProvider.get(),
            networkModuleWrapper.telephonyManager,
            networkModuleWrapper.connectivityManager,
            networkOperatorNamesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
