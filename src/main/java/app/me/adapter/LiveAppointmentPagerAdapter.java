package app.me.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;

import app.pager.BaseFragmentPagerAdapter;

/**
 * Two tabs; the tab position is passed as the fragment's "type" argument, so 0 and 1 select the
 * list.
 */
public class LiveAppointmentPagerAdapter extends BaseFragmentPagerAdapter {

    /**
     * The array length sets the page count, so adding a title adds a tab.
     */
    public final String[] titles = {"未开始", "已开始"};

    public LiveAppointmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) ARouter.getInstance().build("/me/fragment/LiveAppointmentFragment")
                .withInt("type", position)
                .navigation();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position must be 0 or 1, or the array index is out of range.
        return titles[position];
    }
}
