/*
 * Opens PictureEditActivity on a 200×100 grey PNG written to the cache directory, drives the
 * doodle and crop tools through their buttons, and decodes the file whose path save returns in its
 * result. Native graphics mode makes drawing and decoding produce real pixels. open builds the one
 * controller per test, which destroyHost tears down. Loading and tool saves complete
 * asynchronously, so waitFor pumps the main looper until a condition holds or time runs out.
 */
package com.lantavel.picture_edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dravator.basic.common.base.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import pictureedit.CropFragment;
import pictureedit.DoodleFragment;

/**
 * The picture editor opens on a picture file; a doodle or a crop made in a tool becomes the
 * picture that save writes, and undo steps back to the picture as opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureEditActivityTest {

    /**
     * The fill colour of the source picture; a lossless PNG keeps it exact, so pixels can be
     * compared for equality.
     */
    private static final int GREY = Color.rgb(100, 100, 100);

    private ActivityController<PictureEditActivity> host;

    @After
    public void destroyHost() {
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    @Test
    public void doodleIsSavedAndUndone() throws Exception {
        // The doodle extra alone shows the doodle button and hides the crop button.
        PictureEditActivity activity = open(new Intent().putExtra(PictureEditActivity.PICTURE_EDIT_DOODLE, true));
        assertEquals(View.VISIBLE, activity.doodleButton.getVisibility());
        assertEquals(View.GONE, activity.cropButton.getVisibility());

        activity.doodleButton.performClick();
        DoodleFragment doodle = activity.doodleFragment;
        // Waits until the doodle view is laid out; before that its size is 0 and the drag would
        // have no length.
        waitFor(() -> doodle.doodleView != null && doodle.doodleView.getWidth() > 0);
        View canvas = doodle.doodleView;
        // a red stroke (the pen's first colour) across the middle of the picture
        float y = canvas.getHeight() / 2f;
        // From 3/8 to 5/8 of the width at half height, centred on the canvas, so the stroke
        // crosses the picture's centre pixel (100, 50).
        drag(canvas, canvas.getWidth() * 3 / 8f, canvas.getWidth() * 5 / 8f, y);
        doodle.saveButton.performClick();
        // The condition never holds, so this only pumps the main looper for 100 ms to let the
        // tool's save reach the activity.
        waitFor(() -> false, 100);

        // After an edit the back button, the undo, is enabled.
        assertTrue(activity.backButton.isEnabled());
        Bitmap saved = save(activity);
        // The centre is red from the stroke, while the corner pixel (5, 5) keeps the grey.
        assertEquals(Color.RED, saved.getPixel(100, 50));
        assertEquals(GREY, saved.getPixel(5, 5));

        // Undo restores the picture as opened and disables back again, with no further edit to
        // step back from.
        activity.backButton.performClick();
        assertEquals(GREY, activity.currentBitmap.getPixel(100, 50));
        assertFalse(activity.backButton.isEnabled());
    }

    @Test
    public void cropKeepsTheSquareOfTheCallersRatio() throws Exception {
        PictureEditActivity activity = open(new Intent()
                .putExtra(PictureEditActivity.PICTURE_EDIT_CROP, true)
                .putExtra("USE_RATION", 1f));

        activity.cropButton.performClick();
        CropFragment crop = activity.cropFragment;
        // the crop box is set up after 500 ms, save is allowed after 1 s
        waitFor(() -> crop.saveButton != null && crop.saveButton.isEnabled());
        crop.saveButton.performClick();
        waitFor(() -> false, 100);

        Bitmap saved = save(activity);
        assertEquals(100, saved.getWidth());
        assertEquals(100, saved.getHeight());
    }

    private PictureEditActivity open(Intent intent) throws Exception {
        // The same cache file is rewritten by each open.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "edit-source.png");
        Bitmap grey = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        grey.eraseColor(GREY);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            grey.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image extra is given a plain file path.
        intent.setClass(RuntimeEnvironment.getApplication(), PictureEditActivity.class)
                .putExtra(PictureEditActivity.EXTRA_IMAGE_URI, picture.getAbsolutePath());
        host = Robolectric.buildActivity(PictureEditActivity.class, intent).setup();
        PictureEditActivity activity = host.get();
        // The picture loads asynchronously, so the tools are used only once currentBitmap is set.
        waitFor(() -> activity.currentBitmap != null);
        assertEquals(View.VISIBLE, activity.bottomContainer.getVisibility());
        return activity;
    }

    /**
     * Sends one finger's down, two moves (midway, then the end) and up at 10 ms steps, all with
     * the same down time, so the view sees a single stroke.
     */
    private static void drag(View view, float fromX, float toX, float y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, toX, y, 0));
    }

    /** Taps the editor's save and reads the picture from the path it hands back. */
    private static Bitmap save(PictureEditActivity activity) {
        activity.saveButton.performClick();
        // Save finishes the activity with RESULT_OK and the written file's path under
        // PICTURE_EDIT_PATH.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra(PictureEditActivity.PICTURE_EDIT_PATH);
        return BitmapFactory.decodeFile(path);
    }
}
