package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import org.robolectric.RuntimeEnvironment;

import com.dravator.basic.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The "set as home page" hint colours the settings path it names, quotes included, and nothing else;
 * a hint asked for twice at once can still be hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class ToastManagerTest {

    @Test
    public void hintColoursTheQuotedSettingsPath() {
        Context context = RuntimeEnvironment.getApplication();
        SpannableString hint = new ToastManager(context).buildHintSpan();

        ForegroundColorSpan[] spans = hint.getSpans(0, hint.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        int start = hint.getSpanStart(spans[0]);
        int end = hint.getSpanEnd(spans[0]);
        assertEquals("\"我的-设置-默认首页\"", hint.toString().substring(start, end));
        assertEquals(context.getResources().getColor(R.color.green_00cc74), spans[0].getForegroundColor());
    }

    @Test
    public void aQuickRepeatCanStillBeHidden() {
        ToastManager toast = new ToastManager(RuntimeEnvironment.getApplication());
        toast.show();
        toast.show();
        toast.hide();
        assertNull(toast.toastView);
    }
}
