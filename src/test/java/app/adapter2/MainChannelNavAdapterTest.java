/*
 * Builds the home channel tab adapter for two channels inside a CommonNavigator on a real
 * activity, selects the second page, and reads the background colour of both tab views from the
 * navigator's title container.
 */
package app.adapter2;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The home channel tabs: the selected tab has the filled background, the others the plain one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MainChannelNavAdapterTest {

    @Test
    public void theSelectedTabHasTheFilledBackground() {
        AppThemeInstance.getInstance().initAppTheme();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<LeaderChannelBean> channels = new ArrayList<>();
        for (String name : new String[]{"头条", "本地"}) {
            LeaderChannelBean channel = new LeaderChannelBean();
            channel.setName(name);
            channels.add(channel);
        }
        // The navigator is never placed in a MagicIndicator; the test drives it directly and reads
        // its title container.
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(new MainChannelNavAdapter(channels, new ViewPager(activity)));

        // onPageSelected(1) takes the path a page change would take, moving the selection from tab
        // 0 to tab 1, so tab 0 is the one left and tab 1 the one entered.
        navigator.onPageSelected(1);

        View left = navigator.getTitleContainer().getChildAt(0);
        View entered = navigator.getTitleContainer().getChildAt(1);
        // shape_child_channel_style1_bg_selected is filled #E0312B, the unselected shape #F5F5F5
        assertEquals(0xFFE0312B, ((GradientDrawable) entered.getBackground()).getColor().getDefaultColor());
        // Both backgrounds are cast to GradientDrawable, so both tab states must use a shape
        // drawable with a solid colour for this read to work.
        assertEquals(0xFFF5F5F5, ((GradientDrawable) left.getBackground()).getColor().getDefaultColor());
    }
}
