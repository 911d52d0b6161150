package unnamed;

/**
 * Module for the holder that stores the bundle language. It holds nothing: its factory reads only the providers it is given.
 */
public final class OperatorModule {
}
