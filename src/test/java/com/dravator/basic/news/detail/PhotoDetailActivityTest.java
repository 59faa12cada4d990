package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.news.PictureBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import testing.ServerRule;

/**
 * The photo article of the 科技 channel in the photo viewer (/news/photoDetail, "mArticleId"): the
 * screen asks the server stand-in for the article and pages through its pictures, one page each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PhotoDetailActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void pagesThroughThePicturesOfThePhotoArticle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoDetailActivity.class).putExtra("mArticleId", "113");
        PhotoDetailActivity activity = Robolectric.buildActivity(PhotoDetailActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> activity.getFragments().size() == 3));
        List<String> titles = new ArrayList<>();
        for (PictureBean picture : activity.getPictureList()) titles.add(picture.getTitle() + " " + picture.getImgPath());
        assertEquals(List.of("序厅 https://img.example/113/1.jpg", "机器人展区 https://img.example/113/2.jpg",
                "航天展区 https://img.example/113/3.jpg"), titles);
        assertEquals("图集：科技馆新展厅开放", activity.getArticle().getTitle());
    }
}
