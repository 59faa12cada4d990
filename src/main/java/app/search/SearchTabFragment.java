/*
 * Shows search results for one term as category pages in a ViewPager with a sliding tab strip, and
 * CategoryPagerAdapter builds the pages. initWidget binds the views and colors the tabs with the
 * theme color. For the lj_policy search type it hides the tabs and opens page index 5.
 */
package app.search;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.main.R;

import app.di.AppComponent;
import ui.backpress.BaseLayoutFragment;
import app.search2.CategoryPagerAdapter;

public class SearchTabFragment extends BaseLayoutFragment {
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;

    /**
     * Must run before the fields are used; initWidget calls it on rootView first.
     */
    private void bindViews(View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
    }

    public static SearchTabFragment newInstance(String searchType, String searchKey) {
        Bundle bundle = new Bundle();
        bundle.putString("search_type", searchType);
        bundle.putString("search_key", searchKey);
        SearchTabFragment searchTabFragment = new SearchTabFragment();
        searchTabFragment.setArguments(bundle);
        return searchTabFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_search_result;
    }

    @Override
    public void initRefreshLayout(AppComponent appComponent) {

    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        bindViews(rootView);
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(5);
        tabLayout.setTextSelectColor(AppThemeInstance.getInstance().getThemeColor());
        tabLayout.setIndicatorColor(AppThemeInstance.getInstance().getThemeColor());
        if (getArguments() != null) {
            String searchKey = getArguments().getString("search_key");
            String searchType = getArguments().getString("search_type");
            CategoryPagerAdapter adapter = new CategoryPagerAdapter(SearchTabFragment.this, searchKey);
            viewPager.setAdapter(adapter);
            tabLayout.setViewPager(viewPager);
            // searchType is dereferenced, so the argument must be present. For lj_policy the tab
            // strip is hidden and the pager opens at index 5, the sixth page. Any other type shows
            // the tabs and stays on the first page.
            if (searchType.equals("lj_policy")) {
                tabLayout.setVisibility(View.GONE);
                viewPager.setCurrentItem(5);
            } else {
                tabLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
