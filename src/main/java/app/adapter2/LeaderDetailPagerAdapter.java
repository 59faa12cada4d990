/*
 * Builds the pages of a leader's detail screen from one LeaderDetailBean. The constructor reads
 * the HTML and the show-detail flag once, and both getCount and getItem branch on that flag so the
 * page count and the fragments stay in step. With the flag on there are two pages, intro then
 * news; otherwise there is only the news page.
 */
package app.adapter2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.pager.BaseFragmentPagerAdapter;
import app.fragment.LeaderNewsFragment;

import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.main.fragment.LeaderIntroFragment;

/**
 * 领导详情页面适配器
 */
public class LeaderDetailPagerAdapter extends BaseFragmentPagerAdapter {

    public boolean showDetail;
    public String detailHtml;
    public final LeaderDetailBean leaderDetail;

    public LeaderDetailPagerAdapter(FragmentManager fm, LeaderDetailBean leaderDetail) {
        super(fm);
        this.leaderDetail = leaderDetail;
        if (leaderDetail != null) {
            this.detailHtml = leaderDetail.getDetailHtml();
            // Only the value 1 turns the intro page on. Any other value, or a null bean, leaves
            // showDetail false, so the adapter has one page.
            this.showDetail = leaderDetail.getIsShowDetail() == 1;
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (showDetail) {
            switch (position) {
                case 0:
                    return LeaderIntroFragment.newInstance(detailHtml);
                case 1:
                // Position 1 and any position outside the expected range fall through to the news
                // fragment.
                default:
                    return LeaderNewsFragment.newInstance(leaderDetail);
            }
        } else {
            return LeaderNewsFragment.newInstance(leaderDetail);
        }
    }

    @Override
    public int getCount() {
        return showDetail ? 2 : 1;
    }
}
