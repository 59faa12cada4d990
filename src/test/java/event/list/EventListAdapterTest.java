/*
 * Shows EventListAdapter's cards in a RecyclerView laid out inside an AppCompatActivity and reads
 * the bound views, then calls openPictureAt and opens the picture viewer from the Intent it
 * starts. Follow counts come from the adapter's followStatusMap keyed by event id, filled before
 * setList so the first bind already sees them. The viewer's ViewPager is found as the first child
 * of its content frame.
 */
package event.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.priralor.HandShootPictureData;
import com.dravator.basic.dao.model.response.priralor.PriraLorEventListData;
import com.dravator.basic.dao.model.response.priralor.PriraLorEventStatusData;
import com.dravator.politics.gy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import net.dravator.priralor.ui.activity.PriraLorPictureDetailActivity;

/**
 * The politics event cards: the status button follows the event's status code, the follow count
 * is shown in thousands from 1000 on, and a tapped picture opens the viewer at that picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class EventListAdapterTest {

    /**
     * Builds a published event whose content and user name carry its id.
     */
    private static PriraLorEventListData event(String id, int status) {
        PriraLorEventListData item = new PriraLorEventListData();
        item.setId(id);
        item.setStatus(status);
        item.setPublish(true);
        item.setContent("路灯不亮 " + id);
        item.setUserName("市民" + id);
        return item;
    }

    @Test
    public void aCardShowsItsStatusAndFollowCount() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EventListAdapter adapter = new EventListAdapter(activity, false);
        PriraLorEventStatusData follows = new PriraLorEventStatusData();
        follows.setQuestionId("e1");
        // 1530 follows are shown as "1.5k".
        follows.setFollowQty(1530);
        // Keyed by the event id "e1"; e2 and e3 have no entry, so their follow count stays empty.
        adapter.followStatusMap.put("e1", follows);
        // Status 20 shows "处理中", 50 shows "已办结", and 99 hides the button.
        adapter.setList(Arrays.asList(event("e1", 20), event("e2", 50), event("e3", 99)));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        FrameLayout root = new FrameLayout(activity);
        // A 6000 px tall list lays out all three cards at once, so findViewByPosition finds each.
        root.addView(list, new FrameLayout.LayoutParams(1080, 6000));
        activity.setContentView(root);
        // Measured and laid out by hand because the test draws no frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);

        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("处理中", ((TextView) first.findViewById(R.id.btn_response)).getText().toString());
        assertEquals("1.5k", ((TextView) first.findViewById(R.id.tv_ding)).getText().toString());
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals("已办结", ((TextView) second.findViewById(R.id.btn_response)).getText().toString());
        assertEquals("", ((TextView) second.findViewById(R.id.tv_ding)).getText().toString());
        View third = list.getLayoutManager().findViewByPosition(2);
        assertEquals(View.GONE, third.findViewById(R.id.btn_response).getVisibility());
    }

    @Test
    public void aTappedPictureOpensTheViewerAtIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EventListAdapter adapter = new EventListAdapter(activity, false);
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(adapter);
        ArrayList<HandShootPictureData> pictures = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            HandShootPictureData picture = new HandShootPictureData();
            picture.setType("image");
            // Only the number and order of the pictures matter here.
            picture.setRegionUrl("");
            picture.setImageThumbnail("");
            pictures.add(picture);
        }
        // Index 2 is the third picture; the viewer should open on it.
        adapter.openPictureAt(pictures, null, new View(activity), 2);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PriraLorPictureDetailActivity.class.getName(), started.getComponent().getClassName());
        PriraLorPictureDetailActivity viewer =
                Robolectric.buildActivity(PriraLorPictureDetailActivity.class, started).setup().get();
        // The viewer's pager holds all 3 pictures and starts at the tapped one.
        assertEquals(3, pagerOf(viewer).getAdapter().getCount());
        assertEquals(2, pagerOf(viewer).getCurrentItem());
    }

    private static ViewPager pagerOf(PriraLorPictureDetailActivity viewer) {
        FrameLayout content = viewer.findViewById(android.R.id.content);
        // Relies on the ViewPager being the content frame's first child; otherwise the cast fails.
        return (ViewPager) content.getChildAt(0);
    }
}
