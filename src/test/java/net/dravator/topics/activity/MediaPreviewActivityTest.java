/*
 * Starts the picture preview with two picture paths and the second one selected. It then checks
 * the page counter, and checks that the picture view spans the window's width and more than half
 * its height. setUp puts the shared StateHolder in its started state before the activity is built,
 * and tearDown closes the activity and sets the state back to -1.
 */
package net.dravator.topics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.StateHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import net.dravator.topics.R;
import testing.MainLooper;

/**
 * The picture preview of a post being written (/topics/MediaPreviewActivity): the chosen picture
 * fills the screen under the page counter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MediaPreviewActivityTest {

    /**
     * Set only once the test builds the activity, so tearDown skips it when building failed.
     */
    private ActivityController<MediaPreviewActivity> controller;

    @Before
    public void setUp() {
        // the state the splash screen leaves once the app has started
        StateHolder.getInstance().setState(1);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // StateHolder is held in a single shared instance, so the state is reset here to keep the
        // next test from starting with the app already marked as started.
        StateHolder.getInstance().setState(-1);
    }

    @Test
    public void theChosenPictureFillsTheScreenUnderItsCounter() {
        ArrayList<String> pictures = new ArrayList<>(List.of("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPreviewActivity.class)
                .putStringArrayListExtra(MediaPreviewActivity.MEDIA_LIST, pictures)
                .putExtra(MediaPreviewActivity.SELECT_INDEX, 1);
        controller = Robolectric.buildActivity(MediaPreviewActivity.class, intent).setup();
        MediaPreviewActivity activity = controller.get();
        View window = activity.getWindow().getDecorView();
        // The picture view may be added after setup returns, so the main looper is run for up to
        // 5000 ms until it exists.
        assertTrue(MainLooper.waitFor(() -> activity.findViewById(R.id.photo_view) != null, 5_000));

        // SELECT_INDEX counts from zero, so index 1 of two pictures shows as 2/2.
        assertEquals("2/2", activity.viewBinding.tvPageNum.getText().toString());
        View photo = activity.findViewById(R.id.photo_view);
        assertTrue(photo.isShown());
        assertEquals(window.getWidth(), photo.getWidth());
        // Full width plus more than half the height is the check for filling the screen. If it
        // fails, the message gives both heights.
        assertTrue("picture " + photo.getHeight() + " of " + window.getHeight(), photo.getHeight() > window.getHeight() / 2);
    }
}
