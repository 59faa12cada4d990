/*
 * Binds the services header to a channel with three services, then binds the same view holder to a
 * channel with none. Both the pager and the indicator must then be gone, so a recycled header
 * shows none of the previous channel's services. The header is added to the activity's content so
 * it sits in an attached view tree.
 */
package com.dravator.basic.core.holder;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.news.adapter.ChannelHeaderAdapter;

/** The services header of a channel: its services in pages, with dots for more than one page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MASMiddleNavHolderTest {

    @Test
    public void aHeaderRecycledForAChannelWithoutServicesShowsNoServices() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // Making the parent the content view attaches the header to the activity's window.
        activity.setContentView(parent);
        // Inflated with attach false and added explicitly on the next line.
        View header = LayoutInflater.from(activity).inflate(R.layout.layout_middle_nav_mas, parent, false);
        parent.addView(header);
        List<NewsItemBean> services = new ArrayList<>();
        for (String name : new String[]{"社保", "公积金", "天气"}) {
            ServiceBean service = new ServiceBean();
            service.setServicename(name);
            NewsItemBean item = new NewsItemBean();
            // Each service is wrapped in a NewsItemBean, the item type ChannelHeaderData holds
            // here.
            item.setServiceBean(service);
            services.add(item);
        }
        MASMiddleNavHolder binder = new MASMiddleNavHolder(new ChannelHeaderAdapter(activity));
        XYBaseViewHolder holder = new XYBaseViewHolder(header);
        // The first bind fills the pager with three services, giving the second bind something to
        // clear.
        binder.bindData(holder, new ChannelHeaderData(20024, services), 0);

        // the same header view is bound to the next channel, which has no services
        binder.bindData(holder, new ChannelHeaderData(20024, new ArrayList<NewsItemBean>()), 1);

        // The pager is gone, not merely emptied.
        assertEquals(View.GONE, header.findViewById(R.id.viewPager2).getVisibility());
        // The dots go as well, so none are left over from the first channel.
        assertEquals(View.GONE, header.findViewById(R.id.indicator).getVisibility());
    }
}
