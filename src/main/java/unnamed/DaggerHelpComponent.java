/*
 * Wires the help screen with Dagger: the builder requires a HelpModule and an AppComponent,
 * initialize builds the providers once, and inject sets a HelpActivity's presenter. The
 * BundleReader comes from AppComponent on every request. The presenter built from it and the
 * HelpModule is created once per component and then reused.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.brivilin.networkscan.help.views.HelpActivity;

public final class DaggerHelpComponent implements HelpComponent {
    private Provider<BundleReader> bundleReaderProvider;
    private Provider<ActivityContract.Presenter> presenterProvider;
    private MembersInjector<HelpActivity> helpActivityMembersInjector;

    private DaggerHelpComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Asks AppComponent again on each get, without caching; a null return throws
        // NullPointerException with the message below.
        this.bundleReaderProvider =
      new Factory() {
        private final AppComponent appComponent = builder.appComponent;

        @Override
        public BundleReader get() {
          return Preconditions.checkNotNull(
              appComponent.bundleReader(),
              "Cannot return null from a non-@Nullable component method");
        }
      };
        // DoubleCheck makes the presenter a single instance for this component, created on first
        // use.
        this.presenterProvider =
      DoubleCheck.provider(
          ConfigPresenterFactory.create(builder.helpModule, bundleReaderProvider));
        this.helpActivityMembersInjector =
      HelpActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(HelpActivity activity) {
        helpActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private HelpModule helpModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Neither dependency has a default, so both setters must be called first, or build throws
         * IllegalStateException; the setters themselves reject null.
         */
        public HelpComponent build() {
            if (helpModule == null) {
                throw new IllegalStateException(HelpModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHelpComponent(this);
        }

        public Builder helpModule(HelpModule helpModule) {
            this.helpModule = Preconditions.checkNotNull(helpModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
