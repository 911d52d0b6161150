package unnamed;

/**
 * Module for the cell status holder. It holds nothing: its factory reads only the providers it is given.
 */
public final class CellModule {
}
