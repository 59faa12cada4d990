/*
 * Creates one news fragment page per channel through the /news/fragment/NewsFragment route,
 * titling each tab with the channel name; channels may be null, which gives zero pages.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.response.ChannelBean;

import app.pager.BaseFragmentPagerAdapter;

import java.util.ArrayList;

public class NewsChannelPagerAdapter extends BaseFragmentPagerAdapter {

    public ArrayList<ChannelBean> channels;


    @SuppressLint("UseSparseArrays")
    public NewsChannelPagerAdapter(@NonNull FragmentManager fm, ArrayList<ChannelBean> channels) {
        super(fm);
        this.channels = channels;
    }

    @Override
    public Fragment getItem(int position) {
        // Hands the fragment a new ChannelBean carrying only id, jsonPath and contentType 1 under
        // the "channel" key, rather than the source bean with its other fields.
        ChannelBean channel = channels.get(position);
        Bundle bundle = new Bundle();
        ChannelBean channelBean = new ChannelBean();
        channelBean.setId(channel.getId());
        channelBean.setJsonPath(channel.getJsonPath());
        channelBean.setContentType(1);
        bundle.putParcelable("channel", channelBean);
        // The router builds the fragment with that bundle as its arguments; the result is cast, so
        // the route must resolve to a Fragment.
        return (Fragment) ARouter.getInstance()
                .build("/news/fragment/NewsFragment")
                .with(bundle)
                .navigation();
    }

    @Override
    public int getCount() {
        return channels != null ? channels.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }
}
