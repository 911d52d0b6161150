package unnamed;

import com.brivilin.networkscan.help.views.HelpActivity;

public final class HelpActivityMembersInjector implements sp {
  private final aep<ActivityContract.Presenter> presenterProvider;

  private HelpActivityMembersInjector(aep<ActivityContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static sp<HelpActivity> create(
      aep<ActivityContract.Presenter> presenterProvider) {
    return new HelpActivityMembersInjector(presenterProvider);
  }

  @Override
  public void a(Object instance) {
    // Rejects null with NullPointerException. A non-HelpActivity instance fails the cast with
    // ClassCastException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((HelpActivity) instance).presenter = presenterProvider.a();
  }
}
