/*
 * Builds one small-picture poster whose ShareInfo carries a publish date with no time part. The
 * poster is shown through SharePosterAdapter2 in a RecyclerView and laid out so its row is bound.
 * The row's time block must be visible, with the month view showing year and month and the day
 * view the two-digit day. A date-only value is therefore split into these parts rather than the
 * block being hidden.
 */
package app.news.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.SharePosterBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

/** The share poster shows the content's publish date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SharePosterAdapter2Test {

    @Test
    public void aPublishDateWithoutTimeIsShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        ShareInfo info = new ShareInfo();
        info.setShareTitle("市区新增三条公交线路");
        info.setShareUrl("https://news.example.com/a/1.html");
        // ShareHelper2 gives a date alone ("yyyy-MM-dd") when the caller passes no publish time
        info.setPubTime("2024-03-05");
        SharePosterBean poster = new SharePosterBean();
        // The test reads ll_time, tv_month and tv_day from the row built for this poster type.
        poster.setPosterType(SharePosterBean.TYPE_SMALL_PIC);
        poster.setShareInfo(info);
        SharePosterAdapter2 adapter = new SharePosterAdapter2(activity);
        adapter.setList(new ArrayList<>(Collections.singletonList(poster)));
        list.setAdapter(adapter);
        // Measuring and laying out the list creates and binds the poster row, so child 0 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_time).getVisibility());
        // "2024-03-05" is split into the year and month, "2024/03", and the day, "05", which keeps
        // its leading zero.
        assertEquals("2024/03", ((TextView) row.findViewById(R.id.tv_month)).getText().toString());
        assertEquals("05", ((TextView) row.findViewById(R.id.tv_day)).getText().toString());
    }
}
