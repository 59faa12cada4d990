/*
 * Builds the pages shown for one live channel: the program schedule, a list of on-demand programs,
 * and a polling chat room. Until setLiveBean supplies a channel, every page is a placeholder. Page
 * ids include the channel id's hash, so the id at a given position differs from one channel to the
 * next.
 */
package adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravator.basic.core.widget.TestFragment;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.rft.fragment.EPGFragment;
import com.dravator.basic.rft.fragment.RftVodListFragment;

import pager.FragmentPageAdapter;
import app.ui.RouteNavigator;

public class RtfFragmentAdapter extends FragmentPageAdapter {

    public RTFLiveBean liveBean;

    public RtfFragmentAdapter(Fragment parentFragment) {
        super(parentFragment);
    }

    @Override
    public int getItemCount() {
        // The EPG-only and variant X settings reduce the pager to its schedule page.
        if (SiteConfigHelper.isEpgOnly() || SiteConfigHelper.isVariantX()) {
            return 1;
        }
        return 3;
    }

    @Override
    public long getItemId(int position) {
        // With no channel the id is the position; otherwise the position is offset by the channel
        // id's hash, e.g. hash h gives ids h, h+1 and h+2.
        return liveBean == null ? position : position + liveBean.getId().hashCode();
    }

    @Override
    public Fragment createFragment(int position) {

        if (liveBean == null) {
            // Placeholder page with the text for no content yet.
            return TestFragment.newInstance("暂无内容", null);
        }

        // EPG-only sites get the schedule whatever the position.
        if (SiteConfigHelper.isEpgOnly()) {
            return  EPGFragment.newInstance(
                    liveBean.isOpenRecord(),
                    liveBean.getId(),
                    liveBean.getIsBroadcastImg()
            );
        }

        if (position == 0 ) {
            return EPGFragment.newInstance(
                    liveBean.isOpenRecord(),
                    liveBean.getId(),
                    liveBean.getIsBroadcastImg()
            );
        } else if (position == 1) {
            return  RftVodListFragment.newInstance(liveBean.getId(), 2);
        } else {
            // The chat page is built by route path and told to poll, with the channel id, type 2
            // and the whole channel bean as arguments.
            Bundle bundle = new Bundle();
            bundle.putString("channelId", liveBean.getId());
            bundle.putInt("RTFType", 2);
            bundle.putBoolean("IS_POLLING", true);
            bundle.putParcelable("rtfLiveBean", liveBean);
            return RouteNavigator.getFragmentByPath("/rft/RftChatFragment", bundle);
        }
    }

    /**
     * Only stores the bean; nothing here refreshes the pager.
     */
    public void setLiveBean(RTFLiveBean liveBean) {
        this.liveBean = liveBean;
    }
}
