/*
 * Sets a HomeActivity's presenter field from the given settings presenter provider on each
 * injectMembers call.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.brivilin.networkscan.home.views.HomeActivity;

public final class HomeActivityMembersInjector implements MembersInjector {
  private final Provider<SettingsContract.Presenter> presenterProvider;

  private HomeActivityMembersInjector(
      Provider<SettingsContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
     Provider<SettingsContract.Presenter> presenterProvider) {
    return new HomeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Null is rejected with a message before the cast; an object that is not a HomeActivity fails
    // the cast with ClassCastException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((HomeActivity) instance).presenter = presenterProvider.get();
  }
}
