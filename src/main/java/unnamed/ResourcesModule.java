package unnamed;

/**
 * Module for the operator names. It holds nothing: its factory reads only the providers it is given.
 */
public final class ResourcesModule {
}
