/*
 * Checks that ContentChecker.INSTANCE starts with the intro unshown for an app id, and that
 * setting it for one id leaves another id unshown.
 */
package zip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The mini-program intro is remembered once shown, for that app only. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ContentCheckerTest {

    @Test
    public void introShownIsKeptPerApp() {
        // Relies on nothing having set "news" before this test.
        assertFalse(ContentChecker.INSTANCE.isIntroShown("news"));

        ContentChecker.INSTANCE.setIntroShown("news", true);

        assertTrue(ContentChecker.INSTANCE.isIntroShown("news"));
        assertFalse(ContentChecker.INSTANCE.isIntroShown("weather"));
    }
}
