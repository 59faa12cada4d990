/*
 * Registers a Screen subscriber on the default EventBus, starts LoginHelper against a ServerRule
 * without the logic service, and collects LoginHelper's log lines through setLogger. Once a line
 * starting with "license refused" appears, the test waits another half second and expects that no
 * PriraLorLicenseEvent has reached the subscriber. @After unregisters the subscriber and clears
 * the logger, since both live on objects shared across tests.
 */
package app.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.events.PriraLorLicenseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import testing.MainLooper;
import testing.ServerRule;

/**
 * The politics screens load their events only after PriraLorLicenseEvent: the platform (the server
 * stand-in) is asked for this app's licence, and a refused licence tells the screens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginHelperTest {

    public static class Screen {
        /**
         * Counts each delivered event; a refused licence has to leave it at zero.
         */
        public int licensed;

        @Subscribe
        public void onInitFinish(PriraLorLicenseEvent event) {
            licensed++;
        }
    }

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    private final Screen screen = new Screen();

    @Before
    public void register() {
        EventBus.getDefault().register(screen);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(screen);
        LoginHelper.getInstance().setLogger(null);
    }

    @Test
    public void aRefusedLicenceLetsNoPoliticsScreenLoad() {
        // A copy-on-write list lets the logger add lines while the wait condition streams over
        // them, without a ConcurrentModificationException.
        List<String> log = new CopyOnWriteArrayList<>();
        LoginHelper.getInstance().setLogger(log::add);
        LoginHelper.getInstance().init(RuntimeEnvironment.getApplication());
        // The refusal has up to 10 seconds to be logged, and the check only starts counting events
        // after it.
        assertTrue(MainLooper.waitFor(() -> log.stream().anyMatch(line -> line.startsWith("license refused")), 10_000));
        // A condition that never holds turns waitFor into a 500 ms pause on the main looper,
        // giving a late event time to arrive; its false result is ignored.
        MainLooper.waitFor(() -> false, 500);
        assertEquals(0, screen.licensed);
    }
}
