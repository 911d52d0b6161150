package unnamed;

/**
 * Settings screen contract. The presenter reads registerNetworkReceiver and hasLocationPermission
 * synchronously. Each show or hide call maps to one presenter event.
 */
public interface SettingsContract {
    public interface View extends BasePresenterContract.View {
        void setFirstNetwork(String name);

        void confirmRestoreNetwork();

        void confirmRestoreLanguage();

        void setSecondNetwork(String name);

        void showRestoreNetworkSuccess();

        void setThirdNetwork(String name);

        void showRestoreLanguageSuccess();

        /**
         * Read directly in onScanClick and from a posted Runnable after openOperatorSettings, so it
         * must reflect state at call time.
         */
        boolean registerNetworkReceiver();

        void unregisterNetworkReceiver();

        void openHelp();

        void openOperatorSettings();

        boolean hasLocationPermission();

        void requestLocationPermission();

        void showPermissionRejected();

        void openScanResults();

        void showWifiDisabled();

        void recreate();
    }

    public interface Presenter extends BasePresenterContract.Presenter {
        void onRestoreNetworkSelected();

        void onRestoreNetworkConfirmed();

        void onRestoreLanguageSelected();

        void onRestoreLanguageConfirmed();

        void onHelpClick();

        void onScanClick();

        void onLocationPermissionGranted();

        void onLocationPermissionDenied();
    }
}
