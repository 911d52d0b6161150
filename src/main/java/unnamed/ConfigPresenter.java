/*
 * All of its work happens in onCreate, which reads the config through BundleReader and hands it to
 * the view. The bundle argument and the other lifecycle callbacks are ignored.
 */
package unnamed;

import android.os.Bundle;

public final class ConfigPresenter implements ActivityContract.Presenter {
    private final BundleReader bundleReader;
    private final ActivityContract.View view;

    public ConfigPresenter(ActivityContract.View view, BundleReader bundleReader) {
        this.view = view;
        this.bundleReader = bundleReader;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        view.applyConfig(bundleReader.read());
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onResume() {
    }
}
