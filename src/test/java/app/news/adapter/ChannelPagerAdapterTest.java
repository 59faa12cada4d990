/*
 * Adds a fragment to the manager under the tag "page3", builds the adapter with a single page, and
 * then asks it to destroy position 2 with that fragment as the page object. After the main looper
 * runs, the fragment must be hidden. That only holds if the adapter acts on the object passed in,
 * since its list has no index 2.
 */
package app.news.adapter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The pager destroys a page by the fragment it shows, also once the adapter holds fewer pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChannelPagerAdapterTest {

    @Test
    public void aDestroyedPageHidesItsOwnFragmentAfterThePagesShrank() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment third = new Fragment();
        // commitNow makes sure the fragment is added before destroyItem refers to it.
        fm.beginTransaction().add(third, "page3").commitNow();
        ChannelPagerAdapter adapter = new ChannelPagerAdapter(fm, new ArrayList<>(List.of(new Fragment())));

        // Position 2 is beyond the one page the adapter holds.
        adapter.destroyItem(new FrameLayout(activity), 2, third);
        // Pending main-looper work runs here, so any transaction committed by destroyItem is
        // applied before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(third.isHidden());
    }
}
