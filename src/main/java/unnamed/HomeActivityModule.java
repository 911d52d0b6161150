package unnamed;

/**
 * Holds the view that the settings presenter is created for.
 */
public final class HomeActivityModule {
    /**
     * First argument to SettingsPresenter.
     */
    final SettingsContract.View2 view;

    public HomeActivityModule(SettingsContract.View2 view) {
        this.view = view;
    }
}
