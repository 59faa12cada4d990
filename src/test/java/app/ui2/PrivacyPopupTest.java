package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The short-video terms popup (before a video is chosen): the agreement's title in its text is a
 * link, and OK and cancel both reach the one listener, told apart by the tag (true for OK), and
 * close the popup.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPopupTest {

    @Test
    public void linksTheAgreementAndTellsOkFromCancel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PrivacyPopup popup = new PrivacyPopup(activity, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        List<Object> tags = new ArrayList<>();
        popup.setOnConfirmClickListener(v -> tags.add(v.getTag()));
        popup.showPopupWindow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isShowing());

        Spanned text = (Spanned) popup.contentView.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("《短视频用户服务协议》",
                text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        popup.getContentView().findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertEquals(Arrays.asList(true, false), tags);
    }
}
