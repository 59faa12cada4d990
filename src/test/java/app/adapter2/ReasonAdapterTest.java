/*
 * One test sets selection flags straight on the items the adapter holds and reads the joined
 * names; the other puts the adapter in a laid-out RecyclerView and clicks a bound row.
 */
package app.adapter2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.model.ReasonItem;

/**
 * The report screen sends the checked reasons as one comma-joined text, and a tapped row reports
 * its own reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ReasonAdapterTest {

    /**
     * Builds one ReasonItem per title, in argument order, setting only the title.
     */
    private static List<ReasonItem> reasons(String... titles) {
        List<ReasonItem> items = new ArrayList<>();
        for (String title : titles) {
            ReasonItem item = new ReasonItem();
            item.setTitle(title);
            items.add(item);
        }
        return items;
    }

    @Test
    public void checkedReasonsAreJoinedInListOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ReasonItem> items = reasons("低俗色情", "广告", "虚假新闻", "暴力");
        ReasonAdapter adapter = new ReasonAdapter(activity, items);
        // With nothing checked the joined text is empty, not null.
        assertEquals("", adapter.getSelectedNames());

        // Items are checked in reverse order, 3 then 0, yet the result follows list order; the
        // flags set on the items are seen without any notify call, so the adapter reads the same
        // list it was given.
        items.get(3).setSelected(true);
        items.get(0).setSelected(true);
        assertEquals("低俗色情,暴力", adapter.getSelectedNames());
    }

    @Test
    public void aBoundRowShowsItsReasonAndReportsTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ReasonItem> items = reasons("广告", "其他");
        ReasonAdapter adapter = new ReasonAdapter(activity, items);
        List<String> tapped = new ArrayList<>();
        adapter.setOnItemClickListener((position, item) -> tapped.add(position + ":" + item.getTitle()));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        FrameLayout root = new FrameLayout(activity);
        // The list gets a fixed 600 by 800 box and is measured and laid out by hand so its rows
        // are created and bound at once; findViewHolderForAdapterPosition only finds rows that
        // have been laid out.
        root.addView(list, new FrameLayout.LayoutParams(600, 800));
        activity.setContentView(root);
        list.measure(0, 0);
        list.layout(0, 0, 600, 800);

        ReasonAdapter.ReasonViewHolder second = (ReasonAdapter.ReasonViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("其他", second.reasonView.getText().toString());
        second.itemView.performClick();
        assertEquals(1, tapped.size());
        // The listener receives the row's adapter position and its item, recorded here as
        // position:title.
        assertEquals("1:其他", tapped.get(0));
    }
}
