/*
 * Routes to CustomRatioNewsFragment with the toutiao channel from channels.json and a 16:9 ratio,
 * attaches it, and polls the main looper until its list's CustomRatioNewsAdapter holds news from
 * the server the ServerRule runs. It then checks the two-column GridLayoutManager, lays the list
 * out at 720 by 2000 pixels and inspects the first row: its view type, its title and its picture's
 * ConstraintLayout dimensionRatio. dataOf returns an empty list until the adapter is a
 * CustomRatioNewsAdapter, so the same polling loop also covers the time before that adapter is
 * set.
 */
package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.news.adapter.CustomRatioNewsAdapter;

import testing.ServerRule;

/**
 * A channel shown as a two-column grid of pictures in the ratio the route names
 * (/news/fragment/CustomRatioNewsFragment): the channel's news come from the server stand-in, every
 * row is a custom-ratio card with the item's title, and its picture takes the ratio passed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CustomRatioNewsFragmentTest {

    /**
     * The rule gives each test its own running server.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    @Test
    public void showsTheChannelAsCardsInTheGivenRatio() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        // ARouter creates the fragment and puts the parcelable channel and the ratio string into
        // its arguments.
        Fragment routed = (Fragment) ARouter.getInstance().build("/news/fragment/CustomRatioNewsFragment")
                .withParcelable("channel", channel("toutiao"))
                .withString("custom_ratio", "16:9").navigation();
        assertTrue(routed instanceof CustomRatioNewsFragment);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, routed).commitNow();
        RecyclerView list = routed.getView().findViewById(R.id.recyclerView);
        // This is a 15-second wall-clock deadline, with the main looper advanced 50 ms at a time
        // so responses handed to the main thread get processed.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && dataOf(list).isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        List<NewsItemBean> items = dataOf(list);
        assertFalse(items.isEmpty());
        assertTrue(list.getAdapter() instanceof CustomRatioNewsAdapter);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        // EXACTLY specs give the list a real size, so layout creates the visible rows; without
        // this layout findViewHolderForAdapterPosition would find no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals(503, first.getItemViewType());
        TextView title = first.itemView.findViewById(R.id.tv_news_title);
        // The row must show the first item's own title, which ties the card to the loaded data.
        assertEquals(items.get(0).getTitle(), title.getText().toString());
        View picture = first.itemView.findViewById(R.id.iv_news_pic);
        // dimensionRatio holds the ratio string as set, so it must equal the 16:9 passed through
        // the route.
        assertEquals("16:9", ((ConstraintLayout.LayoutParams) picture.getLayoutParams()).dimensionRatio);
    }

    @SuppressWarnings("unchecked")
    private static List<NewsItemBean> dataOf(RecyclerView list) {
        // Returning an empty list rather than null lets the polling loop call isEmpty before the
        // adapter is set.
        if (!(list.getAdapter() instanceof CustomRatioNewsAdapter)) {
            return new ArrayList<>();
        }
        return ((CustomRatioNewsAdapter) list.getAdapter()).getData();
    }

    private static ChannelBean channel(String alias) throws Exception {
        // The path is resolved against the working directory, like the news file of the other
        // tests.
        String json = new String(Files.readAllBytes(new File("stubs/server/data/channels.json").toPath()), StandardCharsets.UTF_8);
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            if (alias.equals(e.getAsJsonObject().get("alias").getAsString())) {
                // Gson fills a ChannelBean by field name from the matching record, which the route
                // then carries as a parcelable.
                return new Gson().fromJson(e, ChannelBean.class);
            }
        }
        throw new AssertionError("no channel " + alias);
    }
}
