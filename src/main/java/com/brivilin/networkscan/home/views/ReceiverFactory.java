/*
 * A stateless singleton function object; each invoke builds a new NetworkReceiver. HomeActivity's
 * lazy calls it once per activity, so each activity gets its own receiver.
 */
package com.brivilin.networkscan.home.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.NetworkReceiver;

final class ReceiverFactory extends Lambda implements Function0 {
    public static final ReceiverFactory INSTANCE;


    @Override
    public final Object invoke() {
        return new NetworkReceiver();
    }

    static {
        ReceiverFactory instance = new ReceiverFactory();
        INSTANCE = instance;
    }

    ReceiverFactory() {
        super(0);
    }
}
