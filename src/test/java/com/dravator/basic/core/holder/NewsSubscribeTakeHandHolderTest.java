package com.dravator.basic.core.holder;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.news.adapter.NewsListAdapter;
import testing.Host;

/** A hand-held live row whose live comes without its media bean is bound without crashing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsSubscribeTakeHandHolderTest {

    @Test
    public void aLiveWithoutMediaIsBoundWithoutCrashing() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        XYBaseViewHolder row = new XYBaseViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.item_subscribe_take_hand, new FrameLayout(activity), false));
        // on screen, as in the list, so the title view runs what it posts
        activity.setContentView(row.itemView);
        NewsItemBean live = new NewsItemBean();
        live.setId("18-1");
        live.setContentType(18);
        live.setTitle("现场直播");

        new NewsSubscribeTakeHandHolder(new NewsListAdapter(activity)).bindData(row, live, 0);
        // the title's icon is added in a posted task
        shadowOf(Looper.getMainLooper()).idle();
    }
}
