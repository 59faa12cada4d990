/*
 * Calls ExternalAppOpener.openAfterLoginCheck with a page url and a callback that collects every
 * url it is asked to load, then drives the main looper until the callback has run. With the rule's
 * server running, the page url must be loaded exactly once; an empty url must load nothing.
 */
package opener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testing.ServerRule;

/** An O2O page opens even when the shop gives no sign-in url: the page's own url is loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShopSignInTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @Test
    public void withoutASignInUrlThePageItselfIsLoaded() {
        String page = "https://o2o.example/pages/index?from=app";
        List<String> loaded = new ArrayList<>();
        ExternalAppOpener.openAfterLoginCheck(RuntimeEnvironment.getApplication(), page, loaded::add);
        // The callback may come only after work off the main thread, so the looper is stepped 50
        // ms at a time for up to ten seconds; on timeout the list stays empty and the assertion
        // fails.
        long end = System.currentTimeMillis() + 10_000;
        while (loaded.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(List.of(page), loaded);
    }

    @Test
    public void anEmptyUrlLoadsNothing() {
        List<String> loaded = new ArrayList<>();
        ExternalAppOpener.openAfterLoginCheck(RuntimeEnvironment.getApplication(), "", loaded::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), loaded);
    }
}
