/*
 * Fragment pager adapter for the main screen that relies entirely on ChannelPagerAdapter's
 * handling of the fragment list.
 */
package app.me.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.news.adapter.ChannelPagerAdapter;

public class MainFragmentAdapter extends ChannelPagerAdapter {

    public MainFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, list);
    }
}
