/*
 * Builds an ACTION_SEND text intent carrying the app name string and launches it through a chooser
 * from the stored context, with a fresh builder for every get().
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.brivilin.networkscan.R;

/**
 * Shares the app as plain text through the system chooser.
 */
public final class ShareIntentBuilder {
    private final Context context;

    private ShareIntentBuilder(Context context) {
        this.context = context;
    }

    public static ShareIntentBuilder get(Context context) {
        return new ShareIntentBuilder(context);
    }

    public final void send() {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name));
        // Without FLAG_ACTIVITY_NEW_TASK, starting from a non-Activity context such as the
        // application context throws.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
