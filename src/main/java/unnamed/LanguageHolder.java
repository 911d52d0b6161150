package unnamed;

/**
 * Wraps one LocalDataSource. SettingsPresenter reads getResults() through it to decide on the
 * restart banner.
 */
public final class LanguageHolder {
    public final LocalDataSource provider;

    public LanguageHolder(LocalDataSource provider) {
        this.provider = provider;
    }
}
