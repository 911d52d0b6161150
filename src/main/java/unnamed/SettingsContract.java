package unnamed;

/**
 * Settings screen contract. The presenter reads isPendingRestart and isLanguageListShown
 * synchronously. Each show or hide call maps to one presenter event.
 */
public interface SettingsContract {
    public interface View2 extends BasePresenterContract.View {
        void showFirstPreference(String clearOnSettings);

        void showLanguageDialog();

        void closeScreen();

        void showSecondPreference(String displayCurrentLanguage);

        void showNetworkDialog();

        void showThirdPreference(String name);

        void finishScreen();

        /**
         * Read directly in onResumePending and from a posted Runnable after hideLoading, so it
         * must reflect state at call time.
         */
        boolean isPendingRestart();

        void showRestartPrompt();

        void showLoading();

        void hideLoading();

        boolean isLanguageListShown();

        void showLanguageList();

        void showDisclaimer();

        void showRestartBanner();

        void showCleaningProgress();

        void recreate();
    }

    public interface Presenter extends BasePresenterContract.Presenter {
        void onNetworkCleaned();

        void onResetConfirmed();

        void onCloseClicked();

        void onLanguageReset();

        void onAbout();

        void onResumePending();

        void onSettingsClicked();

        void onDialogDismissed();
    }
}
