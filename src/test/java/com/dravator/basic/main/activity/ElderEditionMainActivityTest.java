/*
 * Opens ElderEditionMainActivity through its ARouter path, takes the intent Robolectric recorded,
 * builds the activity from it and checks the laid-out screen after the main looper has run. The
 * older_column_name_list array is the reference: there must be one adapter item and one laid-out
 * child per name, in the same order, each with a drawn cover.
 */
package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;
import com.dravator.basic.main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The elder edition's home (/main/ElderEditionMainActivity): a cover for each of its columns, the
 * search bar and the button back to the standard edition, with no empty panel over them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ElderEditionMainActivityTest {

    /**
     * Kept so tearDown can pause, stop and destroy the activity; it stays null if the test fails
     * before building it.
     */
    private ActivityController<ElderEditionMainActivity> controller;

    @Before
    public void setUp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        // Set before each test and reset to -1 after, so the state does not carry over to other
        // tests.
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void showsACoverForEachColumn() {
        Application app = RuntimeEnvironment.getApplication();
        // Needs ARouter.init from setUp; the navigation only records an intent on the application.
        ARouter.getInstance().build("/main/ElderEditionMainActivity").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(ElderEditionMainActivity.class, started).setup();
        ElderEditionMainActivity elder = controller.get();
        // Runs posted work so the list has its items bound and laid out before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView covers = elder.viewBinding.recyclerView;
        String[] columns = app.getResources().getStringArray(R.array.older_column_name_list);
        assertEquals(columns.length, covers.getAdapter().getItemCount());
        // Equal counts mean every column's cover is laid out at once, none left to scroll in.
        assertEquals(columns.length, covers.getChildCount());
        for (int i = 0; i < covers.getChildCount(); i++) {
            View item = covers.getChildAt(i);
            // The i-th child must carry the i-th column name, so the order follows the array.
            assertEquals(columns[i], item.getContentDescription());
            ImageView cover = item.findViewById(R.id.iv_cover);
            assertNotNull(cover.getDrawable());
            // isShown checks the view and its parents are visible; a height above zero shows it
            // was laid out with room.
            assertTrue(cover.isShown() && cover.getHeight() > 0);
        }
        TextView enter = elder.viewBinding.btEnter;
        assertTrue(enter.isShown() && enter.getText().length() > 0);
        assertNotNull(elder.viewBinding.ivSearchBar.getDrawable());
        // The empty panel's id comes from the com.dravator.xinhuasdk R class; it must be present
        // but not shown.
        assertFalse(elder.findViewById(com.dravator.xinhuasdk.R.id.error_empty_layout).isShown());
    }
}
