/*
 * Shows a one-button message dialog and reports its closing through a callback.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import com.brivilin.networkscan.R

object ErrorDialog {
    /**
     * However the dialog is closed, onDismissAction runs.
     */
    fun show(activity: Activity, message: String, onDismissAction: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.accept, null)
            .setOnDismissListener { onDismissAction() }
            .show()
    }
}
