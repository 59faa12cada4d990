package app.priralor.politics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData;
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

import event.list.PriraLorEventListAdapter;
import testing.MainLooper;
import testing.ServerRule;

/**
 * My politics (我的问政), the events I submitted: the page asks the platform for this app's licence
 * first and loads the member's events from the server stand-in only under a licence in force; an
 * expired licence leaves the list unloaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EventPrimaryListFragmentTest {

    /** The page's host is an Rx activity, as the app's activities are. */
    public static class HostActivity extends RxAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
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
    }

    @Test
    public void theListLoadsOnlyUnderALicenceInForce() {
        server.get().setPoliticsLicense(true, System.currentTimeMillis() - 60_000);
        PriraLorEventListAdapter refused = open();
        MainLooper.waitFor(() -> false, 2_000);
        assertEquals(0, refused.getData().size());

        server.get().setPoliticsLicense(true, System.currentTimeMillis() + 3_600_000);
        PriraLorEventListAdapter granted = open();
        assertTrue(MainLooper.waitFor(() -> !granted.getData().isEmpty(), 15_000));
        List<String> ids = new ArrayList<>();
        for (PriraLorEventListData event : granted.getData()) {
            ids.add(event.getId());
        }
        assertEquals(List.of("q-303"), ids);
    }

    private PriraLorEventListAdapter open() {
        ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class).setup();
        hosts.add(host);
        EventPrimaryListFragment fragment = new EventPrimaryListFragment();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        return (PriraLorEventListAdapter) list.getAdapter();
    }
}
