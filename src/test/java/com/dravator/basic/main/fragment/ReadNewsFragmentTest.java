/*
 * Routes to the newspaper fragment through ARouter, hosts it in a bare FragmentActivity, and runs
 * the main looper until the fragment's paper list fills from the ServerRule's answers. The intent
 * the change button records is then used to build a real SelectedNewsPaperActivity. Its item click
 * stores the picked issue in ReadNewsFragment's static fields, and the fragment shows it once the
 * host resumes. Those statics and the StateHolder state outlive a test, so setUp and tearDown
 * reset them around each run.
 */
package com.dravator.basic.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.SelectedNewsPaperActivity;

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
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import testing.ServerRule;

/**
 * The newspaper tab (/main/paperFragment): it shows the newest issue the server stand-in lists,
 * and an issue picked from the list of issues ("ll_change") replaces it when the reader comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ReadNewsFragmentTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @Before
    public void setUp() throws Exception {
        // Resets the shared Retrofit client to the app's default, so that requests reach the
        // ServerRule rather than whatever client an earlier test left in place.
        RetrofitManager.getInstance().initDefault();
        // Set before the fragment is created; tearDown puts it back to -1 so later tests in the
        // same JVM start from the same value.
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        StateHolder.getInstance().setState(-1);
        // lastPeriodBean and isSelected are static, so a pick made here would otherwise carry into
        // the next test that opens the newspaper tab.
        ReadNewsFragment.lastPeriodBean = null;
        ReadNewsFragment.isSelected = false;
    }

    @Test
    public void showsTheNewestIssueAndThenTheOnePickedFromTheList() {
        ARouter.init(RuntimeEnvironment.getApplication());
        // navigation() returns the fragment without attaching it, and the instanceof check
        // confirms the route path maps to ReadNewsFragment before the cast.
        Fragment routed = (Fragment) ARouter.getInstance().build("/main/paperFragment").navigation();
        assertTrue(routed instanceof ReadNewsFragment);
        ReadNewsFragment reader = (ReadNewsFragment) routed;

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, reader).commitNow();
        TextView title = reader.getView().findViewById(R.id.tv_name);
        // Network callbacks arrive on the main looper, which Robolectric runs only when idled. The
        // loop advances it 50 ms at a time until paperList fills or 15 seconds of wall time pass.
        // On a timeout the size assertion fails instead of the test hanging.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && reader.paperList.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(3, reader.paperList.size());
        // The same TextView reference is checked again after the pick, so the new title must land
        // on the view created here.
        assertEquals("本地日报 2026-12-14", title.getText().toString());

        // the change button opens the list of issues with the three the server gave
        reader.getView().findViewById(R.id.ll_change).performClick();
        // performClick only records the intent on the shadow activity and launches nothing, so the
        // test builds the picker itself from that intent.
        ShadowActivity.IntentForResult started = shadowOf(host.get()).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(SelectedNewsPaperActivity.class.getName(), started.intent.getComponent().getClassName());
        // Building with started.intent gives the picker the same extras the fragment sent, and
        // that is where its three items come from.
        SelectedNewsPaperActivity picker = Robolectric.buildActivity(SelectedNewsPaperActivity.class, started.intent).setup().get();
        assertEquals(3, picker.adapter.getItemCount());

        // picking the oldest closes the list, and the reader shows it when it resumes
        picker.onItemClick(picker.adapter, null, 2);
        assertTrue(picker.isFinishing());
        // Pausing and resuming the host drives the fragment's resume, where the stored selection
        // is applied; idle() then runs any work posted during it.
        host.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        LastPeriodBean shown = ReadNewsFragment.lastPeriodBean;
        // Position 2 is the last of the three entries, and its id p1 matches the title checked
        // next.
        assertEquals("p1", shown.getId());
        assertEquals("本地日报 2026-12-12", title.getText().toString());
    }
}
