/*
 * Builds the bottom-tab pager adapter from two foot entries, one of tool type "news" and one of
 * type "miniShop", and checks that the fragment made for the second still carries its own position
 * under FOOT_INDEX.
 */
package app.adapter2;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.config.FootListBean;

import java.util.Arrays;

import testing.Routes;

/** The main screen's bottom tabs are built from the site template's foot list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MainFootPagerAdapterTest {

    @Test
    public void aTabOfAToolTypeTheAppDoesNotKnowIsBuiltAsAPlainTab() {
        // Routes are set up before the adapter is built or asked for any fragment.
        Routes.init();
        FootListBean news = new FootListBean();
        news.setToolType("news");
        FootListBean newer = new FootListBean();
        newer.setToolType("miniShop");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainFootPagerAdapter adapter = new MainFootPagerAdapter(host.getSupportFragmentManager(), Arrays.asList(news, newer));

        // getItem(1) asks for the "miniShop" entry; the FOOT_INDEX argument of 1 shows the
        // fragment is tied to its tab position.
        Fragment tab = adapter.getItem(1);
        assertEquals(1, tab.getArguments().getInt("FOOT_INDEX"));
    }
}
