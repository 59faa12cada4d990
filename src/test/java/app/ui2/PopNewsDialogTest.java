/*
 * Checks that a pop-up news dialog shown after its activity has paused and stopped is never added.
 * The FragmentManager must find nothing under the pop tag, and the activity is destroyed at the
 * end.
 */
package app.ui2;

import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.news.PopDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A pop-up news item that arrives while its screen is in the background is skipped, not shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PopNewsDialogTest {

    @Test
    public void showAfterTheScreenStoppedIsSkipped() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentManager manager = controller.get().getSupportFragmentManager();
        // Pausing and stopping before show puts the screen in the background state the dialog is
        // expected to detect.
        controller.pause().stop();

        PopNewsDialog.newInstance(new PopDataBean()).show(manager, "pop");

        // No fragment under the tag means the dialog was skipped, not just hidden.
        assertNull(manager.findFragmentByTag("pop"));
        controller.destroy();
    }
}
