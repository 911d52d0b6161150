/*
 * A no-op Function0 that returns Unit. The static block creates one shared INSTANCE, which
 * RxSubscriptions keeps as a default action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE;

    @Override
    public final Object invoke() {

        return Unit.INSTANCE;
    }

    EmptyAction() {
        super(0);
    }

    static {
        EmptyAction action = new EmptyAction();
        INSTANCE = action;
    }
}
