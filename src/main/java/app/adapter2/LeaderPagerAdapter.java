/*
 * Maps each channel in the list to one pager page. A channel with children gets a parent fragment
 * built from those children, and a leaf channel gets a list fragment keyed by its id parsed as an
 * int. The list is held by reference, so getCount follows its current size.
 */
package app.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.pager.BaseFragmentPagerAdapter;

import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.fragment.LeaderListFragment;
import com.dravator.basic.main.fragment.LeaderParentFragment;

import java.util.List;

/**
 * 领导干部主界面适配器
 */
public class LeaderPagerAdapter extends BaseFragmentPagerAdapter {

    public List<LeaderChannelBean> beans;

    public LeaderPagerAdapter(FragmentManager fm, List<LeaderChannelBean> beans) {
        super(fm);
        this.beans = beans;
    }

    @Override
    public Fragment getItem(int position) {
        LeaderChannelBean leaderChannelBean = beans.get(position);
        if (leaderChannelBean.hasChildren()) {
            return LeaderParentFragment.getInstance(leaderChannelBean.getChildren());
        }
        String id = beans.get(position).getId();
        // Stays 0 when the id does not parse. For example, id "12" gives 12, while "abc" or a null
        // id gives 0 after the stack trace is printed.
        int type = 0;
        try {
            type = Integer.parseInt(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return LeaderListFragment.getInstance(type);
    }

    @Override
    public int getCount() {
        return beans.size();
    }
}
