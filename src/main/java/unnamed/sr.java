package unnamed;

/**
 * Dependency-injection runtime: a factory, the provider that a module's binding gives.
 */
public interface sr<T> extends aep<T> {
}
