/*
 * Declares a callback that receives four channel lists at once, the last one typed as ArrayList
 * rather than List.
 */
package app.channel;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.ArrayList;
import java.util.List;

public interface ChannelListListener {
    void onChannelsUpdated(List<ChannelBean> mappedTags, List<ChannelBean> pinnedTags,
                           List<ChannelBean> recommendedTags, ArrayList<ChannelBean> unpinnedTags);
}
