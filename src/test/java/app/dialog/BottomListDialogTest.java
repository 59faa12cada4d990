/*
 * Builds a three-row single-choice bottom list with row 1 checked, shows it, lays out its list by
 * hand, then checks row text and check-mark visibility before tapping row 0.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The bottom list (the web page's file chooser): rows in order, the check mark on the chosen row, a tap reports its row and closes. */
@RunWith(RobolectricTestRunner.class)
public class BottomListDialogTest {

    @Test
    public void tapReportsTheRowAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> taps = new ArrayList<>();
        BottomListDialog dialog = new BottomListDialog.DialogBuilder(activity)
                .addItem(new BottomListDialog.DialogItem("拍照"))
                .addItem(new BottomListDialog.DialogItem("相册"))
                .addItem(new BottomListDialog.DialogItem("取消"))
                .setSingleChoice()
                .setCheckedPosition(1)
                .setOnItemClickListener((adapter, view, position) -> taps.add(position))
                .build();
        dialog.show();
        // Idling the main looper runs the work queued by show() so the dialog's views are in place
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rv = dialog.rootView.findViewById(R.id.recycler_view);
        // Width is exact at 480 and height at most 800, so the list measures to its content and
        // the layout that follows creates all three rows as children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        assertEquals(3, rv.getChildCount());
        assertEquals("相册", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_button)).getText().toString());
        // Unchecked rows keep their mark INVISIBLE rather than GONE, so the mark still takes its
        // space in the row.
        assertEquals(View.INVISIBLE, rv.getChildAt(0).findViewById(R.id.iv_choice).getVisibility());
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.iv_choice).getVisibility());

        // Row 0 is tapped while row 1 is checked; the listener gets 0, and the dialog is no longer
        // showing once the looper has run.
        rv.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0), taps);
        assertFalse(dialog.isShowing());
    }
}
