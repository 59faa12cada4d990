package app.rft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import network.HostSetting;
import server.AppServer;

/**
 * The detail page of an on-demand radio programme (the first page of RtfRadioVodDetailActivity's
 * pager): it loads the programme's episodes from the server stand-in and shows the one the
 * "vodId" argument names, or the newest when none is named.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VodDetailFragmentTest {

    private AppServer server;
    private ActivityController<FragmentActivity> host;

    @Before
    public void startServer() throws Exception {
        RetrofitManager.getInstance().initDefault();
        server = AppServer.start();
        System.setProperty(HostSetting.PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        if (host != null) {
            host.pause().stop().destroy();
        }
        System.clearProperty(HostSetting.PROPERTY);
        server.stop();
    }

    @Test
    public void showsTheEpisodeNamedByVodId() {
        TextView title = open("v2");
        waitFor(() -> "早新闻 12月13日".contentEquals(title.getText()));
        assertEquals("早新闻 12月13日", title.getText().toString());
    }

    @Test
    public void showsTheFirstEpisodeWithoutVodId() {
        TextView title = open(null);
        waitFor(() -> "早新闻 12月14日".contentEquals(title.getText()));
        assertEquals("早新闻 12月14日", title.getText().toString());
    }

    private TextView open(String vodId) {
        ProgramBean program = new ProgramBean();
        program.setId("p3");
        program.setProgramName("早新闻");
        VodDetailFragment fragment = VodDetailFragment.newInstance(program, vodId);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView().findViewById(R.id.tv_title);
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
