/*
 * Packs the toolbar setup as a no-argument Kotlin function, so BaseActivity.initialize can run it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Installs the host's toolbar as its action bar.
 */
public final class InitAction extends Lambda implements Function0 {
    private final ActivityHost host;

    public InitAction(ActivityHost host) {
        // Arity zero matches Function0, whose invoke takes no arguments.
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        host.setToolbar(host.toolbar());
        return Unit.INSTANCE;
    }
}
