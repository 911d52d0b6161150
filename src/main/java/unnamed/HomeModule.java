package unnamed;

/**
 * Module for the holder whose stored results open the scan results screen. It holds nothing: its factory reads only the providers it is given.
 */
public final class HomeModule {
}
