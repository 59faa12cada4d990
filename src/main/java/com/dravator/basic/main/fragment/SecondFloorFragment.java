/*
 * Abstract main-page fragment that adds a "second floor" above the channel pager, opened by
 * pulling down a SmartRefreshLayout with a TwoLevelHeader. onLazyLoadResume applies the subclass
 * background images and calls setupTwoLevel, which attaches the content fragment from
 * createContentFragment and installs a listener. That listener turns header movement and refresh
 * states into the title bar fade, swaps between the refresh and two-level hint rows, and toggles
 * the activity's indicator and status bar. updateTwoLevelOffset, driven by title bar size changes,
 * computes the negative top margin that holds topBgView up; onTwoLevelStart sets it to zero and
 * TwoLevelFinish restores it. EventBus events close the second floor or start and stop a refresh.
 */
package com.dravator.basic.main.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.common.utils.ViewUtils;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.events.BackHomeEvent;
import com.dravator.basic.dao.model.events.TwoLevelRefreshEvent;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.MainActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.StatusBarHelper;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.greenrobot.eventbus.Subscribe;
public abstract class SecondFloorFragment extends MainFragment {

    public SmartRefreshLayout refreshLayout;

    public TwoLevelHeader twoLevelHeader;

    public View secondFloorContent;

    public View topBgView;

    public View refreshView;

    public View twoLevelView;

    public TextView refreshLabel;

    public ImageView refreshIcon;

    public ImageView dropTwoLevelIcon;

    public ImageView logoView;

    public ImageView secondBgView;

    public ImageView secondBottomBgView;

    public AnimationDrawable refreshAnimation;

    /**
     * Height of the title bar, or a fallback of 89 dp plus the status bar when the reported height
     * is 0.
     */
    public int headerHeight;

    /**
     * Negative top margin for topBgView, equal to -(400 dp - headerHeight).
     */
    public int twoLevelOffset;

