/*
 * Pages over a replaceable list of fragments. setFragments first removes the old fragments from
 * the FragmentManager, then swaps the list contents and tells the pager to refresh.
 */
package app.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();

    public FragmentManager fragmentManager;

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    // 替换前先移除已添加的旧 Fragment
    public void setFragments(List<Fragment> list) {
        // FragmentPagerAdapter reuses fragments it finds in the manager by tag, so the old ones
        // are removed first. executePendingTransactions applies the removal at once, before
        // getItem is asked for the new list. The removal is skipped when the manager holds no
        // fragments.
        if (fragments != null && fragmentManager.getFragments().size() > 0) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : fragments) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        // The same list instance is kept and refilled, so callers holding the fragments field see
        // the new contents.
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
