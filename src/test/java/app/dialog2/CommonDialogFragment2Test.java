/*
 * Shows the confirm dialog built with only content text and a listener and clicks confirm; a
 * second test drives the counting text field on its own.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.text.FJEditTextCount;

/** The common confirm dialog: an empty title is hidden, confirm reports the click and the typed input, then closes. */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogFragment2Test {

    @Test
    public void confirmReportsClickThenInputAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        // The builder's dialog field is read directly after content and listener are set; no title
        // is given, which is why the title view is expected to be gone.
        CommonDialogFragment2 dialog = new CommonDialogFragment2.Builder(activity)
                .setContentText("删除这条评论？")
                .setListener(new CommonDialogFragment2.ActionListener() {
                    @Override
                    public void onConfirmClick() {
                        calls.add("confirm");
                    }

                    @Override
                    public void onCancelClick() {
                        calls.add("cancel");
                    }

                    @Override
                    public void onContentInput(String input) {
                        calls.add("input:" + input);
                    }
                })
                .dialog;
        // Idling the main looper after showDialog lets the fragment be added and its view created
        // before getView is used.
        dialog.showDialog();
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getView();
        assertEquals(View.GONE, dialog.getTitleView().getVisibility());
        assertEquals("删除这条评论？", ((TextView) root.findViewById(R.id.tv_content)).getText().toString());

        dialog.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The order is part of the check: onConfirmClick comes before onContentInput, the input is
        // empty text since nothing was typed, and onCancelClick is not called.
        assertEquals("[confirm, input:]", calls.toString());
        // isAdded being false after the looper runs shows the dialog removed itself after confirm.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void counterFollowsTheTypedLength() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FJEditTextCount input = new FJEditTextCount(activity);
        TextView counter = input.findViewById(R.id.tvNum);
        // The counter shows the typed length, a slash and MAX_COUNT; typing two characters into
        // the inner EditText updates it to 2 at once, with no looper idle.
        assertEquals("0/" + FJEditTextCount.MAX_COUNT, counter.getText().toString());

        ((EditText) input.findViewById(R.id.etContent)).setText("新华");
        assertEquals("2/" + FJEditTextCount.MAX_COUNT, counter.getText().toString());
        assertTrue(input.getText().toString().equals("新华"));
    }
}
