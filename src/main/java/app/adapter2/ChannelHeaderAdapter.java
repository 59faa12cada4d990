/*
 * Shows a header row of channel entries taken from a ChannelHeaderData item, in one of two layouts
 * picked by the mode field on every bind. In mode 1, convert hides the ViewPager2 and adds a
 * five-column grid RecyclerView that holds every channel, and taps in that grid go through
 * onChildItemClick to RouteNavigator.openChannel. In any other mode, paginate splits the channels
 * into pages of five for the ViewPager2. When there is more than one page, a dot indicator built
 * by createNavigator is bound to the pager. paginate also reads mode, so both methods must see the
 * same value during a bind.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import app.news.adapter.ChannelGridAdapter;
import app.news.adapter.ChannelGridAdapter5;
import app.ui.IndicatorBinder;
import app.ui.RouteNavigator;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CommonNavigator2;
import com.dravator.basic.main.widget.ItemViewPage2;
import com.dravator.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ChannelHeaderAdapter extends BaseQuickAdapter<ChannelHeaderData, XYBaseViewHolder> {

    /**
     * 1 selects the single grid and any other value selects the paged layout. It is read on each
     * bind, so a change only affects rows bound afterwards.
     */
    public int mode = 0;

    public ChannelHeaderAdapter() {
        super(R.layout.layout_middle_nav_viewpager);
    }

    /**
     * Looks up the tapped channel in the child adapter's own data by position. A null item is
     * ignored, so no navigation happens.
     */
    private void onChildItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChannelBean item = (ChannelBean) adapter.getItem(position);
        if (item != null) {
            RouteNavigator.openChannel(getContext(), item);
        }
    }

    @Override
    public void convert(XYBaseViewHolder helper, ChannelHeaderData item) {
        // The cast is unchecked: the item's data is assumed to be a list of ChannelBean, and any
        // other element type fails only when it is read.
        List<ChannelBean> channelBeans = (List<ChannelBean>) item.getItemData();
        ViewPager2 viewPager = helper.findViewById(R.id.viewPager2_channel);
        MagicIndicator indicator = helper.findViewById(R.id.indicator);
        List<List<ChannelBean>> pageList = paginate(channelBeans);
        if (mode == 1) {
            viewPager.setVisibility(View.GONE);
            // A new RecyclerView is added to the item view on each bind, replacing the grid added
            // by an earlier bind of a recycled holder.
            RecyclerView recyclerView = new RecyclerView(helper.itemView.getContext());
            // Five columns, matching the page size that paginate uses for the paged layout.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(helper.itemView.getContext(), 5);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(5, 22, true));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(new ChannelGridAdapter5(channelBeans));
            ViewGroup itemView = (ViewGroup) helper.itemView;
            View oldGrid = itemView.findViewWithTag("channelGrid5");
            if (oldGrid != null) {
                itemView.removeView(oldGrid);
            }
            // The tag is set before the grid is added, so that the next bind of this holder can
            // find this grid and remove it.
            recyclerView.setTag("channelGrid5");
            itemView.addView(recyclerView);

            // This is the ChannelGridAdapter5 set just above, so the listener is attached on every
            // mode-1 bind.
            ChannelGridAdapter5 adapter5 = (ChannelGridAdapter5) recyclerView.getAdapter();
            if (adapter5 != null) {
                adapter5.setOnItemClickListener((adapter, view, position) -> onChildItemClick(adapter, view, position));
            }
        } else {
            viewPager.setVisibility(View.VISIBLE);
            viewPager.setOffscreenPageLimit(5);
            // Child 0 of a ViewPager2 is its inner RecyclerView; turning off its nested scrolling
            // here mirrors the setting on the mode-1 grid.
            viewPager.getChildAt(0).setNestedScrollingEnabled(false);
            // A recycled holder keeps its pager adapter, so later binds only swap the page list.
            // Any adapter already present is assumed to be a ChannelGridAdapter.
            if (viewPager.getAdapter() == null) {
                viewPager.setAdapter(new ChannelGridAdapter(pageList));
            } else {
                ChannelGridAdapter adapter = (ChannelGridAdapter) viewPager.getAdapter();
                adapter.setList(pageList);
            }
            viewPager.setVisibility(View.VISIBLE);

            // For example, 12 channels give 3 pages (5, 5, 2) and 3 dots, while 5 or fewer
            // channels give one page and the indicator is hidden.
            if (pageList.size() > 1) {
                indicator.setVisibility(View.VISIBLE);
                CommonNavigator2 commonNavigator = createNavigator(pageList.size());
                commonNavigator.setTabSpacing(SizeUtils.dp2px(3F));
                indicator.setNavigator(commonNavigator);
                // The new navigator is moved to the first dot before it is bound, in step with the
                // pager being given a fresh page list.
                indicator.onPageSelected(0);
                IndicatorBinder.bindViewPager2(indicator, viewPager);
            } else {
                indicator.setVisibility(View.GONE);
            }
            ItemViewPage2 itemViewPage2 = helper.findViewById(R.id.item_viewpage2);
            itemViewPage2.refresh();
        }
    }

    // 每页 5 个频道；mode 为 1 时全部放在一页
    public final List<List<ChannelBean>> paginate(List<ChannelBean> list) {
        List<List<ChannelBean>> pageList = new ArrayList<>();
        List<ChannelBean> itemList = new ArrayList<>();
        if (mode == 1) {
            // The copy means that later changes to the caller's list do not alter the single page.
            pageList.add(new ArrayList<>(list));
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (i % 5 == 0) {
                    itemList = new ArrayList<>();
                    pageList.add(itemList);
                }
                itemList.add(list.get(i));
            }
        }
        return pageList;
    }

    /**
     * Builds a navigator with count image-only titles. The selected title shows the
     * indicator_h_3_w_6 drawable and the others show indicator_h_3_w_3. getIndicator returns null,
     * so only these images mark the current page.
     */
    public final CommonNavigator2 createNavigator(int count) {
        CommonNavigator2 commonNavigator = new CommonNavigator2(getContext());
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return count;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                final CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
                final ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                pagerTitleView.setContentView(imageView);
                // 控制图标
                pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        imageView.setImageResource(R.drawable.indicator_h_3_w_6_00ca9e);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        imageView.setImageResource(R.drawable.indicator_h_3_w_3_00ca9e);
                    }

                    // The images change only on select and deselect; nothing is animated while a
                    // page is being swiped.
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        return commonNavigator;
    }

    /**
     * Same layout as the no-argument constructor, which leaves mode at 0 (paged layout).
     */
    public ChannelHeaderAdapter(int mode) {
        super(R.layout.layout_middle_nav_viewpager);
        this.mode = mode;
    }
}
