/*
 * Runs a Flowable off the main thread and delivers its callbacks on the Android main thread,
 * ignoring emitted items. subscribeAsync assembles the same operators that subscribeOn(io) and
 * observeOn(mainThread) build, then attaches a ResultSubscriber. It returns that subscriber as the
 * Disposable the caller keeps for cancellation.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import io.reactivex.internal.operators.flowable.FlowableObserveOn;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.reactivestreams.Subscriber;

public final class RxSubscriptions {

    private static final Scheduler ioScheduler;
    private static final Scheduler mainScheduler;

    private static final Function1<BaseError, Unit> errorMapper;
    private static final Function1<Object, Unit> emptyConsumer;
    private static final Function0<Unit> emptyAction;


    public static Disposable subscribeAsync(Flowable flowable, Function1 onError, Function0 onComplete) {
        Scheduler scheduler = ioScheduler;
        Scheduler main = mainScheduler;
        Function1<Object, Unit> consumer = emptyConsumer;
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // requestOn is false only for FlowableCreate sources, as in Flowable.subscribeOn, so
        // requests for such sources are not rescheduled onto the io worker.
        flowable = RxJavaPlugins.onAssembly(new FlowableSubscribeOn(flowable, scheduler, !(flowable instanceof FlowableCreate)));
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.requireNonNull(main, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // delayError is false, so an error is delivered on the main thread ahead of any items
        // still queued; the queue holds Flowable.bufferSize() items.
        flowable = RxJavaPlugins.onAssembly(new FlowableObserveOn(flowable, main, false, bufferSize));
        // emptyConsumer is the item callback, so only the error and completion callbacks reach the
        // caller.
        Subscriber subscriber = (Subscriber) new ResultSubscriber(onError, consumer, onComplete);
        flowable.subscribe(subscriber);

        Intrinsics.checkExpressionValueIsNotNull(subscriber, "subscribeOn(schedulerToS\u2026         }\n            })");
        return (Disposable) subscriber;
    }

    static {
        // The schedulers and the no-op callbacks are resolved once, when the class loads; the
        // checks throw if either scheduler is null.
        Scheduler io = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(io, "Schedulers.io()");
        ioScheduler = io;
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Intrinsics.checkExpressionValueIsNotNull(mainThread, "AndroidSchedulers.mainThread()");
        mainScheduler = mainThread;
        errorMapper = (Function1) ErrorThrower.INSTANCE;
        emptyConsumer = (Function1) EmptyConsumer.INSTANCE;
        emptyAction = (Function0) EmptyAction.INSTANCE;
    }
}
