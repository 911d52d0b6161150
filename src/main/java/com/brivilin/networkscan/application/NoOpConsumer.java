/*
 * A stateless shared consumer whose accept ignores every value; App installs it as the RxJava
 * error handler.
 */
package com.brivilin.networkscan.application;

import io.reactivex.functions.Consumer;

final class NoOpConsumer<T> implements Consumer {
    public static final NoOpConsumer INSTANCE;

    @Override
    public final void accept(Object obj) {
    }

    static {
        NoOpConsumer instance = new NoOpConsumer();
        INSTANCE = instance;
    }
}
