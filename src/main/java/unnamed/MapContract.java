package unnamed;

/**
 * Contract for the map screen. Presenter events come from the view; View2 calls only change what
 * is displayed.
 */
public interface MapContract {
    public interface Presenter extends BasePresenterContract.Presenter {
        /**
         * Coordinates arrive as latitude first, then longitude.
         */
        void onMapTapped(double lat, double lng);

        void onMapReady();

        void onRefresh();
    }

    public interface View2 extends BasePresenterContract.View {
        void showTitle(String str);

        void showLoading();

        void showAddress(String address);

        void showError(String str);

        void finish();

        void hideMap();

        void showMarkers();

        void clearMarkers();

        void showRoute();

        void hideRoute();

        void zoomToFit();

        void showPlaceholder();

        void hidePlaceholder();
    }
}
