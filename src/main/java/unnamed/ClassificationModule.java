package unnamed;

/**
 * Module for the network preferences cleaner. It holds nothing: its factory reads only the providers it is given.
 */
public final class ClassificationModule {
}
