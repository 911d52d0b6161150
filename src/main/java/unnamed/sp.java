package unnamed;

/**
 * Dependency-injection runtime: sets the injected members of an instance.
 */
public interface sp<T> {
    void a(T instance);
}
