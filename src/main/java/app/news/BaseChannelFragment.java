/*
 * Abstract fragment whose subclasses report whether their channel list changed and return that
 * list.
 */
package app.news;

import androidx.fragment.app.Fragment;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public abstract class BaseChannelFragment extends Fragment {
    public abstract boolean isChanged();
    public abstract List<ChannelBean> getChannels();
}
