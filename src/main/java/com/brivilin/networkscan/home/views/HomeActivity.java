/*
 * The home screen turns user input into presenter calls and carries out the presenter's requests.
 * Menu items, the help and scan buttons, the confirmation dialogs and the location permission
 * result each call one SettingsContract.Presenter method. The presenter in turn calls the View
 * methods here to show toasts and dialogs, navigate, fill the three network priority rows and
 * register or unregister the network receiver. A single lazily created NetworkReceiver is shared
 * by registerNetworkReceiver and unregisterNetworkReceiver, which toggle its registered flag and
 * stop any service it started. Request code 100 ties requestLocationPermission to
 * onRequestPermissionsResult.
 */
package com.brivilin.networkscan.home.views;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilin.networkscan.R;
import com.brivilin.networkscan.common.components.PhoneOperatorComponent;
import com.brivilin.networkscan.help.views.HelpActivity;
import com.brivilin.networkscan.scanResults.views.ScanResultsActivity;

import java.util.HashMap;

import android.support.v4.app.ActivityCompat;
import android.app.AlertDialog;
import unnamed.AppComponent;
import unnamed.BaseActivity;
import android.support.v4.content.ContextCompat;
import unnamed.DaggerHomeComponent;
import unnamed.Dialogs;
import kotlin.jvm.functions.Function0;
import unnamed.HomeActivityModule;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Navigator;
import unnamed.NegativeClickListener;
import unnamed.NetworkReceiver;
import unnamed.Permission;
import unnamed.PermissionRequester;
import unnamed.PositiveClickListener;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.SettingsContract;
import unnamed.Toasts;
import kotlin.Unit;

/**
 * Pantalla principal.
 *
 * <p>
 * Opciones en el menú de la cabecera:
 * <ul>
 * <li>Restaurar idioma del dispositivo
 * <li>Restaurar configuración de las redes del dispositivo
 * </ul>
 */
public final class HomeActivity extends BaseActivity<SettingsContract.Presenter> implements SettingsContract.View {

    /**
     * Kotlin property metadata for the delegated networkReceiver property, built in the static
     * block.
     */
    static final KProperty[] delegatedProperties;

    /**
     * An empty companion holder, created once in the static block.
     */
    public static final Companion companion;

    /**
     * A per-id memo of findViewById results, created on the first getCachedView call.
     */
    private HashMap viewCache;

    private final int layoutResId;

    /**
     * Holds the single NetworkReceiver. Register and unregister must use the same instance,
     * because unregisterReceiver throws IllegalArgumentException for a receiver that was never
     * registered.
     */
    private final Lazy networkReceiverLazy;

    public HomeActivity() {
        this.layoutResId = R.layout.ac_home;


        // ReceiverFactory.INSTANCE runs only on the first getNetworkReceiver call; later calls
        // return the same receiver.
        this.networkReceiverLazy = LazyKt.lazy((Function0) ReceiverFactory.INSTANCE);
    }

    private final NetworkReceiver getNetworkReceiver() {
        Lazy receiverLazy = this.networkReceiverLazy;
        return (NetworkReceiver) receiverLazy.getValue();
    }

    /**
     * Builds a DaggerHomeComponent from the app component and a HomeActivityModule wrapping this
     * view, then injects this activity.
     */
    @Override
    public final void inject(AppComponent component) {
        DaggerHomeComponent.builder()

                .appComponent(component)
                .homeActivityModule(
                        new HomeActivityModule((SettingsContract.View) this))
                .build()
                .inject(this);
    }


    /**
     * Registers on the application context rather than the activity, and unregisterNetworkReceiver
     * uses that same context, so the two calls match.
     */
    @Override
    public final boolean registerNetworkReceiver() {
        NetworkReceiver receiver = this.getNetworkReceiver();
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        receiver.registered = true;
        // registerReceiver returns the current sticky broadcast or null. Either way the receiver
        // is registered now, so true tells the presenter to unregister it later.
        context.registerReceiver((BroadcastReceiver) receiver,
                new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        return true;
    }


    @Override
    public final View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Returning true lets the home_menu items show.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }


