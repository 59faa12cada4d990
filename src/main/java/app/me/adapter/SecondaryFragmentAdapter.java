package app.me.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.news.adapter.ChannelPagerAdapter;

/**
 * Pager adapter for secondary tabs; all behaviour comes from ChannelPagerAdapter.
 */
public class SecondaryFragmentAdapter extends ChannelPagerAdapter {

    public SecondaryFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, list);
    }
}
