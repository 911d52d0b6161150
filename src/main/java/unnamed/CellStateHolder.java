package unnamed;

/**
 * Holds one LocalDataSource, set once at construction.
 */
public final class CellStateHolder {
    public final LocalDataSource provider;

    public CellStateHolder(LocalDataSource provider) {
        this.provider = provider;
    }
}
