/*
 * Feeds a fixed set of search-result tabs into a pager, with every page built for the same
 * keyword. Most positions create a SearchNewsFragment, while one position resolves a fragment by
 * route through ARouter. Page titles are read from a string array at the page's position.
 */
package app.search2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.main.R;

import app.pager.BaseFragmentPagerAdapter;
import app.search.SearchNewsFragment;

public class CategoryPagerAdapter extends BaseFragmentPagerAdapter {

    public Context context;
    public String keyword;

    public CategoryPagerAdapter(Fragment fragment,String keyword) {
        // The child fragment manager ties the pages to the hosting fragment rather than to the
        // activity.
        super(fragment.getChildFragmentManager());
        this.keyword = keyword;
        context = fragment.getContext();
    }

    @Override
    public Fragment getItem(int i) {
        // Each news page receives the keyword plus its own comma-separated string argument; index
        // 2 instead builds a routed fragment that gets the keyword as searchKey.
        if (i == 0) return SearchNewsFragment.newInstance(keyword, "1,11,4,142,5,156,7,53,17");
        if (i == 1) return SearchNewsFragment.newInstance(keyword, "4,14");
        if (i == 2) return (Fragment) ARouter.getInstance()
                .build("/news/LiveNewSearchFragment")
                .withString("searchKey",keyword)
                .navigation();
        if (i == 3) return SearchNewsFragment.newInstance(keyword, String.valueOf(6));
        else return SearchNewsFragment.newInstance(keyword, String.valueOf(2));
    }

    @Override
    public int getCount() {
        // Positions run from 0 to 4, and position 4 is served by the final else branch in getItem.
        return 5;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return context.getResources().getStringArray(R.array.search_result_tab)[i];
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that no existing page keeps its position, so every page is
        // recreated after notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE;
    }
}
