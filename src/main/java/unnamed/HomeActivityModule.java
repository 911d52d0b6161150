package unnamed;

/**
 * Holds the view that the settings presenter is created for.
 */
public final class HomeActivityModule {
    /**
     * First argument to SettingsPresenter.
     */
    final SettingsContract.View view;

    public HomeActivityModule(SettingsContract.View view) {
        this.view = view;
    }
}
