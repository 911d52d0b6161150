/*
 * OkHttp interceptor that copies each outgoing request, adds every configured header pair to the
 * copy and sends it down the chain. The public constructor uses DEFAULT_HEADERS, which holds a
 * single JSON-RPC Content-Type pair.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import android.util.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderInterceptor implements Interceptor {
    public static final HeaderInterceptorCompanion Companion = new HeaderInterceptorCompanion((byte) 0);
    /**
     * addHeader appends rather than replaces, so a request that already sets Content-Type ends up
     * carrying both values.
     */
    private static final Pair<String, String>[] DEFAULT_HEADERS = new Pair[] { new Pair("Content-Type", "application/json-rpc") };
    private final Pair<String, String>[] headers;

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Pair<String, String> stringStringPair : headers) {
            requestBuilder.addHeader((String) stringStringPair.first, (String) stringStringPair.second);
        }
        Response response = chain.proceed(requestBuilder.build());
        // Throws if the chain returns null, so callers never receive a null response.
        Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(requestBuilder.build())");
        return response;
    }

    public HeaderInterceptor() {
        this(DEFAULT_HEADERS);
    }

    private HeaderInterceptor(final Pair<String, String>... headers) {
        super();
        this.headers = headers;
    }

    /**
     * Empty companion holder; the static Companion field creates it through the byte constructor.
     */
    public static final class HeaderInterceptorCompanion {
        private HeaderInterceptorCompanion() {
        }

        public HeaderInterceptorCompanion(final byte b) {
            this();
        }
    }
}
