package unnamed;

/**
 * Wraps the data source that onCreate uses to store a NETWORK_PREFERENCES list from the bundle.
 */
public final class PreferenceHolder {
    public final LocalDataSource provider;

    public PreferenceHolder(LocalDataSource provider) {
        this.provider = provider;
    }
}
