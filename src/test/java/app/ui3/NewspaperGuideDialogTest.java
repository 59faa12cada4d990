/*
 * Shows NewspaperGuideDialog in a Robolectric activity and steps through it. Tapping next must
 * hide the first group and show the second; tapping know must close the dialog. The controller is
 * kept in a field so tearDown can end the activity.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The two-step newspaper guide: "next" swaps the first group for the second, "know" closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NewspaperGuideDialogTest {

    /**
     * A field so tearDown can reach the activity after a failed assertion.
     */
    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        // Null if the test failed before building the activity.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void nextShowsTheSecondStepAndKnowCloses() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        NewspaperGuideDialog dialog = new NewspaperGuideDialog();
        dialog.show(controller.get().getSupportFragmentManager());
        // The show transaction has to run before rootView can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        // Both groups are looked up before the click so their visibility is read from the same
        // views afterwards.
        View first = dialog.rootView.findViewById(R.id.group_first);
        View second = dialog.rootView.findViewById(R.id.group_second);
        // Visibility is read right after the click without idling, so the swap must happen during
        // the click itself.
        dialog.rootView.findViewById(R.id.group_iv_next).performClick();
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());

        dialog.rootView.findViewById(R.id.group_iv_know).performClick();
        // Idling lets any dismissal posted to the main looper finish before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
