package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.activity.StyleCardMoreActivity;
import com.dravator.basic.news.detail.PhotoDetailActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.news.adapter.NewsListAdapter;

import testing.MainLooper;
import testing.Routes;
import testing.ServerRule;
import testing.Views;

/**
 * The news tab's list (/news/fragment/NewsFragment) for one channel: it asks the server stand-in
 * for the channel's news (and its style cards), hands it to NewsListAdapter in the server's order,
 * and every row's view type has a holder registered; an article read shows the server's read count; a topic card's
 * title opens its more page, which lists the card's articles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void showsTheChannelsNewsFromTheServer() throws Exception {
        List<NewsItemBean> items = shown("toutiao", 1);
        // channel 11 and its children: the top story first, then the newest
        assertEquals("市区新增三条公交线路", items.get(0).getTitle());

        // then the newest of channel 11's own news and its children's
        assertEquals("老旧小区改造工程完成过半", items.get(1).getTitle());
        for (NewsItemBean item : items) {
            assertTrue(item.getTitle(), !item.getTitle().isEmpty());
        }
    }

    @Test
    public void theTechChannelShowsItsStyleCardAndItsPhotoAudioAndTopicArticles() throws Exception {
        NewsItemBean card = null;
        List<Integer> types = new ArrayList<>();
        for (NewsItemBean item : shown("tech", 6)) {
            types.add(item.getContentType());
            if (item.getContentType() == 20) card = item;
            if (item.getContentType() == 2) assertEquals(3, item.getArticleBean().getPicList().size());
        }
        // the channel's style card with its two articles, then the photo, audio and topic articles
        assertTrue(types.toString(), types.containsAll(List.of(20, 2, 5, 6)));
        assertEquals("科技前沿", card.getStyleCardBean().getTitle());
        assertEquals(2, card.getStyleCardBean().getContentList().size());
    }

    /** The channel's news as its routed NewsFragment lists them, once there are at least count; each row's view
     *  type is one NewsListAdapter registered a holder for. */
    private static List<NewsItemBean> shown(String alias, int count) throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        Fragment routed = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment")
                .withParcelable("channel", channel(alias)).navigation();
        assertTrue(routed instanceof NewsFragment);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, routed).commitNow();
        RecyclerView list = routed.getView().findViewById(R.id.recyclerView);
        MainLooper.waitFor(() -> dataOf(list).size() >= count, 15_000);
        assertTrue(list.getAdapter() instanceof NewsListAdapter);
        NewsListAdapter adapter = (NewsListAdapter) list.getAdapter();
        for (NewsItemBean item : dataOf(list)) {
            assertTrue(item.getTitle(), adapter.holderClasses.get(adapter.getItemType(item)) != null);
        }
        return dataOf(list);
    }

    @Test
    public void aReadArticlesRowTakesItsReadCountFromTheServer() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
        Fragment routed = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment")
                .withParcelable("channel", channel("tech")).navigation();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, routed).commitNow();
        RecyclerView list = routed.getView().findViewById(R.id.recyclerView);
        NewsItemBean[] photos = new NewsItemBean[1];
        assertTrue(waitFor(() -> {
            for (NewsItemBean item : dataOf(list)) if (item.getContentType() == 2) photos[0] = item;
            return photos[0] != null;
        }));
        NewsListAdapter adapter = (NewsListAdapter) list.getAdapter();

        // the photo article is opened, as a tap on its row does; its page reports the reads the server counts
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), PhotoDetailActivity.class)
                .putExtra("mArticleId", photos[0].getId());
        ActivityController<PhotoDetailActivity> article = Robolectric.buildActivity(PhotoDetailActivity.class, detail).setup();
        try {
            // news.json gives photo article 113 an initial 90 reads
            assertEquals("113", photos[0].getId());
            assertTrue(waitFor(() -> adapter.getProperties(photos[0]).getReadCount() == 90 + server.get().reads("113")));
        } finally {
            article.pause().stop().destroy();
            StateHolder.getInstance().setState(-1);
        }
    }

    @Test
    public void aTopicCardsTitleOpensItsMorePage() throws Exception {
        Routes.init();
        Fragment routed = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment")
                .withParcelable("channel", channel("toutiao")).navigation();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, routed).commitNow();
        RecyclerView list = routed.getView().findViewById(R.id.recyclerView);
        // toutiao's topic card (style-cards.json sc-11) ends its list, under its title
        assertTrue(waitFor(() -> dataOf(list).size() > 1 && dataOf(list).get(dataOf(list).size() - 1).getContentType() == 20));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        View[] header = new View[1];
        assertTrue(waitFor(() -> (header[0] = Views.find(list, v -> v.getId() == R.id.ll_header && v.isShown()
                && Views.shownText(v, "社区生活") != null)) != null));
        header[0].performClick();

        Intent more = Routes.started();
        // the splash has run: BaseActivity sends the app back to its launcher while the state is -1
        StateHolder.getInstance().setState(1);
        ActivityController<StyleCardMoreActivity> page = Robolectric.buildActivity(StyleCardMoreActivity.class, more).setup();
        // its list: the card's articles
        RecyclerView[] cardList = new RecyclerView[1];
        assertTrue(waitFor(() -> (cardList[0] = (RecyclerView) Views.find(page.get().findViewById(android.R.id.content),
                v -> v instanceof RecyclerView && !dataOf((RecyclerView) v).isEmpty())) != null));
        List<String> titles = new ArrayList<>();
        for (NewsItemBean item : dataOf(cardList[0])) titles.add(item.getTitle());
        assertEquals(List.of("社区食堂新增十处网点", "中学生科技节作品展开展", "南河公园步道全线贯通"), titles);
        page.pause().stop().destroy();
        StateHolder.getInstance().setState(-1);
    }

    @SuppressWarnings("unchecked")
    private static List<NewsItemBean> dataOf(RecyclerView list) {
        if (!(list.getAdapter() instanceof NewsListAdapter)) {
            return new ArrayList<>();
        }
        return ((NewsListAdapter) list.getAdapter()).getData();
    }

    private static ChannelBean channel(String alias) throws Exception {
        String json = new String(Files.readAllBytes(new File("stubs/server/data/channels.json").toPath()), StandardCharsets.UTF_8);
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            if (alias.equals(e.getAsJsonObject().get("alias").getAsString())) {
                return new Gson().fromJson(e, ChannelBean.class);
            }
        }
        throw new AssertionError("no channel " + alias);
    }
}
