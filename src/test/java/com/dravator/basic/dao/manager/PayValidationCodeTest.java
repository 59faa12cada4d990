package com.dravator.basic.dao.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testing.ServerRule;

/**
 * The pay password's confirmation code as PayValidationCodeLogic asks for it (the follow manager's
 * sendPayValidationCode): the server sends a code to the phone given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PayValidationCodeTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @Test
    public void sendsTheCodeToThePhone() {
        RetrofitManager.getInstance().initDefault();
        MediaSendAuthCodeParams params = new MediaSendAuthCodeParams();
        params.setPhone("13800000001");
        GetMissiveUrlResponse response = NewsDataManager.getInstance(RuntimeEnvironment.getApplication())
                .getFollowManager().sendPayValidationCode(params);
        assertEquals(200, response.status);
        assertNotNull(server.get().sentCode("13800000001"));
    }

    /** The managers keep the client they were built with: later tests build their own. */
    @After
    public void dropManagers() {
        NewsDataManager.instance = null;
    }
}
