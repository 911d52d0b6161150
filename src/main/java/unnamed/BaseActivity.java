/*
 * Subclasses supply a layout id and an inject method that must set presenter. onCreate injects,
 * lets the presenter handle the launch extras, and then inflates the layout and binds views.
 * Start, resume and stop are forwarded to the presenter after the framework call.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

import com.brivilin.networkscan.R;
import com.brivilin.networkscan.application.App;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Base of every screen: builds its graph from the app component, forwards the lifecycle to the
 * presenter and inflates the layout after the presenter has applied the language.
 */
public abstract class BaseActivity<P extends BasePresenterContract.Presenter> extends Activity implements ActivityHost {
    public P presenter;

    public final P presenter() {
        return presenter;
    }

    public abstract int getLayoutId();

    public abstract void inject(AppComponent component);

    public View getCachedView(int id) {
        return findViewById(id);
    }

    public void bindViews() {
    }

    @Override
    public final Toolbar toolbar() {
        // Returns null when the layout has no view with the toolbar id, and throws
        // ClassCastException if that view is not a Toolbar.
        return (Toolbar) getCachedView(R.id.toolbar);
    }

    @Override
    public final void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Runs the action at once on the caller's thread, such as an InitAction that installs the
     * toolbar.
     */
    public final void initialize(Function0<?> action) {
        action.invoke();
    }

    public void applyConfig(Locale locale) {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Updates the activity's Resources in place, so strings looked up afterwards come from the
        // new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject(((App) getApplication()).getComponent());
        // Extras reach the presenter only on a first launch; when the activity is recreated from
        // saved state, the presenter gets null instead.
        presenter.onCreate(savedInstanceState == null ? getIntent().getExtras() : null);
        setContentView(getLayoutId());
        bindViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }
}
