/*
 * Checks how links are classed and handled. LinkMatcher.isExternalAppLink decides by scheme.
 * ExternalAppOpener.tryOpen returns false and starts nothing for web pages, the router's own pay
 * and phone links, and app links that no installed app handles. Each tryOpen case also asserts
 * that Robolectric recorded no started activity, so a false return alongside a launch would still
 * fail.
 */
package opener;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.LinkMatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Links of another app leave for that app; web pages and the router's own pay/phone links stay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ExternalAppOpenerTest {

    @Test
    public void appSchemesAreExternalWebPagesAreNot() {
        assertTrue(LinkMatcher.isExternalAppLink("snssdk1128://feed?id=1"));
        // tel: counts as external here, yet tryOpen below still keeps it in the app; http in
        // capitals, javascript: and a path without a scheme are not external.
        assertTrue(LinkMatcher.isExternalAppLink("tel:10086"));
        assertFalse(LinkMatcher.isExternalAppLink("https://example.com/a"));
        assertFalse(LinkMatcher.isExternalAppLink("HTTP://example.com"));
        assertFalse(LinkMatcher.isExternalAppLink("javascript:void(0)"));
        assertFalse(LinkMatcher.isExternalAppLink("/relative/path"));
    }

    @Test
    public void webAndRouterLinksAreNotOpenedOutside() {
        Application app = RuntimeEnvironment.getApplication();

        assertFalse(ExternalAppOpener.tryOpen(app, "https://example.com/page"));
        assertFalse(ExternalAppOpener.tryOpen(app, "alipays://platformapi/startapp"));
        assertFalse(ExternalAppOpener.tryOpen(app, "tel:10086"));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anAppLinkWithNoAppInstalledStaysHere() {
        Application app = RuntimeEnvironment.getApplication();

        // Robolectric's package manager resolves no activity for someapp by default, so tryOpen
        // finds no handler and returns false.
        assertFalse(ExternalAppOpener.tryOpen(app, "someapp://open?x=1"));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
