/*
 * Resolves the module service by its interface through ARouter and confirms the implementation
 * class. It then calls openNewsFromJson twice on a bare activity, first with an empty object and
 * then with a data object. Each time it reads the started Intent back from Robolectric's activity
 * shadow.
 */
package com.dravator.basic.news.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.service.NewsModuleService;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.news.detail.NewsCommentsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The news module's service (/news/newsService), as a web page's "news recommendations" link
 * reaches it: the article in the link's "data" opens its comment list with its comment count;
 * a link without data opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewsServiceImpTest {

    @Test
    public void opensTheCommentsOfTheArticleInTheLink() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        // navigation(Class) looks up the provider registered for the interface. A null result
        // would fail the instanceof check below rather than throw.
        NewsModuleService service = ARouter.getInstance().navigation(NewsModuleService.class);
        assertTrue(service instanceof NewsServiceImp);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        service.openNewsFromJson(activity, new JSONObject("{}"));
        // getNextStartedActivity removes the intent it returns from the shadow's queue. The later
        // call therefore sees only what the second openNewsFromJson started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        service.openNewsFromJson(activity, new JSONObject(
                "{\"data\":{\"id\":\"101\",\"title\":\"市区新增三条公交线路\",\"commentCount\":3}}"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsCommentsActivity.class.getName(), started.getComponent().getClassName());
        // The count 3 and the id "101" from the JSON must reappear in the parcelled action, so
        // both fields are carried over from the data object.
        CommentActionBean action = started.getParcelableExtra("comment_article");
        assertEquals(3, action.getCommentTotal());
        assertEquals("101", action.getArticleDetailResult().getId());
    }
}
