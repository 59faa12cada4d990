/*
 * Shows the user's points balance and grade above a tabbed pager of point-related fragments, and
 * asks users without a full profile to bind a phone instead. initData binds views, sets the
 * toolbar and click actions, and builds the tabs. onResume checks UserManager each time the screen
 * is shown: it either hides the bind prompt and requests points through a lazily created
 * presenter, or shows the prompt and hides the header. The presenter reports back through
 * handlePersonalIntegral or handleError, which fill integralText and levelText.
 * SiteConfigHelper.isDailyTaskHidden chooses both the tab titles and the fragment list, so the two
 * must keep the same count and order.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.CustomColorTransitionPagerTitleView;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.user.IntegralDetailActivityPresenter;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.user.IntegralDetailActivityWrapper;
import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.news.adapter.ChannelPagerAdapter;
import app.session.UserManager;
import app.ui.RouteNavigator;
import androidx.core.content.ContextCompat;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 积分明细
 */
@Route(path = "/me/activity/IntegralDetailActivity")
public class IntegralDetailActivity extends BaseActivity<IntegralDetailActivityPresenter> implements IntegralDetailActivityWrapper.View {

    /**
     * Holds the available points from the response, or "0" after a failed points request.
     */
    public TextView integralText;
    public TextView levelText;
    public ImageButton backButton;
    public TextView titleText;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public TextView integralRuleView;

    public TextView bindPhoneText;
    public RelativeLayout bindPhoneLayout;
    public EmptyLayout emptyLayout;
    public RelativeLayout topLayout;

    /**
     * Built only on the first initTabs call; a later call reuses it together with its first
     * fragment list.
     */
    public ChannelPagerAdapter pagerAdapter;

