/*
 * Lets shared setup code find a screen's toolbar and install it as the action bar.
 */
package unnamed;

import android.widget.Toolbar;

/**
 * A screen with a toolbar that can serve as its action bar.
 */
public interface ActivityHost {
    Toolbar toolbar();

    void setToolbar(Toolbar toolbar);
}
