/*
 * Shows one leader's profile in a collapsing header above two tabs. The leader passed in the
 * intent extra LEADER_DATA fills in the name, post and avatar at once, and its id is used to
 * request the full detail through presenter4. The reply, in handleLeaderDetail, rewrites the
 * header and builds the tab pages. As the app bar collapses, a title text and its background fade
 * in. Page-view and time-on-page statistics are sent on resume and pause, but only when a leader
 * was passed.
 */
package com.dravator.basic.main.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.base.NewsCardActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.presenter.main.LeaderDetailPresenter;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.main.LeaderDetailWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.Main2ChannelTitleView;

import app.adapter2.LeaderDetailPagerAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.ui.IndicatorBinder;
import app.ui.StatusBarHelper;

@Route(path = "/main/LeaderDetailActivity")
public class LeaderDetailActivity extends NewsCardActivity<LeaderDetailPresenter> implements LeaderDetailWrapper.View {

    public Toolbar toolbar;
    public ImageView backImage;
    public MagicIndicator magicIndicator;
    public View divider;
    public ViewPager viewPager;
    public LinearLayout detailContainer;
    public TextView nameText;
    public TextView postText;
    public ImageView avatarImage;
    public View cardViewImg;
    public ConstraintLayout containerLayout;
    public AppBarLayout appBarLayout;
    public TextView titleText;
    public ImageView titleBgImage;
    public CollapsingToolbarLayout collapsingLayout;

    /**
     * Assigned in setPresenter and used in initData to request the detail, so setPresenter must
     * have run before initData.
     */
    public LeaderDetailPresenter presenter4;
    public View backView;
    /**
     * Titles of the two tabs. navigatorAdapter reads them by index and reports a fixed count of 2,
     * so any replacement array needs exactly two entries.
     */
    public String[] tabTitles = {"简历", "报道"};
    public LeaderBean leader;
    public ChannelBean channel;

    private void initViews(View v) {
        toolbar = v.findViewById(R.id.toolbar);
        backImage = v.findViewById(R.id.iv_back);

        magicIndicator = v.findViewById(R.id.magic_indicator);
        divider = v.findViewById(R.id.v_divider);
        viewPager = v.findViewById(R.id.viewPager);
        nameText = v.findViewById(R.id.tv_name);
        postText = v.findViewById(R.id.tv_post);
        avatarImage = v.findViewById(R.id.iv_img);
        containerLayout = v.findViewById(R.id.cl_container);
        appBarLayout = v.findViewById(R.id.appbar);
        titleText = v.findViewById(R.id.tv_title);
        titleBgImage = v.findViewById(R.id.iv_title_bg);
        collapsingLayout = v.findViewById(R.id.collapsing_layout);
        detailContainer = v.findViewById(R.id.ll_leader_detail);
        cardViewImg = v.findViewById(R.id.card_view_img);

        // backView and backImage are bound to the same iv_back view, and only backView gets the
        // click listener.
        backView = v.findViewById(R.id.iv_back);
        backView.setOnClickListener(this::onBackClicked);
    }

    private void initAppBarScroll() {
        appBarLayout.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
    }

    private void onBackClicked(View v) {
        handleBackClick(v);
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The fade follows the collapse fraction. For example, with a scroll range of 300 and an
        // offset of -150 the alpha is 0.5; at -280 the fraction is about 0.93, which is above 0.9,
        // so it snaps to full opacity.
        float percent = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
        titleText.setAlpha(percent > 0.9F ? 1 : percent);
        titleBgImage.setAlpha(percent > 0.9F ? 1 : percent);
    }

    private void handleBackClick(View v) {
        // The listener is only attached to iv_back, so this check passes for every click it
        // receives.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public boolean useTransparentStatusBar() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_leader_detail;
    }