    /**
     * Only looks up views; the click handlers are set in initActions.
     */
    private void bindViews(View view) {
        backButton = view.findViewById(R.id.left_btn);
        titleText = view.findViewById(R.id.title_tv);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.view_pager);
        integralRuleView = view.findViewById(R.id.integral_rule);
        integralText = view.findViewById(R.id.integral);
        levelText = view.findViewById(R.id.tv_level);
        bindPhoneText = view.findViewById(R.id.tv_bind_phone);
        bindPhoneLayout = view.findViewById(R.id.rl_bind_phone);
        emptyLayout = view.findViewById(R.id.empty_view);
        topLayout = view.findViewById(R.id.rl_top);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_integral_detail;
    }

    /**
     * Only errors tagged with PersonalIntegralLogic's class name are handled here, by resetting
     * the balance to "0" and hiding the level line; errors with any other tag change nothing.
     */
    @Override
    public void handleError(boolean isChanged, String tag, int error_no, String msg) {
        if (TextUtils.equals(tag, PersonalIntegralLogic.class.getName())) {
            integralText.setText("0");
            levelText.setVisibility(View.GONE);
        }


    }

    @Override
    public void handlePersonalIntegral(PersonalIntegralResponse personalIntegralResponse) {
        integralText.setText(String.valueOf(personalIntegralResponse.getAvailableIntegral()));
        // The grade name is appended after its label only when it is non-empty; for example, grade
        // 3 with name "Silver" gives now_level + "3  段位：Silver", while an empty name gives
        // now_level + "3".
        String level = TextUtils.isEmpty(personalIntegralResponse.getGradeName()) ?
                (getString(R.string.now_level) + personalIntegralResponse.getGrade()) :
                (getString(R.string.now_level) +
                        personalIntegralResponse.getGrade() + "  段位："+personalIntegralResponse.getGradeName());
        levelText.setText(level);
    }

    /**
     * Builds the tab strip and the pager with one tab when daily tasks are hidden and two
     * otherwise, and links the two so that tabs and pages share indexes.
     */
    private void initTabs() {
        final String[] titles = SiteConfigHelper.isDailyTaskHidden() ? new String[]{"积分明细"} : new String[]{"每日任务", "积分明细"};
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                // Each title gets the normal and selected colors, 14 text size and 20dp side
                // padding, and tapping it moves the pager to the same index i, which relies on
                // titles and pageViews lining up.
                final CustomColorTransitionPagerTitleView transitionView = new CustomColorTransitionPagerTitleView(context);
                transitionView.setNormalColor(ContextCompat.getColor(IntegralDetailActivity.this.context, R.color.color_center_text_99_66));
                transitionView.setSelectedColor(ContextCompat.getColor(IntegralDetailActivity.this.context, R.color.color_text_00_ff));
                transitionView.setTextSize(14f);
                transitionView.setText(titles[i]);
                transitionView.setOnClickListener(view -> IntegralDetailActivity.this.viewPager.setCurrentItem(i));
                transitionView.setPadding(DisplayUtils.dp2px(20f), 0, DisplayUtils.dp2px(20f), 0);
                return transitionView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line under the selected tab takes the current theme color.
                final LinePagerIndicator indicator = new CustomLinePageIndicator(context);
                indicator.setColors(AppThemeInstance.getInstance().getThemeColor());
                return indicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow pager scrolling and page selection.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        List<Fragment> pageViews = new ArrayList<>();
        // Fragments are resolved from ARouter paths and cast to Fragment, in the same order as
        // titles: the daily-task page first when it is shown, and the points page last.
        if (SiteConfigHelper.isDailyTaskHidden()) {
            pageViews.add((Fragment) ARouter.getInstance().build("/me/activity/IntegralFragment").navigation());
        } else {
            pageViews.add((Fragment) ARouter.getInstance().build("/me/IntegralDaysTaskFragment").navigation());
            pageViews.add((Fragment) ARouter.getInstance().build("/me/activity/IntegralFragment").navigation());
        }
        if (pagerAdapter == null) {
            pagerAdapter = new ChannelPagerAdapter(getSupportFragmentManager(), pageViews);
        }
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initData() {
        // bindViews must fill the fields before initActions and initTabs use them.
        bindViews(floatView);
        ARouter.getInstance().inject(this);
        initActions();
        initTabs();
    }

    private void initActions() {
        backButton.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.ic_left_back_black);
        backButton.setOnClickListener(view -> onBackPressed());
        titleText.setText(getText(R.string.string_mine_integral));
        integralRuleView.setOnClickListener(IntegralDetailActivity::openIntegralRule);
        ((GradientDrawable) bindPhoneText.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColor());
        bindPhoneText.setOnClickListener(IntegralDetailActivity::openBindPhone);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed and dropped, so loadPersonalIntegral would build a new one
        // instead of reusing this one.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }

    }

    @Override
    public void onResume() {
        // Because this runs on every resume, a change in UserManager's profile state is picked up
        // whenever the screen is shown again, and points are requested again on each resume while
        // the profile is full.
        super.onResume();
        if (UserManager.getInstance().hasFullProfile()) {
            bindPhoneLayout.setVisibility(View.GONE);
            topLayout.setVisibility(View.VISIBLE);
            loadPersonalIntegral();
        } else {
            // Without a full profile, emptyLayout shows state 9 with the bind_phone_prompt text,
            // the bind layout appears and the points header is hidden.
            emptyLayout.showState(9, getResources().getString(R.string.bind_phone_prompt));
            bindPhoneLayout.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Static with a View parameter so it can be passed as a click listener by method reference;
     * the view is not used.
     */
    public static void openIntegralRule(View view) {
        RouteNavigator.navigateToPath("/me/activity/IntegralRuleActivity");
    }

    public static void openBindPhone(View view) {
        ARouter.getInstance().build("/me/bindPhone").navigation();
    }

    /**
     * Creates the presenter on first use, with this activity as both context and view, then
     * requests the points; the result comes back through handlePersonalIntegral or handleError.
     */
    private void loadPersonalIntegral() {
        if (presenter == null) {
            presenter = new IntegralDetailActivityPresenter(this, this);
        }
        presenter.getPersonalIntegral();
    }

    /**
     * Lets the presenter register itself; the cast accepts only an
     * IntegralDetailActivityPresenter.
     */
    @Override
    public void setPresenter(IntegralDetailActivityWrapper.Presenter presenter) {
        this.presenter = (IntegralDetailActivityPresenter) presenter;
    }

}
