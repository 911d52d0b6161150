/*
 * Entry point that fills a HelpActivity's injected fields.
 */
package unnamed;

import com.brivilin.networkscan.help.views.HelpActivity;

public interface HelpComponent {

    void inject(HelpActivity activity);
}
