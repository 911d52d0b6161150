/*
 * Pairs a presenter and view that add nothing to the shared base lifecycle contract.
 */
package unnamed;

/**
 * Contract of a screen that needs nothing beyond the base lifecycle, such as the help screen.
 */
public interface ActivityContract {
    interface Presenter extends BasePresenterContract.Presenter {
    }

    interface View extends BasePresenterContract.View {
    }
}
