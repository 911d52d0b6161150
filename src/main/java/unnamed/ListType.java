/*
 * Describes the type List<X> at runtime, so Gson can deserialize JSON arrays whose element class
 * is known only as a Class value. The owner is null because List is a top-level type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class ListType<X> implements ParameterizedType {
    private final Class<X> elementType;

    public ListType(final Class<X> elementType) {
        super();
        this.elementType = elementType;
    }

    @Override
    public final Type getOwnerType() {
        return null;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return new Type[] { (Type)this.elementType };
    }

    @Override
    public final Type getRawType() {
        return (Type)List.class;
    }
}
