/*
 * Button handler that dismisses the dialog it belongs to and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Cancelling the rationale dialog only closes it.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
