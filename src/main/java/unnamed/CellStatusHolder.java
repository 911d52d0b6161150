package unnamed;

/**
 * Wraps the data source holding the stored operator list used by onSignalUpdate.
 */
public final class CellStatusHolder {
    public final LocalDataSource provider;

    public CellStatusHolder(LocalDataSource provider) {
        this.provider = provider;
    }
}
