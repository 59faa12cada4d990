/*
 * Checks that a news_item_flash_style3 row reused across two cards ends up showing the second
 * card's items. Two separate NewsRecommendFlashStyle3Holder instances bind the same
 * XYBaseViewHolder in turn, first with card sc-1 and then sc-2, and the test compares the
 * HotNewsAdapter data in the row's recycler_view with sc-2's content list.
 */
package com.dravator.basic.core.holder;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.news.adapter.HotNewsAdapter;
import app.news.adapter.NewsListAdapter;
import testing.Host;

/** The hot news card's row shows the items of the card it is bound to, also when the row was another card's before. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsRecommendFlashStyle3HolderTest {

    @Test
    public void aRecycledRowShowsTheItemsOfTheCardItIsBoundTo() {
        // Host is the activity from the testing package; the row is inflated against a detached
        // FrameLayout and not added to it.
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        NewsListAdapter adapter = new NewsListAdapter(activity);
        XYBaseViewHolder row = new XYBaseViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.news_item_flash_style3, new FrameLayout(activity), false));

        // the adapter keeps one binder per card, so the recycled row is bound by the second card's own binder
        NewsItemBean evening = card("sc-2");
        new NewsRecommendFlashStyle3Holder(adapter).bindData(row, card("sc-1"), 0);
        // This second bind is what the assertion is about: recycler_view has to end up with sc-2's
        // items although sc-1 was bound into the same row first.
        new NewsRecommendFlashStyle3Holder(adapter).bindData(row, evening, 1);

        RecyclerView list = (RecyclerView) row.getView(R.id.recycler_view);
        List<NewsItemBean> shown = ((HotNewsAdapter) list.getAdapter()).getData();
        // The comparison is with the card's own list, sc-2-1 and sc-2-2, so any sc-1 items left in
        // the adapter make the equality fail.
        assertEquals(evening.getStyleCardBean().getContentList(), shown);
    }

    private static NewsItemBean card(String id) {
        // Two items per card with ids id-1 and id-2, for example sc-2-1 and sc-2-2.
        List<NewsItemBean> news = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            NewsItemBean item = new NewsItemBean();
            item.setId(id + "-" + i);
            news.add(item);
        }
        StyleCardBean styleCard = new StyleCardBean();
        styleCard.setId(id);
        styleCard.setTitle("热点");
        styleCard.setContentList(news);
        NewsItemBean card = new NewsItemBean();
        card.setId(id);
        // The holder is constructed directly above, so this content type does not select it in
        // this test.
        card.setContentType(20);
        card.setStyleCardBean(styleCard);
        return card;
    }
}
