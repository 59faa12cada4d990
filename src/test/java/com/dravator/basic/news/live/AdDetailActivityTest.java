package com.dravator.basic.news.live;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.news.R;
import com.dravator.basic.news.live.ad_fragment.AdPicFragment;
import com.dravator.basic.news.live.ad_fragment.AdWebViewFragment;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A live room's ad (/news/AdDetailActivity) opens the page its type names: 3 a picture, 2 and 4 a web page. */
@RunWith(RobolectricTestRunner.class)
public class AdDetailActivityTest {

    @After
    public void tearDown() {
        // the app's preferences are held statically: the next test starts from its own
        SpUtils.preferences = null;
        StateHolder.getInstance().setState(-1);
    }

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        // the splash has run: BaseActivity sends the app back to its launcher while the state is -1
        StateHolder.getInstance().setState(1);
    }

    private Fragment shown(int adType) {
        ADDetailResponse ad = new ADDetailResponse();
        ad.setAdType(adType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdDetailActivity.class)
                .putExtra("ADDetailResponse", ad);
        AdDetailActivity activity = Robolectric.buildActivity(AdDetailActivity.class, intent).create().get();
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void theAdTypeChoosesThePage() {
        assertTrue(shown(3) instanceof AdPicFragment);
        assertTrue(shown(4) instanceof AdWebViewFragment);
        assertNull(shown(9));
    }
}
