/*
 * Supplies two tabs titled "not started" and "started", each a router-built fragment given its tab
 * position as the int extra type. getPageTitle indexes titles directly, so positions must stay
 * below its length.
 */
package app.me.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;

import app.pager.BaseFragmentPagerAdapter;

public class LiveNewAppointmentPagerAdapter extends BaseFragmentPagerAdapter {
    public final String[] titles = {"未开始", "已开始"};

    public LiveNewAppointmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The cast assumes the route resolves to a Fragment.
        return (Fragment) ARouter.getInstance().build("/me/fragment/LiveNewAppointmentFragment")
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
        return titles[position];
    }
}
