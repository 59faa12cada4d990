/*
 * Writes an 8x8 PNG of grey 100 to the cache and hands its uri to AdjustFragment as the
 * EXTRA_PIC_EDIT_IMAGE_URI argument. It then taps the brightness tool, moves the slider and saves.
 * Save delivers the edited Bitmap through EditCallback.bitmapEditFinish, and the test records it.
 * Native graphics mode makes the PNG encode and decode with real pixel values.
 */
package pictureedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.base.BaseApplication;
import com.lantavel.picture_edit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import callback.EditCallback;

/**
 * The picture-edit brightness tool: the picture from the uri argument, brightened with the
 * slider, is what save hands to the callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdjustFragmentTest {

    @Test
    public void brightenedPictureIsSaved() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File file = new File(activity.getCacheDir(), "adjust.png");
        Bitmap grey = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.rgb(100, 100, 100));
        try (FileOutputStream out = new FileOutputStream(file)) {
            grey.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // A one-element array lets the anonymous callback hand the bitmap out, since a local
        // captured by it must be effectively final.
        Bitmap[] saved = {null};
        AdjustFragment fragment = new AdjustFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("EXTRA_PIC_EDIT_IMAGE_URI", Uri.fromFile(file));
        fragment.setArguments(arguments);
        fragment.setCallback(new EditCallback() {
            @Override
            public void bitmapEditFinish(Bitmap bitmap) {
                saved[0] = bitmap;
            }

            @Override
            public void bitmapEditCancel() {
            }
        });
        // commitNow attaches the fragment at once, so getView is not null on the lines that
        // follow.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.getView().findViewById(R.id.tv_brightness).performClick();
        ((SeekBar) fragment.getView().findViewById(R.id.seekbar)).setProgress(200);
        fragment.getView().findViewById(R.id.ib_picture_edit_bottom_save).performClick();
        // Idling runs anything posted between the save tap and the callback before the result is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        // A null here means save never reached bitmapEditFinish; the expected red is 100 + 72 =
        // 172, with a delta of 1 for rounding.
        assertNotNull(saved[0]);
        // Progress 200 adds 200 - 128 = 72 to each channel.
        assertEquals(172, Color.red(saved[0].getPixel(4, 4)), 1);
    }
}
