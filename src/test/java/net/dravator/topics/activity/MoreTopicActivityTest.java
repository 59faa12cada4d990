/*
 * Checks the hot-topics screen against the test server. Its route resolves to MoreTopicActivity,
 * and a plate code of wenda fills the adapter with two topics in server order. With the server
 * stopped, the first load still ends with the load layout on its success view. setUp prepares the
 * Retrofit client and ARouter and marks the app started before each activity is built.
 */
package net.dravator.topics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.strait.TopicData;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.SuccessCallback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.core.LoadLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import testing.ServerRule;

/** The hot-topics list of a plate, opened by its route, lists the plate's topics from the server; a failed load
 *  does not leave the screen loading. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MoreTopicActivityTest {

    /**
     * Provides the server both tests read from; the failure test stops it through get().
     */
    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    private ActivityController<MoreTopicActivity> controller;

    @Before
    public void setUp() throws Exception {
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        // Set only when an activity was built, so a test that failed before building is skipped
        // here.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void thePlatesTopicsAreListed() {
        Postcard postcard = ARouter.getInstance().build("/topics/MoreTopicActivity");
        // completion fills in the postcard's destination from ARouter's route table; build alone
        // leaves it unset.
        LogisticsCenter.completion(postcard);
        assertEquals(MoreTopicActivity.class, postcard.getDestination());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreTopicActivity.class)
                .putExtra("PLATE_CODE", "wenda");
        controller = Robolectric.buildActivity(MoreTopicActivity.class, intent).setup();
        MoreTopicActivity activity = controller.get();

        // The wait's result isn't asserted. If two rows never arrive, the equality check below
        // fails and shows the titles that did arrive.
        waitFor(() -> activity.adapter.getData().size() == 2);
        List<String> titles = new ArrayList<>();
        // The adapter's data is read as plain objects, so each row is cast to TopicData to get its
        // title.
        for (Object o : activity.adapter.getData()) titles.add(((TopicData) o).getTitle());
        assertEquals(List.of("城市骑行路线", "身边的好去处"), titles);
    }

    @Test
    public void aFailedFirstLoadReplacesTheLoadingView() {
        // Stopped before the activity is built, so its very first request fails.
        server.get().stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreTopicActivity.class)
                .putExtra("PLATE_CODE", "wenda");
        controller = Robolectric.buildActivity(MoreTopicActivity.class, intent).setup();
        LoadLayout layout = controller.get().emptyLoad.getLoadLayout();

        // The test asks only that the layout moves off loading to SuccessCallback within waitFor's
        // default time, even though the load failed.
        assertTrue(waitFor(() -> layout.getCurrentCallback() == SuccessCallback.class));
    }
}
