/*
 * Loads three news items from the stub server data, hands them to NewsFlashDialog as its
 * arguments, shows it in a Robolectric activity, and checks the carousel and the dots. The
 * carousel must hold exactly three real items and open on the first one. The indicator must have
 * one dot per item. The activity controller is kept in a field so tearDown can take the activity
 * down after each test.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import app.ui2.adapter.NewsFlashAdapter;

/**
 * The flash-news bottom dialog pages through the news it is handed, one indicator dot per item,
 * starting at the first item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsFlashDialogTest {

    /**
     * Held here rather than locally so tearDown can end the activity even when an assertion fails.
     */
    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        // Null when the test failed before the activity was built; the lifecycle runs pause, stop,
        // destroy in that order.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void pagesThroughTheHandedNews() throws Exception {
        // The path is relative to the directory the tests run from; a missing file throws and
        // fails the test.
        String json = new String(Files.readAllBytes(new File("stubs/server/data/news.json").toPath()), StandardCharsets.UTF_8);
        JsonArray news = JsonParser.parseString(json).getAsJsonArray();
        ArrayList<NewsItemBean> items = new ArrayList<>();
        // Each Gson element is turned back into text and reparsed as an org.json JSONObject, which
        // newsItemFromJson takes; the stub array must hold at least three elements.
        for (int i = 0; i < 3; i++) items.add(NewsResponseParser.newsItemFromJson(new JSONObject(news.get(i).toString())));
        Bundle args = new Bundle();
        // The list is passed as parcelables under contentList, the key the test relies on the
        // dialog reading its items from.
        args.putParcelableArrayList("contentList", items);

        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        NewsFlashDialog dialog = new NewsFlashDialog();
        dialog.setArguments(args);
        dialog.show(controller.get().getSupportFragmentManager());
        // Running the main looper lets the fragment transaction from show, and any work it posts,
        // finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        ViewPager2 pager = dialog.carousel.findViewById(R.id.viewPager2_carousel);
        NewsFlashAdapter adapter = (NewsFlashAdapter) pager.getAdapter();
        // The count is taken from getRealItemCount, and the pager position is mapped through
        // toRealPosition before looking up the item, so the check holds even if pager positions
        // differ from list indexes.
        assertEquals(3, adapter.getRealItemCount());
        assertEquals(items.get(0).getTitle(), adapter.getItem(adapter.toRealPosition(pager.getCurrentItem())).getTitle());
        RecyclerView.Adapter<?> dots = dialog.indicatorView.getAdapter();
        // Three items, three dots.
        assertEquals(3, dots.getItemCount());
    }
}
