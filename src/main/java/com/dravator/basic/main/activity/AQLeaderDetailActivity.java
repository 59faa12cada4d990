/*
 * Shows a leader's profile page. initData binds the views and pads the toolbar and header for the
 * transparent status bar. It then reads the LEADER_DATA and CHANNEL_DATA intent extras, fills the
 * header from the passed LeaderBean and asks the presenter for the full details. When the
 * presenter calls back with handleLeaderDetail, the header is refreshed from the response, a
 * background image is loaded from the passed bean, and a LeaderNewsFragment for the leader is
 * placed in fl_container. Scrolling the app bar fades in the collapsed title, and onResume and
 * onPause send analytics while a leader bean is present.
 */
package com.dravator.basic.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.presenter.main.LeaderDetailPresenter;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.wrapper.main.LeaderDetailWrapper;
import com.dravator.basic.main.R;

import app.fragment.LeaderNewsFragment;

import app.ui.StatusBarHelper;

/**
 * <p>类描述：领导详情页</p>
 */
@Route(path = "/main/AQLeaderDetailActivity")
public class AQLeaderDetailActivity extends NewsCardActivity<LeaderDetailPresenter> implements LeaderDetailWrapper.View {
    public Toolbar toolbar;
    public ImageView avatarView;
    public TextView nameView;
    public TextView postView;
    public TextView jobIntroView;
    public ConstraintLayout containerLayout;

    public ImageView backgroundView;

    public AppBarLayout appBarLayout;

    public TextView titleView;
    public ImageView titleBgView;

    /**
     * Assigned only through setPresenter, and initData calls requestLeaderDetail on it whenever a
     * leader bean was passed, so it must be set before initData runs.
     */
    public LeaderDetailPresenter presenter2;

    public CollapsingToolbarLayout collapsingLayout;


    /**
     * Called from initData with floatView as root; the back button is the only view not kept in a
     * field and only gets a click listener.
     */
    private void initViews(final View root) {
        toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        ImageView backView = (ImageView) root.findViewById(R.id.iv_back);
        nameView = (TextView) root.findViewById(R.id.tv_name);
        postView = (TextView) root.findViewById(R.id.tv_post);
        jobIntroView = (TextView) root.findViewById(R.id.tv_job_intro);
        avatarView = (ImageView) root.findViewById(R.id.iv_img);
        containerLayout = (ConstraintLayout) root.findViewById(R.id.cl_container);

        appBarLayout = (AppBarLayout) root.findViewById(R.id.appbar);


        titleView = (TextView) root.findViewById(R.id.tv_title);
        titleBgView = (ImageView) root.findViewById(R.id.iv_title_bg);

        collapsingLayout = (CollapsingToolbarLayout) root.findViewById(R.id.collapsing_layout);

        backgroundView = (ImageView) root.findViewById(R.id.iv_bg);

        backView.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        // The id check means this handler finishes the activity only when it is attached to
        // iv_back.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Null when the LEADER_DATA extra is absent; then no detail request is sent and no analytics
     * are tracked. handleLeaderDetail reads it without a check, which holds because the request is
     * only sent when it is non-null.
     */
    public LeaderBean leaderBean;
    public ChannelBean channelBean;

    @Override
    public boolean useTransparentStatusBar() {
        // The content draws under the status bar, which is why initData adds the status bar height
        // to the toolbar and the header.
        return true;
    }

    /**
     * AppBarLayout 滑动监听
     */
    public final void addAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(this::onOffsetChanged);
    }


    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // The fraction of the app bar scrolled away: a total range of 400 px and an offset of -200
        // gives 0.5.
        float alpha = Math.abs((float) verticalOffset) / appBarLayout.getTotalScrollRange();

