/*
 * Two tests open BindingStreetActivity with a template code and wait for its adapter to hold the
 * two towns the server returns. The first selects the second row and confirms. It then checks that
 * the activity finishes with RESULT_OK, returns the node id and the template as extras, and that
 * the server recorded the binding for user u1. The second shows BindingStreetDialog on a bare
 * FragmentActivity, taps its street field, and feeds the intent started by that tap into a new
 * BindingStreetActivity. setUp saves a signed-in user; tearDown destroys the activity, signs out
 * and resets the state holder.
 */
package com.dravator.basic.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.widget.tree.TreeNode;

import app.ui.popup.BindingStreetDialog;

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

import app.session.UserManager;
import testing.MainLooper;
import testing.Routes;
import testing.ServerRule;

/**
 * The street binding (/me/activity/BindingStreetActivity, "KEY_TEMPLATE" extra) lists the server's
 * towns of that level; confirming a street without cottages binds the signed-in user to it and hands
 * its id back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BindingStreetActivityTest {

    /**
     * Server scoped to each test; boundTown on it reads what the confirm request stored.
     */
    @Rule
    public final ServerRule server = new ServerRule();

    private ActivityController<BindingStreetActivity> controller;

    @Before
    public void setUp() {
        RetrofitManager.getInstance().initDefault();
        StateHolder.getInstance().setState(1);
        // Only the id and token are set; the id is the key checked through boundTown("u1") at the
        // end.
        UserInfoBean user = new UserInfoBean();
        user.setId("u1");
        user.setUtoken("ut-u1");
        UserManager.getInstance().saveUserInfo(user);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        UserManager.getInstance().saveUserInfo(null);
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void aStreetWithoutCottagesIsBoundAndReturned() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingStreetActivity.class)
                .putExtra("KEY_TITLE", "选择街道")
                .putExtra("KEY_TEMPLATE", "TCOM017");
        controller = Robolectric.buildActivity(BindingStreetActivity.class, intent).setup();
        BindingStreetActivity activity = controller.get();
        // waitFor returns whether the condition came true in time, hence the assertTrue around it.
        assertTrue(MainLooper.waitFor(() -> activity.adapter.getCount() == 2));
        assertEquals("城关镇", ((TreeNode) activity.adapter.getItem(0)).getName());
        assertEquals("新城街道", ((TreeNode) activity.adapter.getItem(1)).getName());

        // Clicks position 1, the second town; the last argument is the row id passed to the
        // listener, not the node id, which is 12.
        activity.viewBinding.listView.performItemClick(null, 1, 1);
        assertEquals(12L, activity.selectedNode.getId());
        // Calls the confirm handler directly instead of going through the dialog; the bind request
        // answers asynchronously, so the test waits for the activity to finish.
        new BindingStreetActivity.ConfirmListener(activity).onConfirmClick();
        assertTrue(MainLooper.waitFor(activity::isFinishing));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("12", shadowOf(activity).getResultIntent().getStringExtra("KEY_ID"));
        assertEquals("TCOM017", shadowOf(activity).getResultIntent().getStringExtra("KEY_TEMPLATE"));
        // The server agrees: user u1 is now bound to town 12.
        assertEquals("12", server.get().boundTown("u1"));
    }

    @Test
    public void theStreetChoiceOfTheBindingDialogListsTheStreets() {
        // A plain FragmentActivity is enough to host the dialog.
        Activity profile = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        BindingStreetDialog dialog = new BindingStreetDialog(profile, 0, "", "");
        dialog.show();
        dialog.findViewById(com.dravator.basic.me.R.id.tv_street).performClick();
        // Routes.started() returns the intent the tap launched; it asks for template TCOM018, not
        // the TCOM017 used by the first test.
        Intent next = Routes.started();
        assertEquals("TCOM018", next.getStringExtra("KEY_TEMPLATE"));

        controller = Robolectric.buildActivity(BindingStreetActivity.class, next).setup();
        BindingStreetActivity activity = controller.get();
        // The same two-row wait, now with the streets returned for this template.
        assertTrue(MainLooper.waitFor(() -> activity.adapter.getCount() == 2));
        assertEquals("中华路街道", ((TreeNode) activity.adapter.getItem(0)).getName());
        assertEquals("延安路街道", ((TreeNode) activity.adapter.getItem(1)).getName());
    }
}
