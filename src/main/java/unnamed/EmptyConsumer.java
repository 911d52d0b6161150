/*
 * A no-op Function1 that ignores its argument and returns Unit. RxSubscriptions passes its single
 * INSTANCE as the item consumer, so emitted values are discarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyConsumer extends Lambda implements Function1 {
    public static final EmptyConsumer INSTANCE;

    @Override
    public final Object invoke(Object obj) {

        return Unit.INSTANCE;
    }

    EmptyConsumer() {
        super(1);
    }

    static {
        EmptyConsumer consumer = new EmptyConsumer();
        INSTANCE = consumer;
    }
}
