/*
 * Backs a pager with a caller-supplied list of fragments and tracks the fragment currently shown.
 * setFragments swaps the whole list: it removes the old fragments from the fragment manager, then
 * notifies the pager. Because getItemPosition always answers POSITION_NONE, every page is rebuilt
 * from the new list. Item ids come from each fragment instance, so a new fragment at an old
 * position gets a new id.
 */
package app.news.adapter;

import android.annotation.SuppressLint;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.dravator.basic.core.widget.TestFragment;

import java.util.ArrayList;
import java.util.List;

import app.stat.ModuleConfig;

public class MainPagerAdapter extends FragmentPagerAdapter {

    @SuppressLint("WrongConstant")
    public MainPagerAdapter(FragmentManager supportFragmentManager) {
        // The literal 1 is the behavior flag passed to FragmentPagerAdapter; the lint suppression
        // is there because it is not written as the named constant.
        super(supportFragmentManager, 1);
        fragmentManager = supportFragmentManager;
    }

    public List<Fragment> fragments = new ArrayList<>();
    public List<ModuleConfig> tabs = new ArrayList<>();
    public FragmentManager fragmentManager;
    public Fragment currentFragment;

    @Override
    public Fragment getItem(int position) {
        if (position >= 0 && position < fragments.size()) {
            return fragments.get(position);
        }
        // A position outside the list gets a fresh placeholder fragment instead of an exception.
        return TestFragment.newInstance("", "");
    }

    @Override
    public long getItemId(int position) {
        if (position < 0 || position >= fragments.size()) {
            return position;
        }
        return fragments.get(position).hashCode();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // Don't do anything.
        return null;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        // A null or empty list is ignored, and the current fragments stay in place.
        if (fragments != null && !fragments.isEmpty()) {
            if (this.fragments != null) {
                // 为0说明是第一次添加fragment，不需要把之前的fragment移除
                if (fragmentManager.getFragments().size() > 0) {
                    // 开启事务
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    for (Fragment fragment : this.fragments) {
                        transaction.remove(fragment);
                    }
                    transaction.commitAllowingStateLoss();
                    // Running the pending transactions at once makes the removals finish before
                    // notifyDataSetChanged asks for the new fragments.
                    fragmentManager.executePendingTransactions();
                }
            }
            this.fragments.clear();
            this.fragments.addAll(fragments);
            notifyDataSetChanged();
        }
    }

    public void setTabs(List<ModuleConfig> tabs) {
        this.tabs = tabs;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager passes the object it created for this position, which getItem makes a
        // Fragment, so the cast holds.
        if (getCurrentFragment() != object) {
            currentFragment = (Fragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }
}
