/*
 * Holds the ScanResultsProvider whose config loses its language on restore.
 */
package unnamed;

public final class LanguageResetHolder {
    public final ScanResultsProvider provider;

    public LanguageResetHolder(ScanResultsProvider provider) {
        this.provider = provider;
    }
}
