/*
 * Lazily builds the app-wide dependency graph and injects the application with it at startup.
 * componentLazy wraps ComponentInitializer, so the Dagger AppComponent, with an AppModule holding
 * this App, is built on the first getComponent call, and that same instance is returned
 * afterwards. onCreate first replaces the global RxJava error handler with the do-nothing
 * NoOpConsumer and only then injects, so injection already runs with that handler in place.
 */
package com.brivilin.networkscan.application;

import android.app.Application;

import unnamed.AppComponent;
import unnamed.AppModule;
import io.reactivex.functions.Consumer;
import unnamed.DaggerAppComponent;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import io.reactivex.plugins.RxJavaPlugins;

public final class App extends Application {
    public App() {}

    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first calls still build only one
     * component.
     */
    private final Lazy componentLazy = LazyKt.lazy((Function0) new ComponentInitializer());

    public final AppComponent getComponent() {
        Lazy localLazy = componentLazy;
        return (AppComponent) localLazy.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Los errores de Rx que no llegan a ningún suscriptor se ignoran
        Consumer noOp = NoOpConsumer.INSTANCE;
        // setErrorHandler can't be applied once RxJavaPlugins is locked down, so startup stops
        // here with this message instead.
        if (RxJavaPlugins.isLockdown()) {
            throw new IllegalStateException("Plugins can't be changed anymore");
        }
        RxJavaPlugins.setErrorHandler(noOp);
        getComponent().inject(this);
    }

    /**
     * Kotlin property metadata for the delegated component property, filled in by the static
     * block.
     */
    static final KProperty[] delegatedProperties;

    final class ComponentInitializer extends Lambda implements Function0 {
        ComponentInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Runs on first access only and passes the enclosing App into AppModule.
            return DaggerAppComponent.builder()
                    .appModule(new AppModule(App.this))
                    .build();
        }
    }

    static {
        delegatedProperties = new KProperty[]{
                (KProperty) Reflection.property1(
                        new PropertyReference1Impl(
                                Reflection.getOrCreateKotlinClass(App.class),
                                "component",
                                "getComponent()Lcom/brivilin/networkscan/application/di/components/AppComponent;"))
        };
    }
}
