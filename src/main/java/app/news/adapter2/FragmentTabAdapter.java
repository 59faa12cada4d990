/*
 * Pager adapter that keeps a list of fragments with matching tab titles and replaces them all at
 * once. setFragments removes every old fragment in one transaction, runs it at once, then stores
 * the new list and notifies. getItemPosition returns POSITION_NONE, so the pager drops and
 * rebuilds every page on that notify. Pages leaving the pager are hidden rather than removed, and
 * instantiateItem shows them again, so they stay in the fragment manager.
 */
package app.news.adapter2;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.pager.BaseFragmentPagerAdapter;

/**
 * Tab Adapter
 */

public class FragmentTabAdapter extends BaseFragmentPagerAdapter {
    public FragmentManager fragmentManager;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.titles = titles;
        this.fragmentManager = fm;
        // fragmentManager must be assigned before this call because setFragments opens a
        // transaction on it; the field initializer has already made this.fragments an empty list,
        // so the removal loop runs over nothing here.
        setFragments(fragments, titles);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void setFragments(List<Fragment> fragments, List<String> titles) {
        this.titles = titles;
        //nofity 之前 要先清除 子 Fragment
        if (this.fragments != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            // commitAllowingStateLoss lets this run after state is saved;
            // executePendingTransactions applies the removal immediately, so the old fragments are
            // gone before notifyDataSetChanged asks for new pages.
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentManager.beginTransaction().hide((Fragment) object).commitAllowingStateLoss();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, because titles.get(position) is read
        // for each page; a null or empty title is returned as an empty string.
        return TextUtils.isEmpty(titles.get(position)) ? "" : titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }
}
