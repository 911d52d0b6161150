/*
 * Fills a NetworkService's networkManager field with the cell info presenter from the given
 * provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.brivilin.networkscan.network.services.NetworkService;

public final class NetworkServiceMembersInjector implements MembersInjector {
  private final Provider<CellInfoContract.Presenter> networkManagerProvider;

  private NetworkServiceMembersInjector(Provider<CellInfoContract.Presenter> networkManagerProvider) {
    assert networkManagerProvider != null;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Typed as a MembersInjector of NetworkService, although injectMembers takes Object and casts
   * it.
   */
  public static MembersInjector<NetworkService> create(Provider<CellInfoContract.Presenter> networkManagerProvider) {
    return new NetworkServiceMembersInjector(networkManagerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Rejects null explicitly before the cast, and an instance that is not a NetworkService fails
    // the cast with ClassCastException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((NetworkService) instance).networkManager = networkManagerProvider.get();
  }
}
