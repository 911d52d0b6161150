/*
 * Presenter for the scan results screen. retry redraws the view from the bucketed cells. share
 * sends every operator with the given coordinates through NetworkScanRepository and reports
 * progress, error or success back to the view. The send runs as an Rx stream whose Disposable is
 * kept in a field and disposed in onStop. onPause and a back press clear the cached operator list
 * from preferences.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Collection;
import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.operators.flowable.FlowableFlatMap;
import io.reactivex.internal.operators.flowable.FlowableFlattenIterable;
import io.reactivex.internal.operators.flowable.FlowableScalarXMap;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanPresenter implements ScanResultsContract.Presenter {
    public static final PresenterCompanion COMPANION;
    /**
     * Holds the subscription from the most recent share call; onStop disposes it.
     */
    private Disposable disposable;
    private final ScanResultsContract.View view;
    private final CellStateHolder operatorSource;
    private final CellBucketer resultsProvider;
    private final BundleReader preferences;
    private final NetworkScanRepository repository;

    public ScanPresenter(ScanResultsContract.View view, CellStateHolder operatorSource, CellBucketer resultsProvider, BundleReader preferences, NetworkScanRepository repository) {
        this.view = view;
        this.operatorSource = operatorSource;
        this.resultsProvider = resultsProvider;
        this.preferences = preferences;
        this.repository = repository;
    }

    /**
     * Removes the NETWORK_OPERATOR_LIST key only when the store is in PREFS_USER mode. apply
     * writes asynchronously, so this returns before the change reaches disk.
     */
    private final void clearCachedOperators() {
        PreferencesStore store = operatorSource.provider.config;
        if (Intrinsics.areEqual(store.mode, PreferencesStore.Mode.PREFS_USER)) {
            SharedPreferences.Editor editor = store.getPreferences().edit();
            editor.remove(PreferencesStore.Key.NETWORK_OPERATOR_LIST.name());
            editor.apply();
        }
    }

    @Override
    public final void retry() {
        int idx = 0;
        view.clearResults();
        // The buckets are recomputed on every call, and clearResults runs first so new lines are
        // not added to old ones.
        NetworkScanResults results = resultsProvider.bucketCells();
        // Each non-empty bucket shows its section and lists at most its first three operators,
        // each as the name, a space and the signal type. For example, five good results add lines
        // only for indexes 0 to 2.
        if (results.goodResults.size() > 0) {
            view.showGoodResults();
            idx = 0;
            for (var o : results.goodResults) {
                // The counter runs over the whole bucket; items past index 2 are still iterated
                // but not added.
                int i = idx++;
                NetworkOperator op = (NetworkOperator) o;
                if (i < 3) {
                    view.addGoodResult(op.name + " " + op.signalType);
                }
            }
        }
        // Regular results follow the same rule: the section is shown when non-empty, with at most
        // three lines.
        if (results.regularResults.size() > 0) {
            view.showRegularResults();
            idx = 0;
            for (var o : results.regularResults) {
                int i = idx++;
                NetworkOperator op = (NetworkOperator) o;
                if (i < 3) {
                    view.addRegularResult(op.name + " " + op.signalType);
                }
            }
        }
        // Bad results follow the same three-line rule.
        if (results.badResults.size() > 0) {
            view.showBadResults();
            idx = 0;
            for (var o : results.badResults) {
                int i = idx++;
                NetworkOperator op = (NetworkOperator) o;
                if (i < 3) {
                    view.addBadResult(op.name + " " + op.signalType);
                }
            }
        }
    }

    @Override
    public final void share(double d, double d2) {
        // Exactly 0.0 for both coordinates is taken as no location fix, so nothing is sent and the
        // GPS error is shown.
        if (d == 0.0d && d2 == 0.0d) {
            view.showGpsError();
            return;
        }
        NetworkScanResults results = resultsProvider.bucketCells();
        // All operators are sent, in the order good, regular, bad, whereas retry shows only three
        // per bucket.
        List networkScanResults = CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) results.goodResults, (Iterable) results.regularResults), (Iterable) results.badResults);
        view.showProgress();
        NetworkScanRepository repository = this.repository;
        Double latitude = d;
        Double longitude = d2;
        // Emit the operators one by one and send each of them
        Flowable source = Flowable.just(networkScanResults);
        Function toList = (Function) ToListMapper.apply;
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.requireNonNull(toList, "mapper is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Flattening the single list with ToListMapper yields one item per operator; for example,
        // a list of four gives four emissions.
        Flowable operators = RxJavaPlugins.onAssembly(new FlowableFlattenIterable(source, toList, bufferSize));
        // ScanRequestMapper turns each operator into its own send request carrying these
        // coordinates.
        Function sendMapper = (Function) new ScanRequestMapper<>(repository, latitude, longitude);
        int maxConcurrency = Flowable.bufferSize();
        int prefetch = Flowable.bufferSize();
        ObjectHelper.requireNonNull(sendMapper, "mapper is null");
        ObjectHelper.verifyPositive(maxConcurrency, "maxConcurrency");
        ObjectHelper.verifyPositive(prefetch, "bufferSize");
        Flowable flowable;
        // Mirrors Flowable.flatMap. A scalar source is mapped directly, and a null scalar gives an
        // empty stream. Otherwise FlowableFlatMap runs up to Flowable.bufferSize() sends at once.
        if (operators instanceof ScalarCallable) {
            Object value = ((ScalarCallable) operators).call();
            if (value == null) {
                flowable = Flowable.empty();
            } else {
                flowable = FlowableScalarXMap.scalarXMap(value, sendMapper);
            }
        } else {
            // delayErrors is false, so the first failing send ends the whole stream with an error
            // and cancels the other sends.
            flowable = RxJavaPlugins.onAssembly(new FlowableFlatMap(operators, sendMapper, false, maxConcurrency, prefetch));
        }
        Intrinsics.checkExpressionValueIsNotNull(flowable, "Flowable.just(networkOpe\u2026esult }\n                }");
        // Runs on the main thread through RxSubscriptions; any error hides the progress indicator
        // and shows a connection error.
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {

                ScanPresenter.getView(ScanPresenter.this).dismissProgress();
                ScanPresenter.getView(ScanPresenter.this).showConnectionError();
                return Unit.INSTANCE;
            }
        }
        
        // Runs once, after every send has completed without error; it hides the progress indicator
        // and shows the shared state.
        final class CompleteHandler extends Lambda implements Function0 {
            CompleteHandler() {
                super(0);
            }

            @Override
            public final Object invoke() {

                ScanPresenter.getView(ScanPresenter.this).dismissProgress();
                ScanPresenter.getView(ScanPresenter.this).showSharedResults();
                return Unit.INSTANCE;
            }
            
        }
        
        // The returned Disposable is stored so that onStop can cancel sends that are still in
        // flight.
        this.disposable = RxSubscriptions.subscribeAsync(flowable, (Function1) new ErrorHandler(), (Function0) new CompleteHandler());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The config read from the BundleReader is applied once, when the screen is created.
        view.applyConfig(preferences.read());
    }

    @Override
    public final void onStop() {
        Disposable disposable;
        if ((disposable = this.disposable) != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onResume() {}

    @Override
    public final void onBackPressed() {
        clearCachedOperators();
        view.finish();
    }

    @Override
    public final void onPause() {
        // The cached operators are cleared on every pause, not only when leaving through back.
        clearCachedOperators();
    }

    /**
     * Static accessor through which the local handler classes reach the view.
     */
    public static final ScanResultsContract.View getView(ScanPresenter scanPresenter) {
        return scanPresenter.view;
    }

    public static final class PresenterCompanion {
        private PresenterCompanion() {
        }

        public PresenterCompanion(byte b) {
            this();
        }
    }
    
    static {
        PresenterCompanion presenterCompanion = new PresenterCompanion((byte) 0);
        COMPANION = presenterCompanion;
    }
}
