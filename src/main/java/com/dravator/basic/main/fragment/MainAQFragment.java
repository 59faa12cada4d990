/*
 * Shows the main screen's channels as a two-row horizontal grid in the title bar, with a trailing
 * "more channels" entry, and keeps that grid in step with the channel ViewPager. setupChannels
 * rebuilds the grid from channels. A grid tap either opens the add-channel flow or moves the pager
 * to the same position, and each page selection updates the highlighted row and centers it. Rename
 * requests update channelTitles, the channelListResult list and the matching adapter row. An
 * EventBus event lazily creates a floating switch-channel button, and taps on that button post
 * another event.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ClickUtils2;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.AqShowSwitchChannelEvent;
import com.dravator.basic.dao.model.events.AqSwitchChannelEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainAQFragment")
public class MainAQFragment extends MainFragment {

    /**
     * Read once when the fragment is constructed, so a later change of festive mode is not seen by
     * this instance.
     */
    public final boolean isWhiteTheme = AppThemeInstance.getInstance().isFestiveDisplayMode();
    /**
     * Null until setupChannelGrid first runs; the page listener checks for null before touching
     * it.
     */
    public ChannelAdapter channelAdapter;

    /**
     * Stays null until an accepted AqShowSwitchChannelEvent finds the root layout and builds the
     * button.
     */
    public TextView switchChannelBtn;

    @Override
    public void setupChannels(List<ChannelBean> result) {
        // The base setup runs first, then the grid is rebuilt from the resulting channels list.
        super.setupChannels(result);
        setupChannelGrid();
    }

    /**
     * Renames the channel whose index is 0 in channelTitles, in the channel list and in the grid.
     * Only the first index-0 entry is touched, and its bean is renamed only when channelTitles has
     * a slot at the same position.
     */
    public void updateFirstChannelName(String currentName) {
        List<ChannelBean> list = channelListResult.getList();
        if (list == null || list.isEmpty()) {
            return;
        }

        // 本地频道
        for (int i = 0; i < list.size(); i++) {
            ChannelBean channel = list.get(i);
            if (channel.getIndex() == 0) {
                if (channelTitles != null && channelTitles.size() > i) {
                    channelTitles.set(i, currentName);
                    channel.setName(currentName);
                }
                break;
            }
        }
        // 更新频道列表数据
        channelListResult.setList(list);

        // The grid's items are searched and renamed separately, and only the matched row is
        // rebound. The "more" entry has index -1, so it can never match here.
        RecyclerView channelRecyclerView = titleBar.findViewById(R.id.evenChannelRV);
        RecyclerView.Adapter<?> adapter = channelRecyclerView.getAdapter();
        if (adapter != null && adapter instanceof ChannelAdapter) {
            ChannelAdapter channelAdapter = (ChannelAdapter) adapter;
            for (int i = 0; i < channelAdapter.getItemCount(); i++) {
                ChannelBean item = channelAdapter.getItem(i);
                if (item.getIndex() == 0) {
                    item.setName(currentName);
                    channelAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void setupTitleBar() {
        super.setupTitleBar();
        // 设置双层频道栏样式
        View doubleChannelLayout = titleBar.findViewById(R.id.ll_double_channel);
        // The double-layer channel area is shown for both themes; only the decorations below
        // differ.
        doubleChannelLayout.setVisibility(View.VISIBLE);
        if (isWhiteTheme) {
            // 白色主题样式
            titleBar.searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
            titleBar.searchText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        } else {
            // 黑色主题样式
            View divider = new View(context);
            divider.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_small_bg_color));
            // Width 0 with start and end both tied to the parent makes the divider span the bar; 0
            // is ConstraintLayout's parent id, so it sits on the bottom edge at 0.5dp tall.
            ConstraintLayout.LayoutParams dividerLayoutParams = new ConstraintLayout.LayoutParams(0, SizeUtils.dp2px(0.5f));
            dividerLayoutParams.bottomToBottom = 0;
            dividerLayoutParams.startToStart = 0;
            dividerLayoutParams.endToEnd = 0;
            divider.setLayoutParams(dividerLayoutParams);
            titleBar.addView(divider);

            // Builds a pill for the search field: transparent fill (color 0), a 0.5dp stroke and a
            // 36dp radius.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setStroke(SizeUtils.dp2px(.5f), ContextCompat.getColor(context, R.color.black_p10));
            gradientDrawable.setColor(0);
            gradientDrawable.setCornerRadius(SizeUtils.dp2px(36f));
            titleBar.searchLayout.setBackground(gradientDrawable);
        }
    }

    /**
     * The adapter and layout manager are created only once; later calls only replace the list.
     * With two rows and horizontal orientation, positions 0 and 1 fill the first column, 2 and 3
     * the second, and so on.
     */
    public final void setupChannelGrid() {
        // 隐藏奇数位频道栏,显示偶数位频道栏
        titleBar.findViewById(R.id.oddChannelRV).setVisibility(View.GONE);

        RecyclerView channelRecyclerView = titleBar.findViewById(R.id.evenChannelRV);
        channelRecyclerView.setVisibility(View.VISIBLE);
        if (channelAdapter == null) {
            channelRecyclerView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
            // The highlight starts at currentPosition, so the grid matches the pager's page at
            // build time.
            channelAdapter = new ChannelAdapter(currentPosition);
            channelAdapter.setHasStableIds(true);
            channelAdapter.setColors(ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.gray_p0));
            channelAdapter.setOnItemClickListener((adapter, view, position) -> onChannelItemClick(adapter, view, position));
            channelRecyclerView.setAdapter(channelAdapter);
        }

        // 直接将原始频道列表传递给适配器
        List<ChannelBean> adapterData = new ArrayList<>();
        adapterData.addAll(channels);

        // 添加“更多频道”按钮
        ChannelBean addChannelButton = new ChannelBean();
        // Index -1 keeps the sentinel out of the index-0 lookups. The alias is what
        // onChannelItemClick and convert test for.
        addChannelButton.setIndex(-1);
        addChannelButton.setId("showlogoaq_more_channel");
        addChannelButton.setAlias("showlogoaq_more_channel");
        adapterData.add(addChannelButton);

        channelAdapter.setList(adapterData);
    }

    /**
     * 根据「本地频道」的 name 更新到频道列表上
     *
     * @param clickedChannel 点击的频道
     */
    @Override
    public void updateChannelName(ChannelBean clickedChannel) {
        // Matches a list entry by the clicked channel's pid or its id, so a sub-channel renames
        // its parent tab. For example, a click on id "b2" with pid "b" renames the tab with id
        // "b". The loop stops only after a rename; if channelTitles is too short at a match, it
        // keeps looking at later entries.
        if (clickedChannel == null) {
            return;
        }
        List<ChannelBean> list = channelListResult.getList();
        if (list == null || list.isEmpty()) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            ChannelBean channel = list.get(i);
            if (StringUtils.equals(channel.getId(), clickedChannel.getPid()) ||
                    StringUtils.equals(channel.getId(), clickedChannel.getId())) {
                if (channelTitles != null && channelTitles.size() > i) {
                    channelTitles.set(i, clickedChannel.getName());
                    channel.setName(clickedChannel.getName()); // 更新频道列表数据
                    break;
                }
            }
        }

        // 更新频道列表数据
        channelListResult.setList(list);

        // The grid row is found by the same pid-or-id rule and rebound alone with
        // notifyItemChanged.
        RecyclerView channelRecyclerView = titleBar.findViewById(R.id.evenChannelRV);
        RecyclerView.Adapter<?> adapter = channelRecyclerView.getAdapter();
        if (adapter != null && adapter instanceof ChannelAdapter) {
            ChannelAdapter channelAdapter = (ChannelAdapter) adapter;
            for (int i = 0; i < channelAdapter.getItemCount(); i++) {
                ChannelBean item = channelAdapter.getItem(i);
                if (StringUtils.equals(item.getId(), clickedChannel.getPid()) ||
                        StringUtils.equals(item.getId(), clickedChannel.getId())) {
                    item.setName(clickedChannel.getName());
                    channelAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }


    public final void onChannelItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Must match the alias given to the sentinel in setupChannelGrid.
        final String AlIASMore = "showlogoaq_more_channel"; // 更多频道按钮的标识
        ChannelBean data = (ChannelBean) adapter.getItem(position);
        // A null item falls through to the pager branch with the same position.
        if (data != null && TextUtils.equals(AlIASMore, data.getAlias())) {
            // 点击了更多频道按钮
            onAddChannelClick();
        } else {
            // 点击了其他频道，直接切换到对应ViewPager位置
            channelViewPager.setCurrentItem(position, true);
        }
    }

    @Override
    public void onChannelChanged(int position) {
        // The button is shown only for variant G1 and only when the page's channel has index 0. An
        // out-of-range position leaves its visibility unchanged.
        if (SiteConfigHelper.isVariantG1() && switchChannelBtn != null) {
            if (position >= 0 && position < channels.size()) {
                ChannelBean channel = channels.get(position);
                switchChannelBtn.setVisibility(channel.getIndex() == 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 平滑滚动，使指定位置的item居中
     */
    public void smoothCenterToPosition(RecyclerView recyclerView, int position) {
        // 创建一个自定义的SmoothScroller
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        // The target must be set before the scroll starts. With no layout manager, nothing
        // scrolls.
        smoothScroller.setTargetPosition(position);
        // 启动平滑滚动
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
        }
    }

    // 自定义SmoothScroller，确保item居中
    public class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Ignores snapPreference and aligns centers instead of edges. Example: a view spanning
         * 100–200 has center 150, and a box spanning 0–1000 has center 500, so 350 is returned.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // 计算目标view的中心点位置
            int childCenter = (viewEnd - viewStart) / 2 + viewStart;
            // 计算RecyclerView的中心点位置
            int containerCenter = (boxEnd - boxStart) / 2 + boxStart;
            // 返回需要的滚动距离，使item的中心与RecyclerView的中心对齐
            return containerCenter - childCenter;
        }
        @Override
        public float calculateSpeedPerPixel(android.util.DisplayMetrics displayMetrics) {
            // 控制滚动速度，数值越大越慢
            final float MILLISECONDS_PER_INCH = 100f;
            // Time per pixel is 100 ms per inch divided by densityDpi. At 480 dpi that is about
            // 0.208 ms per pixel, so 1000 px take about 208 ms.
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
        }


    }

    @Override
    public void setupViewPager() {
        // The listener is added after the base has set up the pager. On each selection it moves
        // the highlight and centers the item's column in the two-row grid.
        super.setupViewPager();
        // 注册ViewPager页面变化监听器
        channelViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (channelAdapter != null) {
                    channelAdapter.setSelectedPosition(position);
                    smoothCenterToPosition(titleBar.findViewById(R.id.evenChannelRV), position);

                }
            }
        });
    }

    // 频道切换点击事件处理
    public static void onSwitchChannelClick(View clickView) {
        // Skips taps that come too quickly after the last one. Being static, it can serve as a
        // method reference without capturing the fragment, and the work is left to whoever handles
        // AqSwitchChannelEvent.
        if (ClickUtils2.isFastDoubleClick()) return;
        EventBus.getDefault().post(new AqSwitchChannelEvent());
    }

    /**
     * Delivered on the main thread, so views can be created and changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleShowSwitchChannelBtn(AqShowSwitchChannelEvent event) {
        // Events are ignored unless footIndex is 0.
        if (event == null) return;
        // 只在主导航选中时响应事件
        if (footIndex != 0) return;
        // The first accepted event creates the button with the event's label. Later events update
        // the text. Creation is skipped until the root layout exists.
        if (switchChannelBtn == null && rootView.findViewById(R.id.main_fragment_root) != null) {
            // 初始化切换频道按钮
            switchChannelBtn = new TextView(context);
            switchChannelBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_aq_switch_channel));
            // The label is the fixed prefix followed by either a fixed word, when the event is
            // local, or the event's local name.
            switchChannelBtn.setText("返回" + (event.isLocal() ? "主端" : event.getLocalName()));
            switchChannelBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            // One em of width, together with the 28dp layout width, makes the label wrap one
            // character per line into a vertical tab.
            switchChannelBtn.setEms(1);
            switchChannelBtn.setTextColor(Color.WHITE);
            TextPaint paint = switchChannelBtn.getPaint();
            paint.setFakeBoldText(true);
            switchChannelBtn.setGravity(Gravity.CENTER);
            switchChannelBtn.setPadding(DensityUtils.dp2px(6), DensityUtils.dp2px(26), DensityUtils.dp2px(6), DensityUtils.dp2px(26));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils.dp2px(28), ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            // Pinned to the bottom-end, this margin lifts the button to about mid-screen. For
            // example, a 2400 px screen at density 3 gives 1200 − 60 = 1140 px.
            params.bottomMargin = DensityUtils.getScreenHeight(context) / 2 - DensityUtils.dp2px(20);
            RelativeLayout rootLayout = rootView.findViewById(R.id.main_fragment_root);
            rootLayout.addView(switchChannelBtn, params);

            switchChannelBtn.setOnClickListener(MainAQFragment::onSwitchChannelClick);
        } else {
            if (switchChannelBtn != null) {
                switchChannelBtn.setText("返回" + (event.isLocal() ? "主端" : event.getLocalName()));
            }
        }
        // Runs for every accepted event, even when button creation was skipped because the root
        // layout was missing.
        updateFirstChannelName(event.getCurrentName());
    }

    /**
     * Binds each ChannelBean to item_channel_aq. The row at selectedPosition gets bold text in
     * selectedColor, and the others use normalColor.
     */
    public static class ChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolderKt> {

        public int selectedColor;
        public int normalColor;
        /**
         * An adapter position, set from the constructor argument and then by setSelectedPosition.
         */
        public int selectedPosition;

        public ChannelAdapter(int currentIndex) {
            super(R.layout.item_channel_aq);
            selectedPosition = currentIndex;
        }

        @Override
        public void convert(BaseViewHolderKt helper, ChannelBean item) {
            // The position is derived from the item itself and compared with selectedPosition to
            // decide the highlight.
            int itemPosition = getItemPosition(item);
            String title = item.getName();
            String alias = item.getAlias();
            String description = item.getDescription();
            TextView tvTitle = helper.getView(R.id.channelName);
            ImageView ivLogo = helper.getView(R.id.iv_logo);
            boolean selected = selectedPosition == itemPosition;
            tvTitle.getPaint().setFakeBoldText(selected);
            tvTitle.setText(title);
            tvTitle.setTextColor(selected ? selectedColor : normalColor);
            // The Glide target from an earlier bind is kept as a tag on the ImageView and cleared
            // here, so a recycled row does not get a late image meant for another item.
            Object oldTarget = ivLogo.getTag(R.id.iv_logo);
            if (oldTarget instanceof Target) {
                Glide.with(getContext()).clear((Target<?>) oldTarget);
            }

            // 别名或描述以 showlogo 开头的频道显示logo
            if ((!TextUtils.isEmpty(alias) && alias.startsWith("showlogo")) || (!TextUtils.isEmpty(description) && description.startsWith("showlogo"))) {
                if (TextUtils.equals("showlogoaq_more_channel", alias)) {
                    // 设置更多频道按钮logo
                    tvTitle.setVisibility(View.GONE);
                    ivLogo.setVisibility(View.VISIBLE);
                    ivLogo.setImageDrawable(null); // 清空 Drawable
                    ivLogo.setImageResource(R.drawable.icon_more_channel); // 设置对应的资源文件
                } else {
                    // Glide delivers into an empty SimpleTarget, and the listener sets the
                    // drawable and the text/logo visibility itself. Returning false lets Glide go
                    // on to that target. A failed load falls back to the text title, and the
                    // returned target is stored as the tag for the next bind.
                    ivLogo.setTag(R.id.iv_logo, Glide.with(getContext()).asDrawable().load(item.getThumb()).addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            tvTitle.setVisibility(View.VISIBLE);
                            ivLogo.setVisibility(View.GONE);
                            ivLogo.setImageResource(0);
                            ivLogo.setImageDrawable(null);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            tvTitle.setVisibility(View.GONE);
                            ivLogo.setVisibility(View.VISIBLE);
                            ivLogo.setImageResource(0);
                            ivLogo.setImageDrawable(resource);
                            return false;
                        }
                    }).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        }
                    }));
                }
            } else {
                // Plain rows reset the logo view so a recycled logo row does not keep its old
                // image.
                tvTitle.setVisibility(View.VISIBLE);
                ivLogo.setVisibility(View.GONE);
                ivLogo.setImageDrawable(null);
                ivLogo.setImageResource(0);
            }

        }

        public void setColors(int selectedColor, int normalColor) {
            this.selectedColor = selectedColor;
            this.normalColor = normalColor;
        }


        /**
         * Rebinds the old and new rows so both restyle; moving from 2 to 5 rebinds rows 2 and 5.
         * When both are equal, the same row is notified twice.
         */
        public void setSelectedPosition(int selectedIndex) {
            int oldPosition = this.selectedPosition;
            this.selectedPosition = selectedIndex;
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);
        }
    }

}
