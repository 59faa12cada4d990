package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import testing.ServerRule;

/**
 * Choosing a location: the screen lists the child channels of the channel it is given, as the
 * server stand-in answers them, as rows, marks the current one, and the search box narrows the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SelectLocationActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        // earlier tests in this JVM may leave the shared client and managers on their own
        // interceptor: start from the app's own client, as the app does
        RetrofitManager.getInstance().initDefault();
        NewsDataManager.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        // the state the splash screen leaves once the app has started
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void listsTheChildChannelsAndFiltersThemByTheTypedText() throws Exception {
        ChannelBean parent = new ChannelBean();
        parent.setId("1");
        parent.setAlias("news");
        parent.setName("新闻");
        parent.setChannelInfoJsonPath("https://news.example/json/channel/news.channeljson");
        ChannelBean current = new ChannelBean();
        current.setAlias("local");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectLocationActivity.class)
                .putExtra("channel", (Parcelable) parent)
                .putExtra("current_channel", (Parcelable) current);
        SelectLocationActivity activity = Robolectric.buildActivity(SelectLocationActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.rec_channel);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(3, list.getAdapter().getItemCount());
        // and shows them as rows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, list.getChildCount());
        assertEquals("头条", activity.adapter.getChannelAt(0).getName());
        assertTrue(activity.channelList.get(1).isSelected());

        EditText search = activity.findViewById(R.id.searchKey);
        search.setText("科");
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("科技", activity.adapter.getChannelAt(0).getName());
    }
}