    @Override
    public void initData() {
        initViews(floatView);
        if (NightModeManager.getInstance().isNightMode()) {
            StatusBarHelper.clearStatusBarDarkMode(this);
        } else {
            StatusBarHelper.setStatusBarDarkMode(this);
        }
        // The status bar is transparent here (useTransparentStatusBar), so the toolbar is made
        // taller by the status bar height to keep its content clear of the bar.
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        layoutParams.height += StatusBarHelper.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParams);
        if (SiteConfigHelper.isAlternateLeaderTabs()) {
            tabTitles = new String[]{"履历介绍", "相关新闻"};
        }
        if (SiteConfigHelper.isLeaderInfoCentered()) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) detailContainer.getLayoutParams();
            params.gravity = Gravity.CENTER_VERTICAL;
            detailContainer.setLayoutParams(params);
        }

        // The container's height is read before its top margin changes, and the collapsing layout
        // is made that height plus the margin. For example, a 600px container with a 72px status
        // bar and 44dp equal to 132px gives a margin of 204 and a collapsing height of 804.
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) containerLayout.getLayoutParams();
        int height = params.height;
        int topMargin = StatusBarHelper.getStatusBarHeight(this) + DensityUtils.dp2px(this, 44);
        params.topMargin = topMargin;
        containerLayout.setLayoutParams(params);
        collapsingLayout.getLayoutParams().height = height + topMargin;
        initAppBarScroll();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no colour set reports an intrinsic width of 16dp, so it serves as a
        // spacer between the tab titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dp2px(LeaderDetailActivity.this, 16);
            }
        });
        LeaderDetailParams params2 = new LeaderDetailParams();

        // Without LEADER_DATA no detail is requested and the header keeps its layout defaults.
        // CHANNEL_DATA is only used for the statistics in onPause and onResume.
        leader = getIntent().getParcelableExtra("LEADER_DATA");
        channel = getIntent().getParcelableExtra("CHANNEL_DATA");
        if (leader != null) {
            params2.setLeaderId(leader.getId());
            presenter4.requestLeaderDetail(params2);
            nameText.setText(leader.getLeaderName());
            titleText.setText(leader.getLeaderName());
            postText.setText(leader.getAdministrativeLevel());
            // An empty icon hides the avatar card. Otherwise Glide loads the icon, from cache only
            // when ImageLoader2 says so, and shows the default user image until it arrives.
            if (TextUtils.isEmpty(leader.getLeaderIcon())) {
                cardViewImg.setVisibility(View.GONE);
            } else {
                cardViewImg.setVisibility(View.VISIBLE);
                Glide.with(this).load(leader.getLeaderIcon()).apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(context))).placeholder(R.drawable.ic_user_default).into(avatarImage);
            }
        }

    }

    public final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(LeaderDetailActivity.this);
            indicator.setMode(2);
            // The indicator line is 20dp wide and drawn in the app's theme colour.
            indicator.setLineWidth(DensityUtils.dp2px(context, 20f));
            indicator.setColors(AppThemeInstance.getInstance().getThemeColor());
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            Main2ChannelTitleView titleView = new Main2ChannelTitleView(context);
            titleView.setNeedBold(true);
            titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_black05_dd));
            titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_black60_66));
            titleView.setText(tabTitles[index]);
            titleView.setTextSize(18);
            titleView.setPadding(0, 0, 0, 0);
            // Tapping a title jumps straight to that page without the swipe animation.
            titleView.setOnClickListener(v -> selectTab(index, v));
            return titleView;
        }

        public final void selectTab(int index, View v) {
            viewPager.setCurrentItem(index, false);
        }
    };

    @Override
    public void handleLeaderDetail(LeaderDetailBean leaderDetailBean) {
        nameText.setText(leaderDetailBean.getLeaderName());
        titleText.setText(leaderDetailBean.getLeaderName());
        postText.setText(leaderDetailBean.getAdministrativeLevel());
        String icon = leaderDetailBean.getLeaderIcon();
        if (TextUtils.isEmpty(icon)) {
            cardViewImg.setVisibility(View.GONE);
        } else {
            cardViewImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(icon)
                    .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(context)))
                    .placeholder(R.drawable.ic_user_default)
                    .into(avatarImage);
        }

        // The tab bar and divider are only made visible here; when the flag is not 1 they keep
        // whatever visibility the layout gives them.
        if (leaderDetailBean.getIsShowDetail() == 1) {
            magicIndicator.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
        // The pager adapter is rebuilt from each detail reply and tied to the indicator, and the
        // pager then opens on the second tab (index 1) rather than the first.
        viewPager.setAdapter(new LeaderDetailPagerAdapter(getSupportFragmentManager(), leaderDetailBean));
        IndicatorBinder.bindViewPager(magicIndicator, viewPager);
        viewPager.setCurrentItem(1);
    }

    @Override
    public void handleError(boolean isNetworkError, String errorMessage, int errorCode, String url) {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (leader != null) {
            // Time on the page is reported from enterTime with the same parameters as the page
            // view sent in onResume.
            AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.leaderParams(null, null,channel, leader));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (leader != null) {
            AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.leaderParams(null, null,channel, leader));
        }
    }

    @Override
    public void setPresenter(LeaderDetailWrapper.Presenter presenter) {
        presenter4 = (LeaderDetailPresenter) presenter;
    }
}
