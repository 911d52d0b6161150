/*
 * Static helpers that start activities in three ways: by class, by intent after checking that
 * something can handle it, or by a bare action.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class Navigator {
    private Navigator() {
    }

    public static void navigateTo(Context context, Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    /**
     * False, and nothing started, when no activity can handle the intent.
     */
    public static boolean tryStart(Context context, Intent intent) {
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    public static void openAction(Context context, String action) {
        // There is no resolve check here, so an action with no handler makes startActivity throw
        // ActivityNotFoundException.
        context.startActivity(new Intent(action));
    }
}
