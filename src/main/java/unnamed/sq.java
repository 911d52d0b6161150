package unnamed;

/**
 * Dependency-injection runtime: wraps a factory so that it creates its instance once, on the
 * first call, and returns that same instance afterwards (thread-safe).
 */
public final class sq<T> implements aep<T> {
    private static final Object UNSET = new Object();
    private volatile aep<T> factory;
    private volatile Object instance = UNSET;

    private sq(aep<T> factory) {
        this.factory = factory;
    }

    public static <T> aep<T> a(sr<T> factory) {
        return new sq<T>(st.a(factory));
    }

    @SuppressWarnings("unchecked")
    @Override
    public T a() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = factory.a();
                    instance = result;
                    factory = null;
                }
            }
        }
        return (T) result;
    }
}
