/*
 * Entry point that fills a NetworkService's injected fields.
 */
package unnamed;

import com.brivilin.networkscan.network.services.NetworkService;

public interface NetworkComponent {

    void inject(NetworkService service);
}
