package unnamed;

/**
 * Module for the preference list holder. It holds nothing: its factory reads only the providers it is given.
 */
public final class ScanModule {
}
