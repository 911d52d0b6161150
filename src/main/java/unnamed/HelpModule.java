package unnamed;

/**
 * Holds the view that the help presenter is created for.
 */
public final class HelpModule {
    /**
     * First argument to ConfigPresenter.
     */
    final ActivityContract.View component;

    public HelpModule(ActivityContract.View component) {
        this.component = component;
    }
}
