package unnamed;

/**
 * Rethrows a BaseError's throwable wrapped in aeh; the input must be a BaseError.
 */
final class ErrorThrower extends Lambda implements Function1 {
    public static final ErrorThrower INSTANCE;

    @Override
    public final Object invoke(Object obj) {
        throw new aeh(((BaseError)obj).throwable);
    }

    ErrorThrower() {
        super(1);
    }

    static {
        ErrorThrower thrower = new ErrorThrower();
        INSTANCE = thrower;
    }
}
