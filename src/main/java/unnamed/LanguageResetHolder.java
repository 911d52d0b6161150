package unnamed;

/**
 * Wraps the data source that onLanguageReset uses to remove the stored APP_LANGUAGE key.
 */
public final class LanguageResetHolder {
    public final LocalDataSource provider;

    public LanguageResetHolder(LocalDataSource provider) {
        this.provider = provider;
    }
}
