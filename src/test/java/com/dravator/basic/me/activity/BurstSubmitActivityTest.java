/*
 * Confirms the BurstSubmitActivity route, then taps submit with only a title and checks that
 * nothing was sent. It then fills in the content and phone and submits again. Once the form
 * finishes with RESULT_OK, the test reads the single posted JSON body back from the server. It
 * then attaches the BurstListFragment from /me/burstFragment to a bare FragmentActivity and waits
 * for its adapter to show that tip-off. The server rule and the signed-in reader rule wrap each
 * test, with the reader nested inside.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.me.fragment.BurstListFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import testing.ServerRule;
import testing.SignedInReader;

/**
 * A tip-off (/me/BurstSubmitActivity) is not sent without its title and text; a written one
 * reaches the server through BurstSubmitPresenter and the logic service and closes the form, and
 * the list of my tip-offs (/me/burstFragment) then shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BurstSubmitActivityTest {

    @Rule
    public final ServerRule server = new ServerRule();

    /** inside the server's rule: the reader signs out before the server stops */
    @Rule(order = 1)
    public final SignedInReader reader = new SignedInReader();

    /**
     * Only the list's host activity is kept, so tearDown can destroy it; the form finishes on its
     * own.
     */
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() throws Exception {
        // Initialised per test, before any request or navigation is made.
        RetrofitManager.getInstance().initDefault();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    @Test
    public void aWrittenTipOffReachesTheServerAndShowsInMyList() {
        Postcard postcard = ARouter.getInstance().build("/me/BurstSubmitActivity");
        LogisticsCenter.completion(postcard);
        assertEquals(BurstSubmitActivity.class, postcard.getDestination());
        BurstSubmitActivity form = Robolectric.buildActivity(BurstSubmitActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // without a text nothing is sent
        form.titleEdit.setText("路灯不亮");
        // With a title but empty content, the submit tap must neither send anything nor close the
        // form.
        form.rightTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        assertTrue(server.get().bursts().isEmpty());

        form.contentEdit.setText("人民路口的路灯一周没亮了");
        // The counter shows the content length over a limit of 10000: the twelve characters typed
        // give 12/10000.
        assertEquals("12/10000", form.lengthTv.getText().toString());
        form.phoneEdit.setText("13800000001");
        form.rightTv.performClick();
        // Returns on finish or timeout; the assertTrue below reports a timeout.
        waitFor(form::isFinishing);

        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        List<JsonObject> sent = server.get().bursts();
        assertEquals(1, sent.size());
        assertEquals("路灯不亮", sent.get(0).get("title").getAsString());
        assertEquals("人民路口的路灯一周没亮了", sent.get(0).get("content").getAsString());
        assertEquals("13800000001", sent.get(0).get("phone").getAsString());
        // The userId comes from the signed-in reader, not from any field on the form.
        assertEquals("u1", sent.get(0).get("userId").getAsString());

        // navigation() on a fragment route returns a fragment instance, cast here to
        // BurstListFragment.
        BurstListFragment list = (BurstListFragment) ARouter.getInstance().build("/me/burstFragment").navigation();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so loadData can run right after.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        // Starts the fetch of my tip-offs; the adapter fills once the server answers.
        list.loadData();
        waitFor(() -> list.adapter.getItemCount() > 0);
        // Exactly the one tip-off sent above.
        assertEquals(1, list.adapter.getItemCount());
        assertEquals("路灯不亮", ((BurstBean) list.adapter.getList().get(0)).getTitle());
    }
}
