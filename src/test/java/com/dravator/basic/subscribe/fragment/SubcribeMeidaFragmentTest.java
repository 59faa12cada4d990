package com.dravator.basic.subscribe.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;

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
import java.util.List;

import testing.ServerRule;

/**
 * The media-account tab of the subscribe search (SubcribeMeidaFragment.getNewInstance(searchKey)): it
 * asks the server stand-in for the accounts whose name holds the key and lists them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SubcribeMeidaFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // the managers built for this server keep its Retrofit services; the next test builds its own
        NewsDataManager.instance = null;
    }

    private List<SubscribeBean> search(String key) {
        SubcribeMeidaFragment fragment = SubcribeMeidaFragment.getNewInstance(key);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        long end = System.currentTimeMillis() + 15_000;
        // the list is asked for once; its answer replaces the (empty) list
        while (System.currentTimeMillis() < end && fragment.subscribeList == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return fragment.mediaAdapter.getList();
    }

    @Test
    public void listsTheAccountsWhoseNameHoldsTheKey() {
        List<SubscribeBean> found = search("市");
        assertEquals(3, found.size());
        assertEquals("城市发布", found.get(0).getName());
        assertEquals("市气象台", found.get(2).getName());

        found = search("交通");
        assertEquals(1, found.size());
        assertEquals("市交通局", found.get(0).getName());
    }
}
