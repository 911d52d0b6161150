/*
 * Holds the ScanResultsProvider whose config receives the language from onCreate.
 */
package unnamed;

public final class LanguageHolderLegacy {
    public final ScanResultsProvider provider;

    public LanguageHolderLegacy(ScanResultsProvider provider) {
        this.provider = provider;
    }
}
