package unnamed;

/**
 * Wraps one ScanResultsProvider. SettingsPresenter reads getResults() through it to decide on the
 * launch of the scan results screen.
 */
public final class LanguageHolder {
    public final ScanResultsProvider provider;

    public LanguageHolder(ScanResultsProvider provider) {
        this.provider = provider;
    }
}
