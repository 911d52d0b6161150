/*
 * Builds the networking stack on demand: three Kotlin lazies hold the Gson, the OkHttp client and
 * the Retrofit ApiService. Reading the service lazy runs ServiceInitializer, which pulls the
 * client and the Gson through the static getters. Each object is therefore created once, on first
 * use, and then reused. ApiScanService reads serviceLazy directly.
 */
package unnamed;

import com.brivilin.networkscan.domain.datasources.ApiService;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.Gson;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class NetworkModule {
    /**
     * Kotlin property references named for the three lazily built values: gson, client and
     * service.
     */
    static final KProperty[] serviceDelegates = new KProperty[] { (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NetworkModule.class), "gson", "getGson()Lcom/google/gson/Gson;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NetworkModule.class), "client", "getClient()Lokhttp3/OkHttpClient;")),
            (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NetworkModule.class), "service", "getService()Lcom/brivilin/networkscan/domain/datasources/ApiService;"))
    };
    public static final NetworkModuleCompanion Companion = new NetworkModuleCompanion((byte) 0);
    private final String baseUrl;
    private final Lazy gsonLazy;
    private final Lazy clientLazy;
    /**
     * Package-visible; ApiScanService reads it directly to get the ApiService.
     */
    final Lazy serviceLazy;


    public NetworkModule() {
        // Retrofit needs a base URL ending in "/"; endpoint paths resolve against it.
        // The networkscan.baseUrl system property points the app at another scan server.
        this.baseUrl = System.getProperty("networkscan.baseUrl", "https://api.example/api/");
        // LazyKt.lazy uses synchronized initialization by default, so concurrent first reads still
        // build each object only once.
        this.gsonLazy = LazyKt.lazy((Function0)GsonInitializer.INSTANCE);
        this.clientLazy = LazyKt.lazy((Function0)new ClientInitializer());
        // Nothing is built here; each initializer runs only on the first getValue of its lazy, so
        // the order of these assignments does not matter.
        this.serviceLazy = LazyKt.lazy((Function0)new ServiceInitializer());
    }
    
    final class ServiceInitializer extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // The Gson converter turns bodies to and from JSON, and the RxJava2 adapter returns
            // Flowables whose calls subscribe on the io scheduler.
            return (ApiService) new Retrofit.Builder().baseUrl(getBaseUrl(NetworkModule.this)).client(getClient(NetworkModule.this))
                    .addConverterFactory((Converter.Factory) GsonConverterFactory.create(getGson(NetworkModule.this)))
                    .addCallAdapterFactory((CallAdapter.Factory) RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build().create(ApiService.class);
        }

        ServiceInitializer() {
            super(0);
        }
    }
    
    /**
     * Static accessors through which the inner initializer reaches the private fields; getClient
     * and getGson force their lazies on the first call.
     */
    public static final String getBaseUrl(NetworkModule networkModule) {
        return networkModule.baseUrl;
    }

    public static final OkHttpClient getClient(NetworkModule networkModule) {
        return (OkHttpClient)networkModule.clientLazy.getValue();
    }

    public static final Gson getGson(NetworkModule networkModule) {
        return (Gson)networkModule.gsonLazy.getValue();
    }

    public static final class NetworkModuleCompanion {
        private NetworkModuleCompanion() {}

        public NetworkModuleCompanion(final byte b) {
            this();
        }
    }
}
