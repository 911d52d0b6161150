package unnamed;

/**
 * Module for the holder that the restart banner reads. It holds nothing: its factory reads only the providers it is given.
 */
public final class HomeModule {
}
