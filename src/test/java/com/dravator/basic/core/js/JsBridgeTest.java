/*
 * Checks the shareTo code a page receives after a share finishes. ShareHelper2.postShareEvent is
 * called with a SHARE_MEDIA target, a ShareEvent reaches the registered Page over the default
 * EventBus, and the test reads data.shareTo from the event's JSON result: WEIXIN_CIRCLE must give
 * 3 and DINGTALK 2. The Page is registered before each test and unregistered after it, so
 * subscribers do not pile up across tests.
 */
package com.dravator.basic.core.js;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.ShareHelper2;
import event.ShareEvent;

/**
 * A page asks for a share with openAppShareMenu's shareTo (2 DingTalk, 3 WeChat Moments) and is told
 * the target of a finished share in the same codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class JsBridgeTest {

    public static class Page {
        public String result;

        @Subscribe
        public void onShareEvent(ShareEvent event) {
            // The default POSTING thread mode delivers on the posting thread, which lets the
            // assertions read result straight after the call.
            result = event.getResult();
        }
    }

    private final Page page = new Page();

    @Before
    public void register() {
        EventBus.getDefault().register(page);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(page);
    }

    @Test
    public void aShareToWeChatMomentsIsReportedToThePageAsMoments() throws Exception {
        // An empty ShareInfo is enough; the check is only on the code that the platform argument
        // maps to.
        ShareHelper2.getInstance().postShareEvent(RuntimeEnvironment.getApplication(), new ShareInfo(), SHARE_MEDIA.WEIXIN_CIRCLE);
        // result is a JSON string, and its data.shareTo is read as an int.
        assertEquals(3, new JSONObject(page.result).getJSONObject("data").getInt("shareTo"));
    }

    @Test
    public void aShareToDingTalkIsReportedToThePageAsDingTalk() throws Exception {
        ShareHelper2.getInstance().postShareEvent(RuntimeEnvironment.getApplication(), new ShareInfo(), SHARE_MEDIA.DINGTALK);
        assertEquals(2, new JSONObject(page.result).getJSONObject("data").getInt("shareTo"));
    }
}
