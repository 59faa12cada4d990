/*
 * Supplies one ChannelFragment page per ChannelBean in channels, using the channel alias to create
 * the fragment and the channel name as the tab title. The page count is the list size, so pages
 * appear only once addChannels has filled the list.
 */
package app.adapter2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.ArrayList;
import java.util.List;

import app.fragment.ChannelFragment;

public class ChannelPagerAdapter2 extends androidx.fragment.app.FragmentPagerAdapter {

    public final List<ChannelBean> channels = new ArrayList<>();

    public ChannelPagerAdapter2(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ChannelFragment.newInstance(channels.get(position).getAlias());
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each channel
     * twice.
     */
    public void addChannels(List<ChannelBean> channelList) {
        channels.addAll(channelList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }
}
