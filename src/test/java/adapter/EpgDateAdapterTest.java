/*
 * Checks the guide's date tab adapter through its own view holders: two entries are bound, a click
 * on the unselected tab moves the selection and reaches the listener once, and a second click on
 * the now-selected tab leaves the listener untouched.
 */
package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.rft.fragment.EPGFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The programme guide's date tabs: tapping another day selects it and tells the guide, the selected day again does nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EpgDateAdapterTest {

    @Test
    public void onlyAChangeOfDayReachesTheGuide() {
        EPGFragment guide = new EPGFragment();
        // DateEntry is an inner class of EPGFragment, so each entry needs an enclosing guide
        // instance, which is created here but never attached.
        EPGFragment.DateEntry today = guide.new DateEntry();
        today.label = "今天";
        EPGFragment.DateEntry tomorrow = guide.new DateEntry();
        tomorrow.label = "明天";
        List<EPGFragment.DateEntry> selected = new ArrayList<>();
        // The listener only appends what it is handed, so the list's size counts the calls and its
        // items show which entry was passed.
        EpgDateAdapter adapter = new EpgDateAdapter(Arrays.asList(today, tomorrow), selected::add);

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        EpgDateAdapter.DateViewHolder first = adapter.onCreateViewHolder(parent, 0);
        EpgDateAdapter.DateViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        // Position 0 starts as the selected tab, shown by its visible line, while position 1
        // starts with its line gone.
        assertEquals(View.VISIBLE, first.lineView.getVisibility());
        assertEquals(View.GONE, second.lineView.getVisibility());

        second.itemView.performClick();
        assertEquals(1, adapter.getSelectedPosition());
        assertEquals(1, selected.size());
        assertSame(tomorrow, selected.get(0));

        // A click on the tab that is already selected must not add a second entry.
        second.itemView.performClick();
        assertEquals(1, selected.size());
    }
}
