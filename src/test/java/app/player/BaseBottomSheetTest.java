package app.player;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Host;

/** A bottom sheet made on a screen takes that screen as its context and shows over it. */
@RunWith(RobolectricTestRunner.class)
public class BaseBottomSheetTest {

    @Test
    public void aSheetMadeOnAScreenShows() {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        BaseBottomSheet sheet = new BaseBottomSheet(activity) {};
        sheet.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isShowing());
    }
}
