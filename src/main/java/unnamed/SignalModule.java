package unnamed;

/**
 * Module for the holder that removes the stored language. It holds nothing: its factory reads only the providers it is given.
 */
public final class SignalModule {
}
