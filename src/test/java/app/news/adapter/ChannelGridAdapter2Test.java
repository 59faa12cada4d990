/*
 * Gives ChannelGridAdapter2 two channels, one with a name and one with no name set, and checks
 * that the adapter's data holds both.
 */
package app.news.adapter;

import static org.junit.Assert.assertEquals;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.model.response.ChannelBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The three-column channel grid takes every channel of the page, a nameless one too. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChannelGridAdapter2Test {

    @Test
    public void aChannelWithoutANameStillBuildsTheGrid() {
        ChannelBean named = new ChannelBean();
        named.setName("要闻");
        // List.of is immutable, so the channels are copied into an ArrayList before they are
        // handed to the adapter.
        List<ChannelBean> channels = new ArrayList<>(List.of(named, new ChannelBean()));
        ChannelGridAdapter2 grid = new ChannelGridAdapter2(RuntimeEnvironment.getApplication(), channels);
        assertEquals(2, grid.getData().size());
    }
}
