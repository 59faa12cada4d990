/*
 * Binds NewsTopicBannerHolder to an item whose NewsTopicBean has only an id and a title, with no
 * carousel list set, and checks that the CarouselView4 adapter reports zero items. The test passes
 * only if bindData returns normally and leaves the banner with an adapter to ask.
 */
package com.dravator.basic.core.holder;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.CarouselView4;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.news.adapter.NewsListAdapter;
import testing.Host;

/** A topic banner whose topic comes without carousel entries is bound as an empty banner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsTopicBannerHolderTest {

    @Test
    public void aTopicWithoutCarouselIsBoundAsAnEmptyBanner() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        XYBaseViewHolder row = new XYBaseViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.news_item_topic_banner, new FrameLayout(activity), false));
        // Only id and title are set on the topic; its carousel list is never set.
        NewsTopicBean topic = new NewsTopicBean();
        topic.setId("t-5");
        topic.setTitle("城市更新");
        NewsItemBean item = new NewsItemBean();
        item.setId("t-5");
        // The holder is constructed directly below, so this content type does not select it here.
        item.setContentType(6);
        item.setTopicBean(topic);

        new NewsTopicBannerHolder(new NewsListAdapter(activity)).bindData(row, item, 0);

        CarouselView4 banner = (CarouselView4) row.getView(R.id.cvTopic);
        // getAdapter() is dereferenced, so the bind has to set an adapter even when there is
        // nothing to show.
        assertEquals(0, banner.getAdapter().getItemCount());
    }
}
