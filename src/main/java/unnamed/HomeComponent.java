/*
 * Entry point that fills a HomeActivity's injected fields.
 */
package unnamed;

import com.brivilin.networkscan.home.views.HomeActivity;

public interface HomeComponent {

    void inject(HomeActivity activity);
}
