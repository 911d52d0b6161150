package unnamed;

import com.brivilin.networkscan.network.services.NetworkService;

public final class NetworkServiceMembersInjector implements sp {
  private final aep<CellInfoContract.Presenter> networkManagerProvider;

  private NetworkServiceMembersInjector(aep<CellInfoContract.Presenter> networkManagerProvider) {
    assert networkManagerProvider != null;
    this.networkManagerProvider = networkManagerProvider;
  }

  public static sp<NetworkService> create(aep<CellInfoContract.Presenter> networkManagerProvider) {
    return new NetworkServiceMembersInjector(networkManagerProvider);
  }

  @Override
  public void a(Object instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((NetworkService) instance).networkManager = networkManagerProvider.a();
  }
}
