/*
 * Identity function that casts each item to List. ScanPresenter flattens with it, so an item that
 * is not a List throws ClassCastException.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

public final class ToListMapper<T extends Object, R> implements Function {
    public static final ToListMapper apply;

    ToListMapper() {}

    @Override
    public final Object apply(Object t) {
        return (List)t;
    }

    static {
        ToListMapper toListMapper = new ToListMapper();
        apply = toListMapper;
    }
}