    @Override
    public void initView() {
        super.initView();
        bindViews(rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_second_floor;
    }

    @Override
    public void bindViews(View view) {
        super.bindViews(view);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        twoLevelHeader = view.findViewById(R.id.srl_header);
        secondFloorContent = view.findViewById(R.id.second_floor_content);
        topBgView = view.findViewById(R.id.rl_top_bg);
        refreshView = view.findViewById(R.id.ll_refresh);
        twoLevelView = view.findViewById(R.id.ll_two_level);
        refreshLabel = view.findViewById(R.id.tv_refresh_label);
        refreshIcon = view.findViewById(R.id.iv_refresh);
        dropTwoLevelIcon = view.findViewById(R.id.iv_drop_two_level);
        logoView = view.findViewById(R.id.iv_logo);
        secondBgView = view.findViewById(R.id.iv_second_bg);
        secondBottomBgView = view.findViewById(R.id.iv_second_bottom_bg);
    }

    /**
     * May return null, in which case setupTwoLevel adds no content fragment.
     */
    public abstract Fragment createContentFragment();

    /**
     * A return value of 0 means no image is set; the same holds for getSecondBottomBgRes.
     */
    public abstract int getSecondBgRes();

    public abstract int getSecondBottomBgRes();

    public int getDefaultBgColor() {
        return ContextCompat.getColor(context, R.color.color_24);
    }

    public void setupTwoLevel() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setHeaderTriggerRate(0.8f);
        // refreshIcon's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        refreshAnimation = (AnimationDrawable) refreshIcon.getDrawable();
        ViewUtils.addSizeListener(titleBar, this::updateTwoLevelOffset);

        twoLevelHeader.setEnablePullToCloseTwoLevel(true);
        twoLevelHeader.setBackgroundColor(getDefaultBgColor());
        // An already attached child is reused, so a restored fragment is not added twice.
        // commitAllowingStateLoss lets the add go through even after state has been saved.
        Fragment contentFragment = getChildFragmentManager().findFragmentById(R.id.second_floor_content);
        if (contentFragment == null) {
            contentFragment = createContentFragment();
        }
        if (contentFragment != null && !contentFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.second_floor_content, contentFragment).commitAllowingStateLoss();
        }
        dropTwoLevelIcon.setImageResource(R.drawable.ic_dg_arrow_down);
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                Logger2.i("percent=====" + percent);
                // For example, percent 0.4 gives alpha 0.6, and any percent of 1 or more gives 0,
                // which hides the title bar. topBgView fades in as the title bar fades out.
                float alpha = 1 - Math.min(percent, 1);
                Logger2.i("alpha======" + alpha);
                titleBar.setAlpha(Math.max(alpha, alpha - 0.3f));
                topBgView.setAlpha(percent);
                if (0 == alpha) {
                    titleBar.setVisibility(View.INVISIBLE);
                } else {
                    titleBar.setVisibility(View.VISIBLE);
                }
                // Near the rest position, below 3%, the title bar is forced fully opaque.
                if (percent < 0.03) {
                    titleBar.setAlpha(1f);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Guards against a pager index that lies outside channelFragments.
                if (channelViewPager.getCurrentItem() < 0 || channelViewPager.getCurrentItem() >= channelFragments.size()) {
                    return;
                }
                Fragment fragment = channelFragments.get(channelViewPager.getCurrentItem());
                // Only BaseNewsListFragment pages are refreshed; other page types ignore the pull.
                if (fragment instanceof BaseNewsListFragment) {
                    ((BaseNewsListFragment) fragment).refresh();
                }
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                // The three pull and refresh states show the refresh row and start the frame
                // animation if it is not already running. Each state sets its own label.
                if (newState == RefreshState.PullDownToRefresh) {
                    refreshView.setVisibility(View.VISIBLE);
                    twoLevelView.setVisibility(View.GONE);
                    if (!refreshAnimation.isRunning()) {
                        refreshAnimation.start();
                    }
                    refreshLabel.setText("下拉刷新");
                } else if (newState == RefreshState.ReleaseToRefresh) {
                    refreshView.setVisibility(View.VISIBLE);
                    twoLevelView.setVisibility(View.GONE);
                    if (!refreshAnimation.isRunning()) {
                        refreshAnimation.start();
                    }
                    refreshLabel.setText("松开立即刷新");
                } else if (newState == RefreshState.RefreshReleased) {
                    refreshView.setVisibility(View.VISIBLE);
                    twoLevelView.setVisibility(View.GONE);
                    if (!refreshAnimation.isRunning()) {
                        refreshAnimation.start();
                    }
                    refreshLabel.setText("正在刷新");
                } else if (newState == RefreshState.RefreshFinish) {
                    // The animation stops once the refresh finishes; the row itself stays visible.
                    if (refreshAnimation.isRunning()) {
                        refreshAnimation.stop();
                    }
                } else if (newState == RefreshState.ReleaseToTwoLevel) {
                    twoLevelView.setVisibility(View.VISIBLE);
                    refreshView.setVisibility(View.GONE);
                } else if (newState == RefreshState.TwoLevelReleased) {
                    // The host activity must be a MainActivity, or this cast throws.
                    MainActivity activity = (MainActivity) getActivity();
                    activity.setMagicIndicatorMainVisibility(View.GONE);
                    secondFloorContent.setAlpha(1f);
                    StatusBarHelper.applyTwoLevelStatusBar(activity);
                } else if (newState == RefreshState.TwoLevel) {
                    twoLevelView.setVisibility(View.GONE);
                    refreshView.setVisibility(View.GONE);
                    titleBar.setVisibility(View.INVISIBLE);
                } else if (newState == RefreshState.TwoLevelFinish) {
                    // Moves topBgView back to its hidden offset after the second floor closes.
                    ViewUtils.setViewMargins(topBgView, 0, twoLevelOffset, 0, 0);
                    MainActivity activity = (MainActivity) getActivity();
                    activity.setMagicIndicatorMainVisibility(View.VISIBLE);
                    titleBar.setVisibility(View.VISIBLE);
                    StatusBarHelper.restoreStatusBar(activity);
                }
            }
        });
        // onTwoLevelStart returns true, which lets the header go on to open the second floor.
        twoLevelHeader.setOnTwoLevelListener(this::onTwoLevelStart);
    }

    public final void updateTwoLevelOffset(int w, int h) {
        headerHeight = h;
        // When footIndex is 0, refresh is enabled and topBgView is shown before the offset is
        // computed.
        if (0 == footIndex) setRefreshMargin(true);
        if (0 == headerHeight)
            headerHeight = SizeUtils.dp2px(89.0f) + StatusBarHelper.getStatusBarHeight(context);
        // For example, at density 2 with h = 150: 400 dp = 800 px, so twoLevelOffset = -(800 -
        // 150) = -650.
        twoLevelOffset = -(SizeUtils.dp2px(400.0f) - headerHeight);
        ViewUtils.setViewMargins(topBgView, 0, twoLevelOffset, 0, 0);
    }

    public final boolean onTwoLevelStart(RefreshLayout refreshLayout) {
        ViewUtils.setViewMargins(topBgView, 0, 0, 0, 0);
        ((MainActivity) getActivity()).setMagicIndicatorMainVisibility(View.GONE);
        return true;
    }

    public void finishTwoLevel() {
        // Acts only while fully open. It fades the content over 500 ms; TwoLevelReleased sets the
        // alpha back to 1 the next time it opens.
        if (refreshLayout.getState() == RefreshState.TwoLevel) {
            secondFloorContent.animate().alpha(0f).setDuration(500);
            twoLevelHeader.finishTwoLevel();
        }
    }

    public RefreshState getRefreshLayoutState() {
        // Returns null before bindViews has run.
        return null == refreshLayout ? null : refreshLayout.getState();
    }

    @Override
    public void onChannelPageSelected(int position) {
        super.onChannelPageSelected(position);
        // Pull-to-refresh, and with it the second floor, is enabled only on the channel whose
        // index is 0.
        refreshLayout.setEnableRefresh(channels.get(position).getIndex() == 0);
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        logoView.setVisibility(View.GONE);
        if (getSecondBgRes() != 0)
            secondBgView.setImageResource(getSecondBgRes());
        if (getSecondBottomBgRes() != 0)
            secondBottomBgView.setImageResource(getSecondBottomBgRes());
        // Runs on each lazy resume, so the listeners are set again, while the content fragment is
        // added only if it is not already attached.
        setupTwoLevel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwoLevelHideUpdate(BackHomeEvent event) {
        finishTwoLevel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwoLevelRefreshUpdate(TwoLevelRefreshEvent event) {
        // statusOpenRefresh starts a refresh programmatically; any other status ends the current
        // refresh with no delay.
        if (TwoLevelRefreshEvent.statusOpenRefresh == event.status) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh(0);
        }
    }

    public void setRefreshMargin(boolean flag) {
        // Guards calls that arrive before bindViews has set refreshLayout.
        if (null == refreshLayout) return;
        refreshLayout.setEnableRefresh(flag);
        if (flag) {
            topBgView.setVisibility(View.VISIBLE);
        } else {
            topBgView.setVisibility(View.GONE);
        }
    }
}
