/*
 * Builds SelectChannelActivity with two ChannelBeans passed as a parcelable list under the channel
 * extra. After idling the main looper, it checks that both names appear as shown text in the
 * activity's recycler view. StateHolder is set to 1 before each test and back to -1 after, because
 * that state is shared across tests.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import testing.Views;

/**
 * Choosing a channel (/main/selectChannelActivity): the grid shows the channels the home page
 * hands over in the intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SelectChannelActivityTest {

    @Before
    public void setUp() {
        // the state the splash screen leaves once the app has started
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void theGridShowsTheChannelsItIsGiven() {
        ArrayList<ChannelBean> channels = new ArrayList<>();
        // Only the names are set; the other ChannelBean fields keep their defaults, since only the
        // shown names are checked.
        for (String name : new String[]{"头条", "本地"}) {
            ChannelBean channel = new ChannelBean();
            channel.setName(name);
            channels.add(channel);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectChannelActivity.class)
                .putParcelableArrayListExtra("channel", channels);
        SelectChannelActivity activity = Robolectric.buildActivity(SelectChannelActivity.class, intent).setup().get();
        // Idling the main looper lets the adapter bind and lay out rows before the views are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();

        // A non-null result from Views.shownText is taken to mean that the name is shown.
        assertNotNull(Views.shownText(activity.recyclerView, "头条"));
        assertNotNull(Views.shownText(activity.recyclerView, "本地"));
    }
}
