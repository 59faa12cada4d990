/*
 * Gives ListAudioPlayer.playVoiceAt a one-item list whose only article has a pay amount of 2 and
 * checks that the player's play list comes out empty, so the paid article is dropped instead of
 * queued.
 */
package com.dravator.basic.core.widget.media;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Reading a list aloud skips the paid articles; a list of paid ones only leaves nothing to read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ListAudioPlayerTest {

    @Test
    public void aListOfPaidArticlesLeavesNothingToRead() {
        // ARouter is initialised before the player is built.
        ARouter.init(RuntimeEnvironment.getApplication());
        ListAudioPlayer player = new ListAudioPlayer(RuntimeEnvironment.getApplication());
        NewsItemBean paid = new NewsItemBean("401", 1);
        // getArticleBean is called on a fresh item, so this constructor has to create the article
        // bean for type 1.
        paid.getArticleBean().setPayAmount(2);
        List<NewsItemBean> items = new ArrayList<>();
        items.add(paid);

        // Index 0 points at the paid item; once it is filtered out nothing is left in the list.
        player.playVoiceAt(items, 0);

        assertTrue(player.getPlayList().isEmpty());
    }
}
