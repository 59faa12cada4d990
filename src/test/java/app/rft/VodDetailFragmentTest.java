package app.rft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.os.Bundle;
import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import testing.ServerRule;

/**
 * The detail page of an on-demand radio programme (the first page of RtfRadioVodDetailActivity's
 * pager): it loads the programme's episodes from the server stand-in and plays the one the
 * "vodId" argument names, or the newest when none is named, telling the page (ChangeVodProgramEvent).
 * The stand-in's episodes can't be played here, so the player then skips on to the next one: only
 * the first episode told counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VodDetailFragmentTest {

    /** The page's host is an Rx activity, as the app's activities are (its requests bind to it). */
    public static class HostActivity extends RxAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    /** The episodes the fragment tells the page about, in order. */
    public static class Episodes {
        final List<String> ids = new ArrayList<>();

        @Subscribe
        public void onEvent(ChangeVodProgramEvent event) {
            ids.add(event.getVodProgramBean().getId());
        }
    }

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    private ActivityController<HostActivity> host;
    private final Episodes episodes = new Episodes();

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        EventBus.getDefault().register(episodes);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(episodes);
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    @Test
    public void playsTheEpisodeNamedByVodId() {
        open("v2");
        waitFor(() -> !episodes.ids.isEmpty());
        assertEquals("v2", episodes.ids.get(0));
    }

    @Test
    public void playsTheNewestEpisodeWithoutVodId() {
        open(null);
        waitFor(() -> !episodes.ids.isEmpty());
        assertEquals("v1", episodes.ids.get(0));
    }

    private void open(String vodId) {
        ProgramBean program = new ProgramBean();
        program.setId("p3");
        program.setProgramName("早新闻");
        VodDetailFragment fragment = VodDetailFragment.newInstance(program, vodId);
        host = Robolectric.buildActivity(HostActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