    /**
     * Must follow a registerNetworkReceiver call, since unregisterReceiver throws
     * IllegalArgumentException if the receiver isn't registered. The flag is cleared first, then
     * any service whose intent the receiver kept in serviceIntent is stopped, and only then is the
     * receiver unregistered.
     */
    @Override
    public final void unregisterNetworkReceiver() {
        NetworkReceiver receiver = this.getNetworkReceiver();
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        receiver.registered = false;
        if (receiver.serviceIntent != null) {
            context.stopService(receiver.serviceIntent);
            // Cleared so a later unregister doesn't try to stop the same service again.
            receiver.serviceIntent = null;
        }
        context.unregisterReceiver((BroadcastReceiver) receiver);
    }

    /**
     * The two restore items are handed to the presenter and consume the event; every other id
     * returns the superclass result.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.action_restore_language:
                this.presenter().onRestoreLanguageSelected();
                handled = true;
                break;
            case R.id.action_restore_network_preferences:
                this.presenter().onRestoreNetworkSelected();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * The dialog gets ConfirmRestoreNetworkAction as its callback, so onRestoreNetworkConfirmed
     * reaches the presenter only through that action, and the restore itself is left to the
     * presenter.
     */
    @Override
    public final void confirmRestoreNetwork() {
        String message = this.getString(R.string.restore_network_preferences_confirmation);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.resto\u2026preferences_confirmation)");
        Dialogs.confirm(this, message, (Function0) (new HomeActivity.ConfirmRestoreNetworkAction()));
    }

    /**
     * Example: code 100 with grantResults {PERMISSION_GRANTED} calls onLocationPermissionGranted,
     * while {PERMISSION_DENIED} or an empty array calls onLocationPermissionDenied. Only index 0
     * is read, because the request asks for one permission. Other request codes are ignored here
     * after super has seen them.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Petición del permiso de ubicación
            case 100:
                boolean noResults = grantResults.length == 0;
                // An empty grantResults array, as when the request is cancelled, counts as denied.
                if (!noResults && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    this.presenter().onLocationPermissionGranted();
                    return;
                }

                this.presenter().onLocationPermissionDenied();
                return;
            default:
                return;
        }
    }

    /**
     * Same pattern as confirmRestoreNetwork, with ConfirmRestoreLanguageAction forwarding
     * onRestoreLanguageConfirmed.
     */
    @Override
    public final void confirmRestoreLanguage() {
        String message = this.getString(R.string.restore_language_confirmation);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.restore_language_confirmation)");
        Dialogs.confirm(this, message, (Function0) (new HomeActivity.ConfirmRestoreLanguageAction()));
    }

    @Override
    public final void showRestoreNetworkSuccess() {
        Toasts.showToast(this, R.string.restore_network_preferences_success);
    }


    @Override
    public final void showRestoreLanguageSuccess() {
        Toasts.showToast(this, R.string.restore_language_success);
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    /**
     * Wires the help and scan buttons to the presenter after super.bindViews has run.
     */
    @Override
    public final void bindViews() {
        super.bindViews();
        // btnHelp is cast to TextView and btnScan to Button, so these casts must match the view
        // types in ac_home.
        TextView helpButton = (TextView) getCachedView(R.id.btnHelp);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                HomeActivity.this.presenter().onHelpClick();
            }
        };
        helpButton.setOnClickListener(listener);
        Button scanButton = (Button) getCachedView(R.id.btnScan);
        listener = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                HomeActivity.this.presenter().onScanClick();
            }
        };
        scanButton.setOnClickListener(listener);
    }

    /**
     * Passing a null priority keeps whatever icon the row already shows and replaces only the
     * name.
     */
    @Override
    public final void setFirstNetwork(String name) {
        PhoneOperatorComponent component = (PhoneOperatorComponent) this.getCachedView(R.id.firstNetworkPriority);
        Integer priorityRes = null;
        component.setOperator(priorityRes, name);
    }


    /**
     * Same as setFirstNetwork, for the second priority row.
     */
    @Override
    public final void setSecondNetwork(String name) {
        PhoneOperatorComponent component = (PhoneOperatorComponent) this.getCachedView(R.id.secondNetworkPriority);
        Integer priorityRes = null;
        component.setOperator(priorityRes, name);
    }

    /**
     * Same as setFirstNetwork, for the third priority row.
     */
    @Override
    public final void setThirdNetwork(String name) {
        PhoneOperatorComponent component = (PhoneOperatorComponent) this.getCachedView(R.id.thirdNetworkPriority);
        Integer priorityRes = null;
        component.setOperator(priorityRes, name);
    }


    @Override
    public final void openHelp() {
        Navigator.navigateTo(this, HelpActivity.class);
    }


    @Override
    public final void openOperatorSettings() {
        // A long toast keeps the advice visible while settings open.
        Toast.makeText(this, R.string.starting_advice, Toast.LENGTH_LONG).show();
        // An explicit component for the phone app's mobile network settings; NEW_TASK together
        // with CLEAR_TASK starts it in a fresh task.
        Intent operatorIntent = (new Intent()).setComponent(new ComponentName("com.android.phone", "com.android.phone.MobileNetworkSettings")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // When Navigator.tryStart returns false, the generic network operator settings action is
        // opened instead.
        if (!Navigator.tryStart(this, operatorIntent)) {
            Navigator.openAction(this, "android.settings.NETWORK_OPERATOR_SETTINGS");
        }

    }


    @Override
    public final boolean hasLocationPermission() {
        // Any other result, including denied, returns false.
        return ContextCompat.checkSelfPermission(this, Permission.ACCESS_FINE_LOCATION.value) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * If Android reports that a rationale should be shown, a dialog explains it first: accept goes
     * to PositiveClickListener with the permission, and cancel goes to NegativeClickListener.
     * Otherwise the permission is requested at once with code 100, which
     * onRequestPermissionsResult matches.
     */
    @Override
    public final void requestLocationPermission() {
        boolean shouldShowPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Permission.ACCESS_FINE_LOCATION.value);

        // All three strings are loaded up front, though only the rationale branch reads them.
        String rationaleString = this.getString(R.string.permission_access_fine_location);
        String acceptString = this.getString(R.string.accept);
        String cancelString = this.getString(R.string.cancel);
        if (shouldShowPermissionRationale) {
            Permission permission = Permission.ACCESS_FINE_LOCATION;
            Intrinsics.checkNotNullExpressionValue(rationaleString, "rationaleString");
            Intrinsics.checkNotNullExpressionValue(acceptString, "acceptString");
            Intrinsics.checkNotNullExpressionValue(cancelString, "cancelString");
            AlertDialog.Builder builder = new AlertDialog.Builder((Context) this);
            builder.setMessage((CharSequence) rationaleString);
            builder.setPositiveButton((CharSequence) acceptString, (DialogInterface.OnClickListener) (new PositiveClickListener(this, permission)));
            builder.setNegativeButton((CharSequence) cancelString, (DialogInterface.OnClickListener) (new NegativeClickListener()));
            builder.create().show();
        } else {
            PermissionRequester.requestPermission(this, Permission.ACCESS_FINE_LOCATION, 100);
        }

    }


    @Override
    public final void showPermissionRejected() {
        Toasts.showToast(this, R.string.permission_rejected);
    }


    @Override
    public final void openScanResults() {
        Navigator.navigateTo(this, ScanResultsActivity.class);
    }


    @Override
    public final void showWifiDisabled() {
        Toasts.showToast(this, R.string.wifi_disabled);
    }

    /**
     * The title is set first, then the same toolbar is passed to setToolbar.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.toolbar().setTitle((CharSequence) this.getString(R.string.home_title));
        this.setToolbar(this.toolbar());
    }

    /**
     * A dialog callback; it returns Unit.INSTANCE because Function0 must return a value.
     */
    final class ConfirmRestoreNetworkAction extends Lambda implements Function0 {
        ConfirmRestoreNetworkAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            HomeActivity.this.presenter().onRestoreNetworkConfirmed();
            return Unit.INSTANCE;
        }
    }

    /**
     * The language counterpart of ConfirmRestoreNetworkAction.
     */
    final class ConfirmRestoreLanguageAction extends Lambda implements Function0 {
        ConfirmRestoreLanguageAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            HomeActivity.this.presenter().onRestoreLanguageConfirmed();
            return Unit.INSTANCE;
        }
    }

    static {

        // Runs once when the class loads and fills in both the property metadata and the companion
        // singleton.
        delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeActivity.class), "networkReceiver", "getNetworkReceiver()Lcom/brivilin/networkscan/network/receivers/NetworkReceiver;"))};
        Companion instance = new Companion((byte) 0);
        companion = instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
