/*
 * Posts a notification about the phone's signal state and then stops itself. Each start request
 * calls onSignalUpdate on the injected presenter and then asks to stop. The service implements the
 * presenter's View callbacks: showStrongSignal posts a notification that opens HomeActivity, and
 * showWeakSignal posts one with a different message. Dagger fills networkManager in onCreate,
 * using the lazily fetched telephony and connectivity managers, so injection is done before
 * onStartCommand runs. Both notifications use id 0, so a later one replaces the earlier one.
 */
package com.brivilin.networkscan.network.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.IBinder
import android.telephony.TelephonyManager
import com.brivilin.networkscan.R
import com.brivilin.networkscan.home.views.HomeActivity
import javax.inject.Inject
import unnamed.AppModule
import unnamed.CellInfoContract
import unnamed.DaggerNetworkComponent
import unnamed.NetworkModuleWrapper
import unnamed.NetworkOperatorNamesModule
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat

class NetworkService : Service(), CellInfoContract.View {

    /**
     * Separate request codes keep the PendingIntents built by the two callbacks apart in the
     * system's PendingIntent table.
     */
    companion object {
        private const val OPTIMUM_SCAN_PENDING_INTENT_REQUEST_CODE = 1000
        private const val NON_OPTIMUM_SCAN_PENDING_INTENT_REQUEST_CODE = 0
    }

    /**
     * Fetched on first use, which is the Dagger setup in onCreate, where applicationContext is
     * already available.
     */
    private val telephonyManager by lazy {
        applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    private val connectivityManager by lazy {
        applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Set by inject in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var networkManager: CellInfoContract.Presenter

    override fun showStrongSignal() {
        val resultIntent = Intent(applicationContext, HomeActivity::class.java)
        // FLAG_ONE_SHOT lets the tap be used once, and FLAG_IMMUTABLE stops the receiver from
        // changing the wrapped Intent.
        val resultPendingIntent = PendingIntent.getActivity(
            applicationContext,
            OPTIMUM_SCAN_PENDING_INTENT_REQUEST_CODE,
            resultIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val notificationTitle = getString(R.string.app_name)
        val notificationMessage = getString(R.string.optimum_scan_notification_message)
        val mBuilder = NotificationCompat.Builder(this, "DEFAULT_CHANNEL_ID")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notificationTitle)
            .setContentText(notificationMessage)
            .setColor(ContextCompat.getColor(applicationContext, R.color.dark_red))
            .setContentIntent(resultPendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationMessage))
            .setAutoCancel(true)

        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Id 0 is shared with showWeakSignal, so the newest signal notification replaces the
        // previous one instead of stacking.
        mNotificationManager.notify(0, mBuilder.build())
    }

    override fun showWeakSignal() {
        val resultIntent = Intent()
        // The request code differs from showStrongSignal's, and this PendingIntent targets a
        // service rather than an activity.
        val resultPendingIntent = PendingIntent.getService(
            applicationContext,
            NON_OPTIMUM_SCAN_PENDING_INTENT_REQUEST_CODE,
            resultIntent,
            PendingIntent.FLAG_IMMUTABLE)

        val notificationTitle = getString(R.string.app_name)
        val notificationMessage = getString(R.string.non_optimum_scan_notification_message)
        val mBuilder = NotificationCompat.Builder(this, "DEFAULT_CHANNEL_ID")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notificationTitle)
            .setContentText(notificationMessage)
            .setColor(ContextCompat.getColor(applicationContext, R.color.dark_red))
            .setContentIntent(resultPendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationMessage))
            .setAutoCancel(true)

        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.notify(0, mBuilder.build())
    }

    /**
     * Returning null means clients cannot bind; the service is only started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // The three modules supply the application context, resources, and the managers;
        // inject(this) then sets networkManager.
        DaggerNetworkComponent.builder()
            .serviceModule(AppModule(applicationContext))
            .scanModule(NetworkOperatorNamesModule(resources))
            .networkModule(NetworkModuleWrapper(this,  telephonyManager, connectivityManager))
            .build()
            .inject(this)
    }

    /**
     * The intent is ignored; each start request triggers the same signal update.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        networkManager.onSignalUpdate()
        // stopSelf(startId) stops the service only if no newer start request has arrived.
        // START_NOT_STICKY keeps the system from restarting it after it is killed.
        stopSelf(startId)
        return Service.START_NOT_STICKY
    }

}
