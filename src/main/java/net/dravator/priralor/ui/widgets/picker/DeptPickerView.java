/*
 * A tabbed, level-by-level department picker. Each level is a list page in a ViewPager, with a
 * matching tab in a SlidingTabLayout. Picking a department on a page calls addDeptLevel. That
 * renames the page's tab, drops any deeper pages, and adds a page for the children. When the
 * picked department has no children, the top-level name, the leaf name and the comma-joined
 * selected ids go to the hosting activity. The picker then resets. currentLevel, deptData and
 * deptName hold the state shared across these steps.
 */
package net.dravator.priralor.ui.widgets.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dravator.basic.dao.model.response.priralor.PriraLorDeptData;
import com.dravator.politics.gy.R;

import java.util.List;

import app.priralor.politics.DeptListFragment;
import helper.FragmentManagerHelper;
import event.list.FragmentListPagerAdapter;
import net.dravator.priralor.ui.activity.PriraLorQuestionSubmitActivity;

public class DeptPickerView extends FrameLayout {

    public SlidingTabLayout            tabLayout;
    public ViewPager                   viewPager;
    public FragmentListPagerAdapter    adapter;
    public FragmentManager             fragmentManager;
    /**
     * One more than the level of the last pick. It is also the 1-based position of the page
     * setNetSourceData adds next.
     */
    public volatile int                currentLevel = 1;
    public PriraLorDeptData              deptData;
    public String                      deptName;

    public DeptPickerView(Context context) {
        this(context, null);
    }

    public DeptPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeptPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initTabListener();
    }

    /**
     * Joins each page's selected id in page order with commas, so three pages give "a,b,c".
     * Returns an empty string when there is no adapter.
     */
    private String getDeptId(){
        if (null == adapter) {
            return "";
        }
        StringBuilder curPath = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            curPath.append(((DeptListFragment) adapter.getItem(i)).getSelectedId());
            if (i != adapter.getCount() - 1) {
                curPath.append(",");
            }
        }
        return curPath.toString();
    }


    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.priralor_view_dept_picker, this);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // initView runs from the constructor, when fragmentManager has not been assigned yet, so
        // it is looked up from the context.
        if (fragmentManager == null) {
            fragmentManager = FragmentManagerHelper.getFragmentManager(getContext());
        }
        adapter = new FragmentListPagerAdapter(fragmentManager);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
    }

    /**
     * level is the 1-based level of the page where the pick was made. Example: with three pages, a
     * pick on level 1 renames tab 0, removes pages 1 and 2, and sets currentLevel to 2. It then
     * adds the children as page 1 and shows it. A null deptData is ignored.
     */
    public final void addDeptLevel(PriraLorDeptData deptData, int level) {
        if (deptData != null) {
            this.deptData = deptData;
            if (level == 1) {
                // Only a first-level pick sets deptName, which is later sent to the activity as
                // the top-level name.
                deptName = this.deptData.getName();
            }
            currentLevel = level + 1;
            tabLayout.getTitleView(level - 1).setText(deptData.getName());
            while (adapter.getCount() > level) {
                adapter.removeFragment(level);
            }
            setNetSourceData(deptData.getChildList());
        }
    }

    public void reset() {
        currentLevel = 1;
        deptData = null;
        adapter.clearFragments();
        tabLayout.notifyDataSetChanged();
    }

    public final void initTabListener() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
                if (position == 0 && adapter != null) {
                    // Reselecting the first tab removes every page after it, counting down so the
                    // higher indexes are removed first.
                    for (int i = adapter.getCount() - 1; i >= 1; i--) {
                        adapter.removeFragment(i);
                    }
                    tabLayout.notifyDataSetChanged();
                }
            }
        });
    }

    public void setNetSourceData(List<PriraLorDeptData> depts) {
        // A non-empty child list adds a page at currentLevel. A null or empty list means the last
        // pick was a leaf, so the result is delivered and the picker resets.
        if (depts != null && !depts.isEmpty()) {
            DeptListFragment deptListFragment = new DeptListFragment();
            deptListFragment.setDepts(depts);
            deptListFragment.setSelectedPosition(currentLevel);
            // The page reports picks back through addDeptLevel, which chains to the next level.
            deptListFragment.setListener((deptData, level) -> {
                addDeptLevel(deptData, level);
            });
            adapter.addFragment(deptListFragment);
            tabLayout.notifyDataSetChanged();
            viewPager.setCurrentItem(currentLevel - 1);
        } else {
             ((PriraLorQuestionSubmitActivity) getContext()).setDeptPickerData(deptName, deptData.getName(), getDeptId());
             // Clears every page and sets currentLevel back to 1, so the next setNetSourceData
             // starts a fresh first level.
             reset();
        }
    }


}
