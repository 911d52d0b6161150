/*
 * Identity mapping that casts each send response to Void; ScanRequestMapper applies it to every
 * request's Flowable.
 */
package unnamed;

import io.reactivex.functions.Function;

final class VoidMapper<T extends Object, R> implements Function {
    public static final VoidMapper INSTANCE;

    @Override
    public final Object apply(Object t) {
        return (Void)t;
    }

    static {
        VoidMapper voidMapper = new VoidMapper();
        INSTANCE = voidMapper;
    }
}