        // Values above 0.9 snap to fully opaque, so an offset of -380 out of 400 (0.95) already
        // shows the title and its background solidly before the bar is fully collapsed.
        titleView.setAlpha(alpha > 0.9f ? 1f : alpha);
        titleBgView.setAlpha(alpha > 0.9f ? 1f : alpha);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_aq_leader_detail;
    }


    @Override
    public void handleError(boolean flag, String s, int i, String s1) {

    }

    @Override
    public void handleLeaderDetail(LeaderDetailBean bean) {
        // The response replaces the name first shown from the passed bean, both in the header and
        // in the collapsed title.
        nameView.setText(bean.getLeaderName());
        titleView.setText(bean.getLeaderName());

        postView.setText(bean.getAdministrativeLevel());

        String jobIntro = bean.getJobIntroduction();
        // A null or empty introduction hides the view with GONE, so it takes no space instead of
        // leaving a blank line.
        if (!TextUtils.isEmpty(jobIntro)) {
            jobIntroView.setText(jobIntro);
            jobIntroView.setVisibility(View.VISIBLE);
        } else {
            jobIntroView.setVisibility(View.GONE);
        }


        // shouldOnlyUseCache decides whether Glide may go to the network; when it returns true,
        // only an image already cached can appear, and the placeholder is shown while loading.
        Glide.with(this).load(bean.getLeaderIcon()).apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(context))).
                placeholder(R.drawable.ic_user_default)
                .into(avatarView);


        // The background URL comes from the introduction field of the bean passed in the intent,
        // not from the response; when it is empty, the layout's own background stays.
        if (!TextUtils.isEmpty(leaderBean.getIntroduction())) {
            Glide.with(this).load(leaderBean.getIntroduction()).apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(context))).
                    placeholder(R.drawable.ic_leader_detail_bg)
                    .into(backgroundView);
        }


        // The news list needs the detail response, so it is added only once the request has
        // answered, replacing whatever occupies fl_container.
        replaceFragment(R.id.fl_container, LeaderNewsFragment.newInstance(bean));
    }

    @Override
    public void initData() {
        // Views must be bound first, because every later step here touches them.
        initViews(floatView);

        // The status bar style follows night mode so its content stays readable against the
        // current theme.
        if (NightModeManager.getInstance().isNightMode()) {
            StatusBarHelper.clearStatusBarDarkMode(this);
        } else {
            StatusBarHelper.setStatusBarDarkMode(this);
        }

        ViewGroup.LayoutParams toolbarParams = toolbar.getLayoutParams();
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(this);
        // Grows the toolbar by the status bar height: a 132 px toolbar with a 72 px status bar
        // becomes 204 px.
        toolbarParams.height = toolbarParams.height + statusBarHeight;

        toolbar.setLayoutParams(toolbarParams);

        CollapsingToolbarLayout.LayoutParams linearLayoutParams = (CollapsingToolbarLayout.LayoutParams) containerLayout.getLayoutParams();

        int oldContainerHeight = linearLayoutParams.height;

        // Pushes the header below the padded toolbar: with a 72 px status bar and 44dp at density
        // 3 (132 px), the top margin is 204 px.
        linearLayoutParams.topMargin = statusBarHeight + DensityUtils.dp2px(this, 44f);

        containerLayout.setLayoutParams(linearLayoutParams);

        // The height added to the collapsing layout is exactly this new top margin.
        int newContainerHeight = linearLayoutParams.topMargin;


        // Keeps the whole container visible below the toolbar: a 600 px container with a 204 px
        // margin gives an 804 px collapsing layout.
        collapsingLayout.getLayoutParams().height = oldContainerHeight + newContainerHeight;


        addAppBarListener();


        LeaderDetailParams params = new LeaderDetailParams();

        // Either extra may be missing and come back null; channelBean is only used for analytics.
        leaderBean = getIntent().getParcelableExtra("LEADER_DATA");
        channelBean = getIntent().getParcelableExtra("CHANNEL_DATA");

        // The passed bean fills the header at once, so the page is not blank while the detail
        // request runs; handleLeaderDetail overwrites these values later.
        if (leaderBean != null) {
            params.setLeaderId(leaderBean.getId());
            presenter2.requestLeaderDetail(params);
            nameView.setText(leaderBean.getLeaderName());

            titleView.setText(leaderBean.getLeaderName());

            postView.setText(leaderBean.getAdministrativeLevel());

            Glide.with(this).load(leaderBean.getLeaderIcon()).apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader2.shouldOnlyUseCache(context))).
                    placeholder(R.drawable.ic_user_default).into(avatarView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != leaderBean) {
            // Reports the time since enterTime together with the channel and leader parameters,
            // pairing with the page view sent in onResume.
            AppStatisticUtils.getInstance().trackTimed(
                    enterTime,
                    AnalyticsParamsBuilder.leaderParams(
                            null,
                            null,
                            channelBean,
                            leaderBean));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume counts as a new page view, so returning from another screen is tracked
        // again.
        if (null != leaderBean) {
            AppStatisticUtils.getInstance().trackPageView(
                    AnalyticsParamsBuilder.leaderParams(
                            null,
                            null,
                            channelBean,
                            leaderBean));
        }
    }

    @Override
    public void setPresenter(LeaderDetailWrapper.Presenter presenter) {
        // The cast requires the presenter to be a LeaderDetailPresenter; any other implementation
        // throws ClassCastException.
        presenter2 = (LeaderDetailPresenter) presenter;
    }
}
