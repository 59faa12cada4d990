/*
 * Builds two items of content type 20, each wrapping a StyleCardBean with one entry. The first is
 * card type 1, show type 0, channel code "dgrwb_tw", titled 热榜; the second is card type 5, show
 * type 7, channel code "topics", titled 专题. The adapter is attached to a RecyclerView in a Host
 * activity and laid out at 1080x1920 so both rows are created and bound. Each row's tv_title must
 * then contain its card's title.
 */
package app.news.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import java.util.Arrays;
import java.util.List;

import testing.Host;

/** The hot-list card (20106) and the topic banner card (2053) are drawn with their card titles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsListAdapterTest {

    @Test
    public void theHotListAndTopicBannerCardsShowTheirTitles() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        NewsListAdapter adapter = new NewsListAdapter(activity);
        // The hot-list card comes first and the topic card second, so child 0 and child 1 below
        // map to them in that order.
        adapter.setList(new ArrayList<>(Arrays.asList(card("c-1", 1, 0, "dgrwb_tw", "热榜"), card("c-2", 5, 7, "topics", "专题"))));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Setting the list as the activity's content attaches it to a window before it is measured
        // and laid out.
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Both rows fit in the 1920-pixel height, so both are laid out as children.
        assertEquals(2, list.getChildCount());
        // The check uses contains, so it holds even if tv_title shows text around the card title.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString().contains("热榜"));
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString().contains("专题"));
    }

    /**
     * The outer item takes the card's id and the single entry gets the id plus "-1", so no two
     * items share an id; for example "c-1" gives the entry "c-1-1".
     */
    private static NewsItemBean card(String id, int cardType, int showType, String channelCode, String title) {
        List<NewsItemBean> news = new ArrayList<>();
        NewsItemBean entry = new NewsItemBean();
        entry.setId(id + "-1");
        entry.setTitle("条目");
        news.add(entry);
        StyleCardBean styleCard = new StyleCardBean();
        styleCard.setId(id);
        styleCard.setCardType(cardType);
        styleCard.setShowType(showType);
        styleCard.setChannelCode(channelCode);
        styleCard.setTitle(title);
        styleCard.setContentList(news);
        NewsItemBean item = new NewsItemBean();
        item.setId(id);
        // Every card item is given content type 20 and carries its card through setStyleCardBean.
        item.setContentType(20);
        item.setStyleCardBean(styleCard);
        return item;
    }
}
