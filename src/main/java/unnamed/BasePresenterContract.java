/*
 * The activity calls the four Presenter methods from its matching lifecycle steps, and the
 * presenter calls applyConfig to switch the screen's locale.
 */
package unnamed;

import android.os.Bundle;

import java.util.Locale;

/**
 * What every screen and its presenter share: the activity's lifecycle reaches the presenter, and
 * the presenter hands back the language the screen shows.
 */
public interface BasePresenterContract {
    interface Presenter {
        void onCreate(Bundle bundle);

        void onStart();

        void onResume();

        void onStop();
    }

    interface View {
        void applyConfig(Locale locale);
    }
}
