/*
 * Builds the related-list screen from an ArticleDetailResult passed in the intent. No server is
 * started, so the tabs and rows checked here are the ones built from that result. Setup saves the
 * app state, marks the splash as done, binds the logic service for the pages' presenters and
 * initialises ARouter; teardown destroys the screen and restores the state. After setup each test
 * idles the main looper so that posted work has run before the titles, pages, fragments and tab
 * paints are read. The cases are both lists giving two tabs, an empty news list leaving only the
 * topics tab, and only the selected tab drawn in bold.
 */
package com.dravator.basic.subscribe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.RecommendListFragment;
import com.dravator.basic.subscribe.fragment.SpecialListFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import testing.LogicServiceBinding;

/**
 * The related list of an article (/subscribe/webDetailRecommendList): one tab for its related
 * news and one for its related topics, each a page built from the article's own lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsRecommendListActivityTest {

    private ActivityController<NewsRecommendListActivity> controller;
    /**
     * The state found before the test, which teardown puts back.
     */
    private int appState;

    @Before
    public void setUp() {
        // as SplashActivity leaves it; with -1 an activity sends the app back to its launcher
        appState = StateHolder.getInstance().getState();
        StateHolder.getInstance().setState(1);
        // the pages' presenters bind the app's logic service
        LogicServiceBinding.bind();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StateHolder.getInstance().setState(appState);
    }

    /**
     * Ids follow the argument order as r0, r1 and so on. For example, items("a", "b") gives r0
     * titled a and r1 titled b.
     */
    private static List<NewsItemBean> items(String... titles) {
        List<NewsItemBean> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            NewsItemBean item = new NewsItemBean();
            item.setId("r" + i);
            item.setTitle(titles[i]);
            list.add(item);
        }
        return list;
    }

    @Test
    public void theArticlesRelatedNewsAndTopicsGetATabEach() {
        ArticleDetailResult result = new ArticleDetailResult();
        result.setRelateNews(items("相关一", "相关二"));
        result.setRelateTopic(items("专题一"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsRecommendListActivity.class)
                .putExtra("contentId", "c1")
                .putExtra("result", result);
        // The contentId extra is read into the activity's field, as the first assert checks. The
        // other tests leave it out.
        controller = Robolectric.buildActivity(NewsRecommendListActivity.class, intent).setup();
        NewsRecommendListActivity activity = controller.get();
        // Idling runs everything posted to the main looper, so the pager, its pages and the tab
        // bar exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("c1", activity.contentId);
        assertEquals(2, activity.getTitles().length);
        assertEquals("相关新闻", activity.getTitles()[0]);
        assertEquals("相关专题", activity.getTitles()[1]);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // getFragments() returns the pages the pager has added, and index 0 is the first tab's
        // page.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof RecommendListFragment);
        // The first page has one row for each of the two related news items given above.
        assertEquals(2, ((RecommendListFragment) pages.get(0)).adapter.getItemCount());
    }

    @Test
    public void anArticleWithOnlyRelatedTopicsShowsOneTab() {
        ArticleDetailResult result = new ArticleDetailResult();
        // The related-news list is empty but not null. The news tab is dropped, and the topics tab
        // becomes the only tab at index 0.
        result.setRelateNews(Collections.emptyList());
        result.setRelateTopic(items("专题一"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsRecommendListActivity.class)
                .putExtra("result", result);
        controller = Robolectric.buildActivity(NewsRecommendListActivity.class, intent).setup();
        NewsRecommendListActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.getTitles().length);
        assertEquals("相关专题", activity.getTitles()[0]);
        // The single page is a topics list, which shows that the page's type follows the list
        // behind it rather than its position.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof SpecialListFragment);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the paint keeps its fake bold only in native graphics
    public void theSelectedTabIsBoldAndTheOtherIsNot() {
        ArticleDetailResult result = new ArticleDetailResult();
        result.setRelateNews(items("相关一"));
        result.setRelateTopic(items("专题一"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsRecommendListActivity.class)
                .putExtra("result", result);
        controller = Robolectric.buildActivity(NewsRecommendListActivity.class, intent).setup();
        NewsRecommendListActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The navigator supplies each tab's title view, and the cast to TextView gives access to
        // its paint.
        CommonNavigator navigator = (CommonNavigator) ((MagicIndicator) activity.findViewById(R.id.magic_indicator)).getNavigator();
        // Tab 0 is no longer selected and loses its fake bold, while tab 1 gains it.
        assertFalse(((TextView) navigator.getPagerTitleView(0)).getPaint().isFakeBoldText());
        assertTrue(((TextView) navigator.getPagerTitleView(1)).getPaint().isFakeBoldText());
    }
}
