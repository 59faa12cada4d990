/*
 * Pages through splash ads, with one SplashAdFragment created up front for each ad. The count
 * follows the ad list the fragments were built from.
 */
package app.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.fragment.SplashAdFragment;
import com.dravator.basic.dao.model.response.main.SplashADBean;

import java.util.ArrayList;
import java.util.List;

public class SplashAdPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public List<SplashADBean> splashAds;

    public SplashAdPagerAdapter(FragmentManager fm, List<SplashADBean> splashAds) {
        // Behaviour flag 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode.
        super(fm, 1);
        fragments.clear();
        this.splashAds = splashAds;
        // A null or empty list leaves no fragments, and getCount then returns 0.
        if (splashAds != null && !splashAds.isEmpty())
            for (SplashADBean data : splashAds) {
                SplashAdFragment fragment = SplashAdFragment.newInstance(data);
                fragments.add(fragment);
            }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return splashAds == null ? 0 : splashAds.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // 刷新时让所有页面重新创建
        return -2;
    }
}
