/*
 * Holds an ordered list of fragments for a ViewPager and hands them out by position. Item ids come
 * from each fragment's hashCode, so a FragmentPagerAdapter finds fragments by identity rather than
 * by slot. getItemPosition returns a fragment's current index, or POSITION_NONE once it is gone,
 * so a notifyDataSetChanged after a removal drops its page. Titles come from casting each fragment
 * to DeptListFragment. Every fragment added must therefore be one, or getPageTitle throws
 * ClassCastException.
 */
package event.list;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.priralor.politics.DeptListFragment;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragments = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Because the id follows the fragment object and not the index, a fragment that shifts
        // position after a removal keeps its saved state.
        return fragments.get(position).hashCode();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    public void clearFragments() {
        // Unlike add and remove, this does not call notifyDataSetChanged, so the caller must
        // notify after refilling.
        fragments.clear();
    }

    public void removeFragment(int position) {
        fragments.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof Fragment) {
            int position = fragments.indexOf(object);
            // A fragment no longer in the list reports POSITION_NONE, so the pager detaches it
            // instead of keeping a stale page.
            return position != -1 ? position : POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // 获取已选中的部门名称
        DeptListFragment dialogFragment = (DeptListFragment) fragments.get(position);
        String departmentName = dialogFragment.getSelectedName();
        // A null or empty selected name shows "请选择" as the tab title.
        return !TextUtils.isEmpty(departmentName) ? departmentName : "请选择";
    }
}
