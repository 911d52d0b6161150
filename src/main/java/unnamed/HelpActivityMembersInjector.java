/*
 * Sets a HelpActivity's presenter field from the given provider on each injectMembers call; the
 * provider is fixed at creation.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.brivilin.networkscan.help.views.HelpActivity;

public final class HelpActivityMembersInjector implements MembersInjector {
  private final Provider<ActivityContract.Presenter> presenterProvider;

  private HelpActivityMembersInjector(Provider<ActivityContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpActivity> create(
      Provider<ActivityContract.Presenter> presenterProvider) {
    return new HelpActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Null is rejected with a message before the cast; an object that is not a HelpActivity fails
    // the cast with ClassCastException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((HelpActivity) instance).presenter = presenterProvider.get();
  }
}
