/*
 * Reactive Streams subscriber that forwards items, completion and errors to three Kotlin function
 * values supplied by RxSubscriptions. Every error is turned into a BaseError and reaches
 * errorConsumer through onResult.
 */
package unnamed;

import retrofit2.HttpException;
import retrofit2.Response;
import io.reactivex.subscribers.DisposableSubscriber;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultSubscriber extends DisposableSubscriber implements ScanResultListener {
    final Function0 completeAction;
    final Function1 errorConsumer;
    final Function1 nextConsumer;

    @Override
    public final void onResult(BaseError baseError) {
        errorConsumer.invoke(baseError);
    }

    @Override
    public final void onComplete() {
        completeAction.invoke();
    }

    @Override
    public final void onError(Throwable throwable) {
        // An HttpException with a failed response keeps its status code and message; for example,
        // a 404 gives BaseError(404, message, throwable). A null or successful response, like any
        // other throwable, keeps only the throwable.
        if (throwable instanceof HttpException) {
            Response response = ((HttpException) throwable).response();
            BaseError baseError;
            if (response != null && !response.isSuccessful()) {
                int code = response.code();
                String message = response.message();
                Intrinsics.checkExpressionValueIsNotNull(message, "response.message()");
                baseError = new BaseError(code, message, throwable);
            } else {
                baseError = new BaseError(throwable);
            }
            this.onResult(baseError);
            return;
        }
        this.onResult(new BaseError(throwable));
    }

    @Override
    public final void onNext(Object data) {
        nextConsumer.invoke(data);
    }

    /**
     * The argument order is error, next, complete, which differs from the field order.
     */
    ResultSubscriber(Function1 errorConsumer, Function1 nextConsumer, Function0 completeAction) {
        this.completeAction = completeAction;
        this.errorConsumer = errorConsumer;
        this.nextConsumer = nextConsumer;
    }
}
