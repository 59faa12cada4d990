/*
 * Hosts EventPrimaryListFragment in a bare Rx activity against a ServerRule built without its
 * logic service, and checks that once LoginHelper logs a licence refusal the fragment's event
 * adapter holds no rows. The test installs its logger before open(), so the refusal line is
 * captured from the first request on. open() records every host it builds so that closePages can
 * destroy them and clear the logger afterwards.
 */
package app.priralor.politics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.politics.gy.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.member.LoginHelper;
import event.list.PriraLorEventListAdapter;
import testing.MainLooper;
import testing.ServerRule;

/**
 * My politics (我的问政), the events I submitted: the page asks the platform for this app's licence
 * first and requests the member's events only under a licence in force; the refused licence leaves
 * the list unloaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EventPrimaryListFragmentTest {

    /** The page's host is an Rx activity, as the app's activities are. */
    public static class HostActivity extends RxAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme has to be set before super.onCreate, because an AppCompat activity needs
            // an AppCompat theme when it is created.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    private final List<ActivityController<HostActivity>> hosts = new ArrayList<>();

    @After
    public void closePages() {
        for (ActivityController<HostActivity> host : hosts) {
            host.pause().stop().destroy();
        }
        // The logger lives on the LoginHelper singleton, which outlives the test; clearing it
        // stops later tests from writing into this test's list.
        LoginHelper.getInstance().setLogger(null);
    }

    @Test
    public void aRefusedLicenceLeavesTheListUnloaded() {
        // A copy-on-write list, because the logger adds lines while waitFor reads the list through
        // a stream.
        List<String> log = new CopyOnWriteArrayList<>();
        LoginHelper.getInstance().setLogger(log::add);
        PriraLorEventListAdapter events = open();
        assertTrue(MainLooper.waitFor(() -> log.stream().anyMatch(line -> line.startsWith("license refused")), 10_000));
        // The condition never holds, so this always waits the full second, which gives a late
        // event request time to fill the adapter before the empty check.
        MainLooper.waitFor(() -> false, 1_000);
        assertEquals(0, events.getData().size());
    }

    private PriraLorEventListAdapter open() {
        ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class).setup();
        hosts.add(host);
        EventPrimaryListFragment fragment = new EventPrimaryListFragment();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // commitNow attaches the fragment synchronously, so requireView already has the inflated
        // layout and its adapter here.
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        return (PriraLorEventListAdapter) list.getAdapter();
    }
}
