/*
 * Wraps the support library's runtime permission request for one Permission at a time.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

public final class PermissionRequester {
    private PermissionRequester() {
    }

    /**
     * The result reaches the activity's onRequestPermissionsResult with requestCode.
     */
    public static void requestPermission(Activity activity, Permission permission, int requestCode) {
        // Only one permission is requested per call, and its manifest string forms the whole
        // array.
        ActivityCompat.requestPermissions(activity, new String[]{permission.value}, requestCode);
    }
}
