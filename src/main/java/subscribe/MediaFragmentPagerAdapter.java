/*
 * Pager adapter whose page list can be replaced as a whole: setFragments removes the old fragments
 * from the FragmentManager, swaps in the new list and notifies the pager, and getItemPosition then
 * makes the pager rebuild every page. Titles live in a separate public list that callers keep in
 * step with the fragments, since getPageTitle indexes it by page position.
 */
package subscribe;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MediaFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();


    public FragmentManager fragmentManager;

    public MediaFragmentPagerAdapter(FragmentManager fm) {
        // 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible
        // page's fragment is resumed.
        super(fm, 1);
        this.fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as gone on each notifyDataSetChanged, so the pager calls
        // getItem again instead of keeping pages for replaced fragments.
        return POSITION_NONE;
    }

    /** With this getter Kotlin's `adapter.fragments = list` calls setFragments, which notifies the pager. */
    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<Fragment> fragments) {

        // FragmentPagerAdapter reattaches fragments it finds already in the manager, so the old
        // ones are removed and executePendingTransactions runs the removal at once, before the new
        // list is published.
        if (this.fragments != null && fragmentManager.getFragments().size() > 0) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : this.fragments) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();

        }
        if (fragments != null) {
            this.fragments.clear();
            this.fragments.addAll(fragments);
            notifyDataSetChanged();
        }
    }
}
