/*
 * Replaces the single channel tab strip with two horizontally scrolling rows. Channels are split
 * by page index: even pages go to one row and odd pages to the other. handleChannelResult builds
 * both rows in each of the two title bars, and bindChannelRow ties each row to the channel
 * ViewPager for item clicks and selection. Layout listeners record each row's item widths and pad
 * the shorter row with a footer, scroll listeners mirror horizontal drags between the rows, and an
 * off-screen selection is centred and the other row re-aligned after a short delay. The width
 * lists and totals are fields shared by the rows of both title bars.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/MainWAXCFragment")
public class MainWAXCFragment extends MainWhiteFragment {
    /**
     * Dark-text title bar that replaces titleBar once the bar is more than half opaque. It is
     * assigned in bindViews, so it is null before that.
     */
    public CustomTitleBar normalTitleBar;

    // region 内部类定义

    /**
     * 频道适配器 - 负责将ChannelBean数据渲染为RecyclerView项
     */
    public static class ChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
        // 选中项的文本颜色
        public int selectedColor;
        // 未选中项的文本颜色
        public int normalColor;
        // 当前选中项的索引，-1表示无选中
        public int selectedIndex;

        /**
         * selectedIndex is an index into this row's own data, not a ViewPager page; bindChannelRow
         * derives it as page / 2.
         */
        public ChannelAdapter(int selectedIndex) {
            super(R.layout.item_channel);
            // 初始化选中索引
            this.selectedIndex = selectedIndex;
        }

        /**
         * The row index comes from indexOf, so if two entries are equal by equals() both resolve
         * to the first one, and only that one can appear selected.
         */
        @Override
        public void convert(BaseViewHolder helper, ChannelBean item) {
            // 获取当前项在数据集中的索引
            int currentIndex = getData().indexOf(item);
            // 获取频道名称
            String channelName = item.getName();
            // 获取频道名称TextView
            TextView channelNameView = helper.getView(R.id.channelName);

            // 设置文本颜色 - 选中项使用单独颜色，未选中项使用普通颜色
            int textColor = (selectedIndex == currentIndex) ? selectedColor : normalColor;
            channelNameView.setTextColor(textColor);

            // The selected item gets a bold span over its whole name. The else branch sets plain
            // text, so a recycled view never keeps an earlier bold span.
            if (selectedIndex == currentIndex) {
                SpannableString spannableString = new SpannableString(channelName);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                channelNameView.setText(spannableString);
            } else {
                channelNameView.setText(channelName);
            }
        }

        /**
         * 设置文本颜色
         */
        public void setTextColors(int selectedColor, int normalColor) {
            // bindChannelRow calls this before setList. Both colours default to 0, which as a
            // colour int is fully transparent.
            this.selectedColor = selectedColor;
            this.normalColor = normalColor;
        }

        /**
         * 设置选中项索引并通知数据更新
         */
        public void setSelectedIndex(int selectedIndex) {
            // Every item is rebound because both the old and the new selected item need
            // repainting. Passing -1 clears the selection, since no row index matches it.
            this.selectedIndex = selectedIndex;
            // 通知数据集变更，触发UI刷新
            notifyDataSetChanged();
        }
    }

    // 频道选择监听器 - 用于处理频道选中事件
    public interface ChannelSelectListener {
        /**
         * Receives an index within one row (page / 2), not a page index.
         */
        void onChannelSelected(int position);
    }

    // endregion 内部类定义

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_waxc;
    }

    /// 初始化方法
    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        normalTitleBar = (CustomTitleBar) view.findViewById(R.id.custom_title_bar_normal);
    }

    /// 动态UI处理

    @Override
    public void updateTabAlpha(float fraction) {
        // 不做处理
    }

    @Override
    public void resetTabColors() {
        // 不做处理
    }

    @Override
    public void setTitleBarAlpha(float alpha) {
        super.setTitleBarAlpha(alpha);
        // The bars swap at a hard threshold instead of fading. At 0.5 or below titleBar shows and
        // normalTitleBar is GONE; at 0.6, for example, normalTitleBar shows and titleBar turns
        // INVISIBLE, which keeps its layout space.
        if (alpha > 0.5) {
            titleBar.setVisibility(View.INVISIBLE);
            normalTitleBar.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.VISIBLE);
            normalTitleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void applyWhiteStyle() {
        super.applyWhiteStyle();
        // 内部的频道nav单独处理
        LinearLayout channelNav = titleBar.findViewById(R.id.ll_double_channel);
        channelNav.setBackgroundResource(R.drawable.home_magic_bg);
    }

    /**
     * 计算所有item的总宽度，并把每项宽度记录到列表中
     */
    public static int getAllItemsWidth(List<Integer> widths, RecyclerView recyclerView) {
        // Sums the measured widths of the data items in order; items that are not on screen are
        // measured offline by getItemView. Only getData() is counted, so an alignment footer never
        // adds to the total. widths is cleared only after both null checks pass, so a missing
        // adapter or layout manager leaves the old list and returns 0. An empty row also returns
        // 0, which callers treat as not ready. Example: items 80, 100 and 90 give [80, 100, 90]
        // and a total of 270.
        ChannelAdapter adapter = (ChannelAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        if (recyclerView.getLayoutManager() == null) {
            return 0;
        }
        widths.clear();
        int size = adapter.getData().size();
        int totalWidth = 0;
        for (int i = 0; i < size; i++) {
            View itemView = getItemView(recyclerView, i);
            if (itemView != null) {
                int measuredWidth = itemView.getMeasuredWidth();
                widths.add(measuredWidth);
                totalWidth += measuredWidth;
            }
        }
        return totalWidth;
    }

    /**
     * 获取指定位置的item视图，未布局时创建并测量一个临时视图
     */
    public static View getItemView(RecyclerView recyclerView, int position) {
        // Returns the attached view if the layout manager has one for this position. Otherwise it
        // creates and binds a fresh holder that is never attached to the RecyclerView and measures
        // its ll_container child. A position outside the data range returns null.
        ChannelAdapter adapter = (ChannelAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            return null;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return null;
        }
        if (position >= 0 && position < adapter.getData().size()) {
            View attachedView = layoutManager.findViewByPosition(position);
            if (attachedView != null) {
                return attachedView;
            }
            // Binding goes through convert, so the measured width includes bold styling when this
            // item is the selected one.
            BaseViewHolder holder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            View itemView = holder.getView(R.id.ll_container);
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(layoutParams);
            }
            // A fixed width is measured EXACTLY. MATCH_PARENT becomes the RecyclerView width minus
            // the side margins, e.g. 360 - 8 - 8 = 344, also EXACTLY. WRAP_CONTENT is measured
            // UNSPECIFIED, so the item takes its natural text width. Height is always unspecified
            // because only the width is read.
            int width = layoutParams.width;
            int widthMode = View.MeasureSpec.EXACTLY;
            if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
                width = recyclerView.getWidth() - layoutParams.leftMargin - layoutParams.rightMargin;
            } else if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                width = 0;
                widthMode = View.MeasureSpec.UNSPECIFIED;
            }
            itemView.measure(View.MeasureSpec.makeMeasureSpec(width, widthMode),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return itemView;
        }
        return null;
    }

    /**
     * 根据记录的item宽度计算横向滚动偏移量
     */
    public int computeHorizontalScrollOffset(RecyclerView recyclerView, List<Integer> widths) {
        // Builds the offset from recorded widths rather than the RecyclerView's own estimate: the
        // sum of the widths before the first visible item, minus that item's left edge. Example:
        // widths [80, 100, 90] with item 2 first visible at left -30 give 80 + 100 + 30 = 210.
        // When nothing is laid out the position is -1, the view lookup fails and the result is 0.
        // widths needs at least firstVisiblePosition entries.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return 0;
        }

        // 获取第一个可见项
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition);
        if (firstVisibleView == null) {
            return 0;
        }

        // 总滚动距离 = 第一个可见项之前所有项的宽度之和 + 第一个可见项内部的偏移
        int totalScrollDistance = 0;
        for (int i = 0; i < firstVisiblePosition; i++) {
            totalScrollDistance += widths.get(i);
        }

        // 减去第一个可见项的左边界位置（可能为负数）
        totalScrollDistance -= firstVisibleView.getLeft();
        return totalScrollDistance;
    }

    @Override
    public void setTransparentState() {
        super.setTransparentState();
        // Same visibility as setTitleBarAlpha above 0.5: normalTitleBar is shown and titleBar
        // turns INVISIBLE.
        titleBar.setVisibility(View.INVISIBLE);
        normalTitleBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOpaqueState() {
        super.setOpaqueState();

        // Matches the at-or-below-0.5 branch. The search icon tint and image are set after super,
        // so they are the last values applied.
        titleBar.setVisibility(View.VISIBLE);
        normalTitleBar.setVisibility(View.GONE);
        titleBar.searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.white_p40));
        titleBar.searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);

    }

    /// 多频道处理

    @Override
    public void handleChannelResult(ChannelListResult channelListResult) {
        // setupChannelRows runs once per bar, so each bar gets its own pair of rows from
        // this.channels, and each run adds more listeners to channelViewPager.
        super.handleChannelResult(channelListResult);
        // 两个标题栏都使用双行频道
        setupChannelRows(titleBar);
        setupChannelRows(normalTitleBar);
    }

    /**
     * 判断目标项是否严格位于第一个与最后一个可见项之间
     */
    public boolean isItemCompletelyVisible(RecyclerView recyclerView, int targetPosition) {
        // The bounds are strict, so the first and last visible items, which may be partly clipped,
        // count as not visible and get re-centred. With items 2 to 6 visible, targets 2 and 6
        // return false and 3 to 5 return true. When nothing is laid out both positions are -1, so
        // the result is false.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }

        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();

        return targetPosition > firstVisible && targetPosition < lastVisible;
    }


    /**
     * 设置双行频道
     */
    public final void setupChannelRows(CustomTitleBar topBar) {
        // 隐藏原频道栏，显示双行频道栏
        topBar.tabContentLayout.setVisibility(View.GONE);

        // This container holds both rows; evenChannelRV and oddChannelRV are looked up inside the
        // bar that was passed in.
        topBar.findViewById(R.id.ll_double_channel).setVisibility(View.VISIBLE);


        // 按下标奇偶拆分频道数据
        List<ChannelBean> evenChannels = new ArrayList<>();
        List<ChannelBean> oddChannels = new ArrayList<>();
        // Page i goes to row i % 2 at index i / 2. Pages 0 to 4 give even [0, 2, 4] and odd [1,
        // 3]; bindChannelRow and onChannelItemClick depend on this mapping.
        for (int i = 0; i < this.channels.size(); i++) {
            ChannelBean channel = this.channels.get(i);
            if (i % 2 == 0) {// 偶数位存储even数据
                evenChannels.add(channel);
            } else {// 奇数位存储odd数据
                oddChannels.add(channel);
            }
        }

        RecyclerView evenChannelRV = topBar.findViewById(R.id.evenChannelRV);
        RecyclerView oddChannelRV = topBar.findViewById(R.id.oddChannelRV);

        // 布局变化后重新计算item宽度并补齐较短的一行
        evenChannelRV.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onEvenLayoutChanged(evenChannelRV, oddChannelRV, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));

        oddChannelRV.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onOddLayoutChanged(oddChannelRV, evenChannelRV, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));


        // An array lets each anonymous listener refer to the other, which is created after it. The
        // listeners read the array elements when they run.
        RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];

        // 创建滚动监听器
        // Even滚动监听器
        scrollListeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The partner's listener is detached during scrollBy so the mirrored scroll does
                // not echo back and loop. Only non-zero dx is passed on, and because the partner
                // moves by the same dx, the rows stay aligned only while their offsets already
                // match.
                oddChannelRV.removeOnScrollListener(scrollListeners[1]);
                if (dx != 0) oddChannelRV.scrollBy(dx, dy);
                oddChannelRV.addOnScrollListener(scrollListeners[1]);
            }
        };

        // Odd滚动监听器
        scrollListeners[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Mirrors the odd row's horizontal scroll onto the even row in the same way.
                evenChannelRV.removeOnScrollListener(scrollListeners[0]);
                if (dx != 0) evenChannelRV.scrollBy(dx, dy);
                evenChannelRV.addOnScrollListener(scrollListeners[0]);
            }
        };

        // 将滚动监听器添加到Even和Odd区
        evenChannelRV.addOnScrollListener(scrollListeners[0]);
        oddChannelRV.addOnScrollListener(scrollListeners[1]);


        // For the even row, row index r is page 2r. Selecting an item centres it in the even row
        // and then aligns the odd row to it.
        bindChannelRow(topBar, true, evenChannelRV, evenChannels,
                evenIndex -> scrollEvenToPosition(evenChannelRV, scrollListeners, oddChannelRV, evenIndex));

        // For the odd row, row index r is page 2r + 1, and the even row is aligned to it after
        // centring.
        bindChannelRow(topBar, false, oddChannelRV, oddChannels,
                oddIndex -> scrollOddToPosition(oddChannelRV, evenChannelRV, scrollListeners, oddIndex));
    }

    /**
     * 设置频道RecyclerView的适配器和监听器
     *
     * @param topBar                标题栏实例
     * @param isEven                是否是偶数项，偶数需特殊处理current偶数位为true
     * @param channelRV             待处理RV实例
     * @param channels              频道数据列表
     * @param selectListener        频道选中监听器 选中后外部处理
     */
    public final void bindChannelRow(CustomTitleBar topBar, boolean isEven, RecyclerView channelRV, List<ChannelBean> channels, ChannelSelectListener selectListener) {
        // An empty half, for example the odd list when there is only one channel, gets no adapter,
        // layout manager or page listener.
        if (channels == null || channels.isEmpty()) {
            return;
        }

        // 设置RecyclerView可见
        channelRV.setVisibility(View.VISIBLE);
        // 设置水平布局
        channelRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Only the row that owns currentPosition starts with a selection. Position 5 is odd, so
        // the odd row selects 5 / 2 = 2 and the even row gets -1; position 4 gives even index 2.
        int selectedIndex = -1;
        if (isEven && currentPosition % 2 == 0) {
            selectedIndex = currentPosition / 2;
        }
        if (!isEven && currentPosition % 2 != 0) {
            selectedIndex = currentPosition / 2;
        }

        // 创建频道适配器
        final ChannelAdapter adapter = new ChannelAdapter(selectedIndex);

        // The bar is matched by reference: normalTitleBar gets black and 70% black text, and
        // titleBar gets white text.
        if (topBar == normalTitleBar) {
            adapter.setTextColors(ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.black_70));
        } else {
            // 设置文本样式 - 白色选中/半透明白色未选中
            adapter.setTextColors(ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.white_p70));
        }

        // 设置数据源
        adapter.setList(channels);

        // 将适配器绑定到RecyclerView
        channelRV.setAdapter(adapter);

        // 设置项点击事件监听器 ： 只切换页面，不更新选中态
        adapter.setOnItemClickListener((adapter1, view, position) -> onChannelItemClick(isEven, adapter1, view, position));

        // 设置ViewPager页面切换监听器
        channelViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            /**
             * 偶数行只跟随偶数页更新选中态，奇数行只跟随奇数页，否则清除选中
             */
            public final void updateSelection(boolean isEvenRow, int pageIndex, ChannelAdapter rowAdapter,
                                              ChannelSelectListener listener, RecyclerView rowRV) {
                // Page p belongs to this row when its parity matches, and its row index is p / 2.
                // The row is scrolled only when that item is not strictly inside the visible
                // range.
                if (isEvenRow && pageIndex % 2 == 0 || !isEvenRow && pageIndex % 2 != 0) {
                    int rowIndex = pageIndex / 2;
                    rowAdapter.setSelectedIndex(rowIndex);
                    if (listener != null && !isItemCompletelyVisible(rowRV, rowIndex)) {
                        listener.onChannelSelected(rowIndex);
                    }
                } else {
                    rowAdapter.setSelectedIndex(-1);
                }
            }

            @Override
            public void onPageSelected(int currentOffset) {
                // 延迟10ms执行，确保UI更新完成
                channelViewPager.postDelayed(() -> {
                    // Runs 10 ms later on the pager's handler. currentOffset is the page index
                    // that onPageSelected received.
                    updateSelection(isEven, currentOffset, adapter, selectListener, channelRV);
                }, 10L);
            }
        });
    }

    @Override
    public void setupTitleBar() {
        // titleBar is tinted white, while normalTitleBar keeps its default tints and gets a solid
        // background. Ending with setOpaqueState starts the screen with titleBar visible and
        // normalTitleBar GONE.
        titleBar.findViewById(R.id.ll_double_channel).setVisibility(View.VISIBLE);
        titleBar.tabContentLayout.setVisibility(View.GONE);

        // 设置top的icon色值
        titleBar.navTopIcon1.setColorFilter(Color.WHITE);
        titleBar.navTopIcon2.setColorFilter(Color.WHITE);
        titleBar.rightIcon1.setColorFilter(Color.WHITE);
        titleBar.rightIcon2.setColorFilter(Color.WHITE);
        titleBar.middleIcon.setColorFilter(Color.WHITE);

        titleBar.bindNav(appTheme, footIndex, this::onTopNavItemClick);


        Drawable searchBarBg = ColorUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_white30);
        titleBar.searchLayout.setBackground(searchBarBg);

        titleBar.searchText.setTextColor(Color.WHITE);

        // 设置为white的搜索icon
        titleBar.searchIcon.setImageResource(R.mipmap.main_icon_search_white);

        // 11 dp of left padding is converted to px, the top and bottom padding are kept, and the
        // right padding is cleared to 0.
        titleBar.navContainer.setPadding(DensityUtils.dpToPx(context, 11), titleBar.navContainer.getPaddingTop(), 0, titleBar.navContainer.getPaddingBottom());


        normalTitleBar.tabContentLayout.setVisibility(View.GONE);

        normalTitleBar.bindNavWithContainer(appTheme, footIndex, this::onTopNavItemClick);
        normalTitleBar.navContainer.setPadding(DensityUtils.dpToPx(context, 11), normalTitleBar.navContainer.getPaddingTop(), 0, normalTitleBar.navContainer.getPaddingBottom());


        normalTitleBar.searchIcon.setImageResource(R.mipmap.main_icon_search);

        normalTitleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_ff_1d1d1e));
        setOpaqueState();
    }

    /**
     * Row totals and per-item widths filled by the layout listeners; 0 means not yet measured. The
     * rows of both title bars write here, so the latest layout of either bar overwrites the
     * values.
     */
    public int evenTotalWidth;
    public int oddTotalWidth;
    public List<Integer> evenItemWidths = new ArrayList<>();
    public List<Integer> oddItemWidths = new ArrayList<>();

    public final void onEvenLayoutChanged(RecyclerView evenChannelRV, RecyclerView oddChannelRV,
                                     View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A zero total, from a missing adapter, a missing layout manager or an empty row, keeps
        // the previous total and skips the footer step.
        int i = getAllItemsWidth(evenItemWidths, evenChannelRV);
        if (i != 0) {
            evenTotalWidth = i;
            addAlignFooter(evenChannelRV, oddChannelRV);
        }
    }

    public final void onOddLayoutChanged(RecyclerView oddChannelRV, RecyclerView evenChannelRV,
                                    View v, int left, int top, int right, int bottom,
                                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int i = getAllItemsWidth(oddItemWidths, oddChannelRV);
        if (i != 0) {
            oddTotalWidth = i;
            addAlignFooter(evenChannelRV, oddChannelRV);
        }
    }

    /**
     * Both listeners are detached so the corrective scrollBy in alignScrollOffsets is not mirrored
     * back onto the even row. They are re-added afterwards.
     */
    public final void syncEvenScroll(RecyclerView evenChannelRV, RecyclerView.OnScrollListener[] scrollListeners, RecyclerView oddChannelRV) {
        // 临时移除滚动监听器，避免循环调用
        evenChannelRV.removeOnScrollListener(scrollListeners[0]);
        oddChannelRV.removeOnScrollListener(scrollListeners[1]);
        // 以evenRV为基准对齐
        alignScrollOffsets(evenChannelRV, oddChannelRV, evenItemWidths, oddItemWidths);

        evenChannelRV.addOnScrollListener(scrollListeners[0]);
        oddChannelRV.addOnScrollListener(scrollListeners[1]);
    }

    /**
     * Centres the target with offset = (row width - item width) / 2; for example (360 - 80) / 2 =
     * 140 px from the left edge. Nothing happens if the item cannot be measured. The 60 ms delay
     * gives the scroll time to be laid out before the rows are aligned.
     */
    public final void scrollEvenToPosition(RecyclerView recyclerView, RecyclerView.OnScrollListener[] scrollListeners, RecyclerView roundRV, int target) {
        // 先查询item视图->获取对应宽度 方便偏移
        View it = getItemView(recyclerView, target);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (it != null && layoutManager != null) {
            // 将item居中
            int offset = (recyclerView.getWidth() - it.getMeasuredWidth()) / 2;
            layoutManager.scrollToPositionWithOffset(target, offset);
            // 延迟60ms后对齐两行的滚动位置
            recyclerView.postDelayed(() -> {
                syncEvenScroll(recyclerView, scrollListeners, roundRV);
            }, 60L);
        }
    }

    public final void syncOddScroll(RecyclerView evenChannelRV, RecyclerView.OnScrollListener[] scrollListeners, RecyclerView oddChannelRV) {
        // 临时移除滚动监听器，避免循环调用
        evenChannelRV.removeOnScrollListener(scrollListeners[0]);
        oddChannelRV.removeOnScrollListener(scrollListeners[1]);
        // Here the odd row is the reference, and evenChannelRV is scrolled to match it.
        alignScrollOffsets(oddChannelRV, evenChannelRV, oddItemWidths, evenItemWidths);
        evenChannelRV.addOnScrollListener(scrollListeners[0]);
        oddChannelRV.addOnScrollListener(scrollListeners[1]);
    }

    /**
     * Uses the same centring as scrollEvenToPosition, but the parameter order differs: roundRV
     * comes before the listener array.
     */
    public final void scrollOddToPosition(RecyclerView recyclerView, RecyclerView roundRV, RecyclerView.OnScrollListener[] scrollListeners, int target) {
        // 先查询item视图->获取对应宽度 方便偏移
        View it = getItemView(recyclerView, target);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (it != null && layoutManager != null) {
            int offset = (recyclerView.getWidth() - it.getMeasuredWidth()) / 2;
            layoutManager.scrollToPositionWithOffset(target, offset);
            // 延迟60ms同步两个列表的滚动位置，确保内容对齐
            recyclerView.postDelayed(() -> {
                // syncOddScroll takes (even, listeners, odd), so the partner row roundRV goes
                // first here.
                syncOddScroll(roundRV, scrollListeners, recyclerView);
            }, 60L);
        }
    }

    public final void onChannelItemClick(boolean isEven, BaseQuickAdapter adapter1, View view, int position) {
        // Turns a row index back into a page: even r becomes 2r and odd r becomes 2r + 1, so odd
        // item 2 opens page 5. The selection is repainted by the page listener, not here.
        channelViewPager.setCurrentItem(isEven ? position * 2 : position * 2 + 1, true);
    }


    /**
     * 在内容较少的ChannelRV中添加尾部视图来填充空间，以便与其他RV实现更好的滚动同步。
     *
     * @param evenRV 偶数页面的RecyclerView，index为偶数。
     * @param oddRV  奇数页面的RecyclerView，index为奇数。
     */
    public final void addAlignFooter(RecyclerView evenRV, RecyclerView oddRV) {
        // Waits until both rows are measured. The shorter row then gets an empty footer 1 px high
        // and as wide as the difference; even 500 and odd 420 put an 80 px footer on the odd row.
        // This lets both rows scroll the same distance, so mirrored dx values keep them aligned to
        // the end. Equal totals add nothing, and hasFooterLayout limits each adapter to one footer
        // whose width comes from the first pair of totals.
        if (evenTotalWidth == 0 || oddTotalWidth == 0) {
            return;
        }

        // 只处理内容少的RV
        if (evenTotalWidth > oddTotalWidth) {
            // 奇数内容少，需要补足
            ChannelAdapter adapter = (ChannelAdapter) oddRV.getAdapter();
            // 检查适配器是否已经有 Footer。hasFooterLayout() 是 BaseQuickAdapter 提供的方法。
            if (adapter != null && !adapter.hasFooterLayout()) {
                // 创建 Footer 视图
                View footerView = new View(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(evenTotalWidth - oddTotalWidth, 1);
                footerView.setLayoutParams(params);
                // 添加 Footer
                adapter.addFooterView(footerView, 0, 0);
            }
        } else if (evenTotalWidth < oddTotalWidth) {
            // 偶数内容少，需要补足
            ChannelAdapter adapter = (ChannelAdapter) evenRV.getAdapter();
            if (adapter != null && !adapter.hasFooterLayout()) {
                View footerView = new View(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(oddTotalWidth - evenTotalWidth, 1);
                footerView.setLayoutParams(params);
                adapter.addFooterView(footerView, 0, 0);
            }
        }
    }

    /**
     * 对齐两个RecyclerView的滚动位置
     * 核心逻辑：根据记录的item宽度分别计算主RV和辅RV的滚动偏移，将辅RV滚动两者的差值以对齐到主RV
     */
    public final void alignScrollOffsets(RecyclerView mainRV, RecyclerView subRV, List<Integer> mainRVWidth, List<Integer> subRVWidth) {
        // 1. 计算当前主RV的滚动偏移量
        int mainOffset = computeHorizontalScrollOffset(mainRV, mainRVWidth);
        // 2. 计算当前辅RV的滚动偏移量
        int subOffset = computeHorizontalScrollOffset(subRV, subRVWidth);

        // 3. 计算offset差值
        int diff = mainOffset - subOffset;
        // 4. 应用偏移量
        subRV.scrollBy(diff, 0);
    }


}
