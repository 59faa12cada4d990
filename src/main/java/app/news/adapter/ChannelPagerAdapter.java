/*
 * Serves a list of fragments as ViewPager pages with optional titles. updatePages replaces the
 * whole set: it removes the old fragments in a transaction it commits and runs at once, then
 * notifyDataSetChanged makes the pager rebuild every page, because getItemPosition returns
 * POSITION_NONE. Pages that leave the pager are hidden rather than detached, and pages that come
 * back are shown again. When module configs have been set, each instantiated fragment is
 * registered with ModuleManager under its hash code, using the config at the same position.
 */
package app.news.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.stat.ModuleConfig;
import app.stat.ModuleManager;

import java.util.ArrayList;
import java.util.List;

public class ChannelPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentManager fragmentManager;
    public List<String> titles = new ArrayList<>();

    public List<ModuleConfig> itemStats;

    public ChannelPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Behavior 1 is the resume-only-current-fragment mode, so only the visible page is
        // resumed.
        super(fm, 1);
        fragmentManager = fm;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Field initializers run before this body, so fragments is still the empty list when
     * updatePages is called, and its removal loop removes nothing.
     */
    public ChannelPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, 1);
        this.titles = titles;
        fragmentManager = fm;
        updatePages(fragments, titles);
    }

    public void updatePages(List<Fragment> fragments, List<String> titles) {
        this.titles = titles;
        if (this.fragments != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            // The removal runs right away so the old fragments have left the manager before the
            // pager instantiates pages. The base instantiateItem looks up an existing fragment by
            // a tag built from the position, so a stale fragment left at the same position would
            // be reused instead of the new one.
            fragmentManager.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every object reports POSITION_NONE, so each notifyDataSetChanged destroys and re-creates
        // all current pages.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty titles list needs an entry for every fragment position. A null or empty list
        // gives every page an empty title.
        if (titles != null && !titles.isEmpty()) {
            return titles.get(position);
        }
        return "";
    }

    /**
     * super is not called, so the base class does not detach the fragment; it stays added and is
     * only hidden.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This hides the fragment object the pager hands back, so it does not depend on the
        // current list.
        fragmentManager.beginTransaction().hide((Fragment) object).commitAllowingStateLoss();
    }

    /**
     * Configs are matched to fragments by index, so entry i belongs to page i.
     */
    public void setItemStats(List<ModuleConfig> itemStats) {
        this.itemStats = itemStats;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // show undoes the hide from destroyItem when the page is instantiated again.
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        // A fragment is registered only when a config exists at its position. For example, with 3
        // configs, page 3 has none, so its title is logged under the "statistic" tag instead.
        if (fragment != null && itemStats != null && itemStats.size() > position) {
            ModuleManager.getInstance().addModule(fragment.hashCode(), itemStats.get(position));
        }else{
            Log.d("statistic","instantiateItem: "+ getPageTitle(position));
        }
        return fragment;
    }
}
