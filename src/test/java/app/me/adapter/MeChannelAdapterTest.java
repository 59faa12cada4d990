/*
 * Inflates one item_me_jxxw cell into an XYBaseViewHolder and binds it twice with
 * MeChannelAdapter.convert. The first bind is for an auth-page entry with a verify payload; the
 * second, as a recycled cell would get, is for a browsing-history entry without a payload. The
 * badge must be visible after the first bind and gone after the second, so the second bind has to
 * undo what the first one showed.
 */
package app.me.adapter;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.me.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The personal centre's channel entries: only the auth-page entry can show the verify badge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MeChannelAdapterTest {

    @Test
    public void aCellReusedForAnotherEntryDropsTheVerifyBadge() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XYBaseViewHolder holder = new XYBaseViewHolder(
                LayoutInflater.from(activity).inflate(R.layout.item_me_jxxw, null, false));
        MeChannelAdapter adapter = new MeChannelAdapter();
        ChannelBean auth = new ChannelBean();
        auth.setName("实名认证");
        // Only this link ends in the auth page path; the history link does not.
        auth.setLinkUrl("https://h5.example.com/ykb/index.html#/pages/auth/auth");
        ChannelBean history = new ChannelBean();
        history.setName("浏览历史");
        history.setLinkUrl("https://h5.example.com/history.html");

        // The payload list with "verify" goes through the payload form of convert.
        adapter.convert(holder, auth, Collections.singletonList("verify"));
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.iv_verify).getVisibility());
        // The plain two-argument form rebinds the same cell to a different entry.
        adapter.convert(holder, history);

        assertEquals(View.GONE, holder.itemView.findViewById(R.id.iv_verify).getVisibility());
    }
}
