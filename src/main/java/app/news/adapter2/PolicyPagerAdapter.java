/*
 * Pages through policy lists, one CqljPolicyListFragment per InstitutionBean, built from that
 * institution's id. The page count is the size of the institution list.
 */
package app.news.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.news.fragment.CqljPolicyListFragment;

import java.util.List;

import app.pager.BaseFragmentPagerAdapter;

public class PolicyPagerAdapter extends BaseFragmentPagerAdapter {
    /**
     * Holds the list passed to the constructor by reference, so changes to it change what getCount
     * and getItem return.
     */
    public List<InstitutionBean> institutions;

    public PolicyPagerAdapter(FragmentManager fm, List<InstitutionBean> institutions) {
        super(fm);
        this.institutions = institutions;
    }

    @Override
    public Fragment getItem(int position) {
        // position must be within the list; get throws for an index outside it.
        return CqljPolicyListFragment.getInstance(institutions.get(position).getId());
    }

    @Override
    public int getCount() {
        return institutions.size();
    }
}
