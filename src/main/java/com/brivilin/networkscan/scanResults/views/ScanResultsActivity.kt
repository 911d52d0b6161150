/*
 * Displays scan results as operator entries in three table rows, grouped as good, regular and bad,
 * each shown through its own ViewAnimator. The presenter drives the screen through the View
 * callbacks: it clears rows, adds operator names, switches rows into view, and shows progress,
 * errors or the share confirmation. The activity also listens to both GPS and network location
 * updates and keeps the latest coordinates, which it hands to the presenter when the share menu
 * item is picked. Back presses and onPause are forwarded to the presenter.
 */
package com.brivilin.networkscan.scanResults.views

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.ViewAnimator
import android.widget.TextView
import com.brivilin.networkscan.R
import com.brivilin.networkscan.common.components.PhoneOperatorComponent
import android.support.v4.content.ContextCompat
import unnamed.AppComponent
import unnamed.BaseActivity
import unnamed.DaggerScanResultsComponent
import unnamed.ErrorDialog
import unnamed.Navigator
import unnamed.ScanResultsContract
import unnamed.ScanResultsModule
import unnamed.ShareIntentBuilder
import unnamed.Toasts
import unnamed.setDisplayedChildId

class ScanResultsActivity : BaseActivity<ScanResultsContract.Presenter>(), ScanResultsContract.View, LocationListener {

    /**
     * Holds at most one dialog; showProgress dismisses the old one before replacing it.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Stay 0.0 until the first location fix arrives, so a share before any fix sends 0.0, 0.0.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    private val switcherScanResultsGood by lazy { findViewById<ViewAnimator>(R.id.switcherScanResultsGood) }
    private val switcherScanResultsRegular by lazy { findViewById<ViewAnimator>(R.id.switcherScanResultsRegular) }
    private val switcherScanResultsBad by lazy { findViewById<ViewAnimator>(R.id.switcherScanResultsBad) }
    private val vScanResultsGood by lazy { findViewById<TableRow>(R.id.vScanResultsGood) }
    private val vScanResultsRegular by lazy { findViewById<TableRow>(R.id.vScanResultsRegular) }
    private val vScanResultsBad by lazy { findViewById<TableRow>(R.id.vScanResultsBad) }

    override fun getLayoutId(): Int = R.layout.ac_scan_results

    override fun inject(component: AppComponent) {
        // Gives the scan results component the app component and this activity as its view.
        DaggerScanResultsComponent.builder()
            .appComponent(component)
            .scanResultsModule(ScanResultsModule(this))
            .build()
            .inject(this)
    }

    /**
     * The lint check is suppressed, so location permission must already be granted, or
     * requestLocationUpdates throws SecurityException.
     */
    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbar().title = getString(R.string.scan_results_title)

        setToolbar(toolbar())

        // The lambda given to initialize calls presenter.retry().
        initialize { presenter.retry() }

        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A minimum time of 0 and distance of 0f ask for every fix. Both providers write to the
        // same fields, so the newest fix from either one wins.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, this)
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, this)
    }

    /**
     * Unregisters this listener so the LocationManager stops calling the destroyed activity and
     * releases its reference to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(this)
    }

    override fun shareScanResults() {
        ShareIntentBuilder.get(baseContext)
            .send()
    }

    override fun showSharedResults() {
        Toasts.showToast(this, R.string.shared_scan_results)
    }

    override fun showRegularResults() {
        switcherScanResultsRegular.setDisplayedChildId(R.id.vScanResultsRegular)
    }

    override fun showBadResults() {
        switcherScanResultsBad.setDisplayedChildId(R.id.vScanResultsBad)
    }

    /**
     * Empties all three rows but leaves the ViewAnimators on whatever child they currently show.
     */
    override fun clearResults() {
        vScanResultsGood.removeAllViews()
        vScanResultsRegular.removeAllViews()
        vScanResultsBad.removeAllViews()
    }

    override fun showGoodResults() {
        switcherScanResultsGood.setDisplayedChildId(R.id.vScanResultsGood)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.scan_results_menu, menu)
        return true
    }

    /**
     * Tells the presenter, then still returns the default result, so normal back handling
     * (finishing) goes ahead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.onBackPressed()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share_scan_results -> {
                // Passes the most recent coordinates, or 0.0 and 0.0 if no fix has arrived or the
                // last fix was null.
                presenter.share(latitude, longitude)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun addGoodResult(operatorName: String) {
        vScanResultsGood.addView(
            createOperatorComponent(
                R.drawable.ic_good_scan_result,
                operatorName,
                R.color.light_red
            )
        )
    }

    override fun showProgress() {
        dismissProgress()
        progressDialog = ProgressDialog.show(this, null, getString(R.string.loading))
    }

    override fun dismissProgress() {
        // dismiss can throw IllegalArgumentException when the dialog's window is no longer
        // attached, for example after the activity has gone away. That case is logged and
        // otherwise ignored.
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
        }
    }

    override fun showConnectionError() {
        Toasts.showToast(this, R.string.connection_error)
    }

    override fun showGpsError() {
        val errorMessage = getString(R.string.gps_error)
        // Dismissing the error dialog opens the system location settings, so the user can turn
        // location on.
        ErrorDialog.show(this, errorMessage, onDismissAction = {
            Navigator.openAction(this, Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        })
    }

    override fun addRegularResult(operatorName: String) {
        vScanResultsRegular.addView(
            createOperatorComponent(
                R.drawable.ic_regular_scan_result,
                operatorName,
                null
            )
        )
    }

    override fun addBadResult(operatorName: String) {
        vScanResultsBad.addView(
            createOperatorComponent(
                R.drawable.ic_bad_scan_result,
                operatorName,
                R.color.light_grey
            )
        )
    }

    override fun onLocationChanged(location: Location?) {
        // A null location resets both coordinates to 0.0 instead of keeping the previous fix.
        latitude = location?.latitude ?: 0.0
        longitude = location?.longitude ?: 0.0
    }

    /**
     * These provider callbacks are required by LocationListener but need no handling here.
     */
    override fun onProviderDisabled(provider: String?) {}

    override fun onProviderEnabled(provider: String?) {}

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    private fun createOperatorComponent(iconId: Int, operatorName: String, textColor: Int?) =
        PhoneOperatorComponent(baseContext).apply {
            // A weight of 1f makes operators share the row width equally; for example, three
            // operators in one row each get a third.
            layoutParams = TableRow.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            setOperator(iconId, operatorName)
            textColor?.let { color ->
                val tvOperatorName = findViewById<TextView>(R.id.tvOperatorName)
                tvOperatorName.setTextColor(ContextCompat.getColor(tvOperatorName.context, color))
            }
        }
}
