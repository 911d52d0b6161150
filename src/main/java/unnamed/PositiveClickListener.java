/*
 * Dialog button handler that starts a runtime permission request for the stored activity and
 * permission.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Accepting the rationale dialog requests the permission with code 100.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final Permission permission;

    public PositiveClickListener(Activity activity, Permission permission) {
        this.activity = activity;
        this.permission = permission;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity must match request code 100 in its result callback to recognize this
        // request.
        PermissionRequester.requestPermission(activity, permission, 100);
    }
}
