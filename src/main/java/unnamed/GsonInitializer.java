/*
 * Creates the Gson instance that NetworkModule gives to Retrofit.
 * excludeFieldsWithoutExposeAnnotation means only fields marked @Expose are read or written. One
 * shared INSTANCE exists.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GsonInitializer extends Lambda implements Function0 {
    public static final GsonInitializer INSTANCE;

    @Override
    public final Object invoke() {
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }

    GsonInitializer() {
        super(0);
    }

    static {
        GsonInitializer retriever = new GsonInitializer();
        INSTANCE = retriever;
    }
}
