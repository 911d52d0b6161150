/*
 * Shows a two-button confirmation dialog whose accept button runs a Kotlin function supplied by
 * the caller.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.brivilin.networkscan.R;

import kotlin.jvm.functions.Function0;

public final class Dialogs {
    private Dialogs() {
    }

    /**
     * Accept runs onAccept; cancel only closes the dialog.
     */
    public static void confirm(Activity activity, String message, final Function0<?> onAccept) {
        // Uses the activity as the dialog's context, takes the button labels from string
        // resources, and show displays the dialog at once.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The function's return value is ignored, and the dialog closes itself
                        // after the click.
                        onAccept.invoke();
                    }
                })
                .setNegativeButton(R.string.cancel, new NegativeClickListener())
                .show();
    }
}
