/*
 * Builds the OkHttp client that NetworkModule hands to Retrofit. Each request first gets the
 * HeaderInterceptor headers and then passes the logging interceptor, which therefore sees those
 * headers.
 */
package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClientInitializer extends Lambda implements Function0 {
    final boolean loggingEnabled;

    @Override
    public final Object invoke() {

        var builder = new OkHttpClient().newBuilder().addInterceptor(new HeaderInterceptor());
        var logging = new HttpLoggingInterceptor();
        // loggingEnabled is fixed at false by the constructor, so the level always resolves to
        // NONE and nothing is logged.
        logging.setLevel(this.loggingEnabled ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return builder.addInterceptor(logging).build();
    }

    ClientInitializer() {
        super(0);
        this.loggingEnabled = false;
    }
}
