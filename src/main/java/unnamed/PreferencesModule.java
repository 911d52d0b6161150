package unnamed;

/**
 * Module for the stored scan results. It holds nothing: its factory reads only the providers it is given.
 */
public final class PreferencesModule {
}
