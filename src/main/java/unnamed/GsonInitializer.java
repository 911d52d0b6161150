package unnamed;

final class GsonInitializer extends Lambda implements Function0 {
    public static final GsonInitializer INSTANCE;

    @Override
    public final Object invoke() {
        // The excluder is swapped for a modified copy before create(), the only point where it
        // takes effect.
        var std = new GsonBuilder();
        var builder = std.excluder.a();
        builder.e = true;
        std.excluder = builder;
        return std.create();
    }

    GsonInitializer() {
        super(0);
    }

    static {
        GsonInitializer retriever = new GsonInitializer();
        INSTANCE = retriever;
    }
}
