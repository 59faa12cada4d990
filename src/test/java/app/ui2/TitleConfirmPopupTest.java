/*
 * Builds a TitleConfirmPopup with a message, a right-button label and a listener that records
 * which button was tapped, then shows it in a Robolectric activity. It checks that the texts
 * appear, that neither a touch outside nor back closes the popup, and that tapping the right
 * button reaches the listener as a right tap.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The blocking popup (the emulator notice): it shows its text and button, and neither back nor a tap outside closes it. */
@RunWith(RobolectricTestRunner.class)
public class TitleConfirmPopupTest {

    @Test
    public void onlyTheListenerClosesThePopup() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> taps = new ArrayList<>();
        // The second string is the right button's label, as the check on rightView below confirms.
        TitleConfirmPopup popup = new TitleConfirmPopup(activity, "禁止在模拟器上使用", "确定",
                new TitleConfirmPopup.DualButtonListener() {
                    @Override
                    public void onLeftClick() {
                        taps.add("left");
                    }

                    @Override
                    public void onRightClick() {
                        taps.add("right");
                    }
                });
        popup.showPopupWindow();
        // Idling the main looper lets the popup finish showing before its views are read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView content = popup.getContentView().findViewById(R.id.tv_content);
        assertEquals("禁止在模拟器上使用", content.getText().toString());
        assertEquals("确定", popup.rightView.getText().toString());
        assertFalse(popup.isAllowDismissWhenTouchOutside());
        // Back returns false and the popup stays showing, so back alone cannot close it.
        assertFalse(popup.onBackPressed());
        assertTrue(popup.isShowing());

        popup.rightView.performClick();
        // Only the right callback fired; this test does not check whether the popup closed after
        // the tap.
        assertEquals(Arrays.asList("right"), taps);
    }
}
