/*
 * Pairs the scan results presenter with its view. The presenter receives retry, share, back and
 * pause events. The view offers calls to clear results, reveal the good, regular or bad group, add
 * an operator name to one group, toggle progress, report GPS or connection errors, share and
 * finish.
 */
package unnamed;

/**
 * Contract for the scan results screen. Presenter events come from the view; View calls only
 * change what is displayed.
 */
public interface ScanResultsContract {
    public interface Presenter extends BasePresenterContract.Presenter {
        void retry();

        /**
         * Coordinates arrive as latitude first, then longitude.
         */
        void share(double lat, double lng);

        void onBackPressed();

        void onPause();
    }

    public interface View extends BasePresenterContract.View {
        void clearResults();

        void showGoodResults();

        void showRegularResults();

        void showBadResults();

        void addGoodResult(String operatorName);

        void addRegularResult(String operatorName);

        void addBadResult(String operatorName);

        void showGpsError();

        void showProgress();

        void dismissProgress();

        void finish();

        void showConnectionError();

        void showSharedResults();

        void shareScanResults();
    }
}
