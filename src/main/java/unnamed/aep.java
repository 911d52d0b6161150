package unnamed;

/**
 * Dependency-injection runtime, kept under the name the generated components use: a provider
 * that hands out an instance of T on each call.
 */
public interface aep<T> {
    T a();
}
