package com.dravator.basic.dao.manager;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.practice.PraiseParams;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import testing.ServerRule;
import testing.SignedInReader;

/**
 * Praising a practice activity and taking the praise back, as the practice manager asks the server
 * (the stand-in has no practice routes, so it names each path asked in its not-found list).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PracticeManagerTest {

    @Rule
    public final ServerRule server = ServerRule.withoutLogicService();

    @Rule
    public final SignedInReader reader = new SignedInReader();

    @Test
    public void takingAPraiseBackAsksToCancelIt() {
        manager().revokePraise(new PraiseParams());
        assertEquals(List.of("nacpcapi/api/activity/cancelPraise"), server.get().notFound());
    }

    @Test
    public void givingAPraiseAsksToGiveIt() {
        manager().submitPraise(new PraiseParams());
        assertEquals(List.of("nacpcapi/api/activity/givePraise"), server.get().notFound());
    }

    private static PracticeManager manager() {
        RetrofitManager.getInstance().initDefault();
        return NewsDataManager.getInstance(RuntimeEnvironment.getApplication()).getRecordManager();
    }

    /** The managers keep the client they were built with: later tests build their own. */
    @After
    public void dropManagers() {
        NewsDataManager.instance = null;
    }
}
