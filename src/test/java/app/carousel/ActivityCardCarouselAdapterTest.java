/*
 * One holder, created for view type 0, is bound twice, first to a card of activity type "vote" and
 * then to a card whose type is never set, and the type label's text is read after each bind.
 */
package app.carousel;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.StyleCardActivityBean;

import java.util.Arrays;

import app.pager.BaseItemViewHolder;

/** The activity card carousel labels each card by its activity type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ActivityCardCarouselAdapterTest {

    @Test
    public void aCardWithoutActivityTypeShowsNoLabel() {
        StyleCardActivityBean vote = new StyleCardActivityBean();
        vote.setActivityType("vote");
        StyleCardActivityBean untyped = new StyleCardActivityBean();
        ActivityCardCarouselAdapter adapter = new ActivityCardCarouselAdapter(Arrays.asList(vote, untyped));
        BaseItemViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        TextView label = holder.itemView.findViewById(R.id.tv_type);

        adapter.bindViewHolder(holder, 0);
        assertEquals("投票", label.getText().toString());
        // Rebinding the same holder also shows that the first card's label is cleared to empty
        // text, not left behind, when the second card has no type.
        adapter.bindViewHolder(holder, 1);
        assertEquals("", label.getText().toString());
    }
}
