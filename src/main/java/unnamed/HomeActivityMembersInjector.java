package unnamed;

import com.brivilin.networkscan.home.views.HomeActivity;

public final class HomeActivityMembersInjector implements sp {
  private final aep<SettingsContract.Presenter> presenterProvider;

  private HomeActivityMembersInjector(
      aep<SettingsContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static sp<HomeActivity> create(
     aep<SettingsContract.Presenter> presenterProvider) {
    return new HomeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void a(Object instance) {
    // Rejects null with NullPointerException. A non-HomeActivity instance fails the cast with
    // ClassCastException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((HomeActivity) instance).presenter = presenterProvider.a();
  }
}
