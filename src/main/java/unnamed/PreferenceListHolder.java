/*
 * Pairs the provider holding the preference config with the mapper that turns the stored list into
 * slot names.
 */
package unnamed;

public final class PreferenceListHolder {
    public final NetworkOperatorNames listMapper;
    public final ScanResultsProvider provider;

    public PreferenceListHolder(ScanResultsProvider provider, NetworkOperatorNames listMapper) {
        this.provider = provider;
        this.listMapper = listMapper;
    }
}
