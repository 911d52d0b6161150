package unnamed;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Rethrows a BaseError's throwable wrapped in OnErrorNotImplementedException; the input must be a BaseError.
 */
final class ErrorThrower extends Lambda implements Function1 {
    public static final ErrorThrower INSTANCE;

    @Override
    public final Object invoke(Object obj) {
        throw new OnErrorNotImplementedException(((BaseError)obj).throwable);
    }

    ErrorThrower() {
        super(1);
    }

    static {
        ErrorThrower thrower = new ErrorThrower();
        INSTANCE = thrower;
    }
}
