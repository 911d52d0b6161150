/*
 * Static helper that shows a short toast from a string resource; the private constructor blocks
 * instances.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class Toasts {
    private Toasts() {
    }

    public static void showToast(Context context, int messageResId) {
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
    }
}
