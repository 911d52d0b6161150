package unnamed;

/**
 * Module for the holder that stores the bundle network preferences. It holds nothing: its factory reads only the providers it is given.
 */
public final class ScanInfoModule {
}
