/*
 * Settings screen that binds its rows and toggle switches, shows or hides them by site variant and
 * theme, and sends row taps to cache clearing, web pages or other screens. initData builds the
 * presenter, binds the views, sets the title bar, and then initView loads each switch from
 * SharedPreferences before attaching the listeners. onCheckedChanged writes the switches back. The
 * push and small-video keys are stored as the negation of the switch state. Logout shows a loading
 * dialog and asks the presenter to log out. Both the success callback and the logout-task error
 * callback clear cookies and the stored user, post a login event, open the login page and finish.
 */
package com.dravator.basic.me.activity;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.igexin.sdk.PushManager;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.CacheUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.MyToggleButton;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.user.LoginOutLogic;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.SelectMainPageEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.RecommendSwitchParam;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.presenter.user.ModifyUserInfoPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.user.ModifyUserInfoWrapper;
import com.dravator.basic.me.R;

import app.api.ApiService;

import app.nightmode.NightModeLifecycle;
import app.nightmode.NightModePrefs;

import app.player.XYVideoManager;

import com.yhao.floatwindow.FloatWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.LoginHelper;
import app.ui.RouteNavigator;
import app.ui.UrlChecker;

import dialog.LoadingDialogUtils;

import app.session.UserManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
/**
 * Registered as an ARouter route. It serves as the toggle listener for all five switches and as
 * the user-info view, so the presenter reports logout results back here.
 */
@Route(path = "/me/activity/SettingActivity")
public class SettingActivity extends BaseActivity implements MyToggleButton.OnCheckedChangeListener, ModifyUserInfoWrapper.View {
    public View cleanCacheView, aboutUsView, broadcastSettingView, defaultMainFragmentView, personalInfoExportView,privacyView, relatedAgreementsView;
    public RelativeLayout rlSmallVideoSwitch,personalInfoLayout,shareThirdInfoLayout;
    public TextView titleTv, cacheTv, defaultMainFragmentTv;
    public ImageButton leftBtn;
    public MyToggleButton wifiSwitch, pushSwitch, nightSwitch,smallVideoSwitch,recommendSwitch;
    public RelativeLayout rlRecommendSwitch;
    /**
     * Filled from preferences in initView. smallVideoOff holds the negation of SMALL_VIDEO_SWITCH
     * and is the value the small-video switch is checked with.
     */
    public boolean wifiSwitchOn, pushSwitchOn, smallVideoOff;
    public Button logoutBtn;

    /**
     * Created in initData before the views are bound. The logout row calls its requestLoginOut,
     * and the outcome comes back through handleLoginOutResult or handleError.
     */
    public ModifyUserInfoPresenter presenter9;
    /**
     * Cancel callback for the logout loading dialog. The presenter request that was already issued
     * is not cancelled here.
     */
    private static void onLogoutDialogCancel(DialogInterface dialogInterface) {
        // Nothing to do when the loading dialog is cancelled
    }

    @Override
    public String getStatusBarColor() {
        // toHexString drops leading zeros. An opaque 0xFF112233 gives "#ff112233", but a color
        // whose alpha is below 0x10 yields fewer than eight hex digits.
        return "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.color_bg_ff_1d1d1e));
    }
    
    /**
     * Every field used later by initView and onItemClick is assigned here, so this must run before
     * them. The variant checks below only ever make rows visible; otherwise each row keeps
     * whatever visibility the layout declares.
     */
    private void bindViews(View view) {
          rlRecommendSwitch = view.findViewById(R.id.rl_recommend_switch);
        pushSwitch = view.findViewById(R.id.btn_push_switch);
        wifiSwitch = view.findViewById(R.id.btn_wifi_switch);
        nightSwitch = view.findViewById(R.id.btn_night_switch);
        recommendSwitch = view.findViewById(R.id.btn_recommend_switch);
        smallVideoSwitch = view.findViewById(R.id.btn_small_video_switch);
        rlSmallVideoSwitch = view.findViewById(R.id.rl_small_video_switch);
        leftBtn = view.findViewById(R.id.left_btn);
        titleTv = view.findViewById(R.id.title_tv);
        cacheTv = view.findViewById(R.id.tv_clean_cache);
        logoutBtn = view.findViewById(R.id.btn_logout);
        cleanCacheView = view.findViewById(R.id.rl_clean_cache);
        defaultMainFragmentView = view.findViewById(R.id.rl_default_main_fragment);
        defaultMainFragmentTv = view.findViewById(R.id.tv_default_main_fragment);
        aboutUsView = view.findViewById(R.id.rl_about_us);
        broadcastSettingView = view.findViewById(R.id.rl_broadcast_setting);
        personalInfoExportView = view.findViewById(R.id.rl_personal_info_export);
        privacyView = view.findViewById(R.id.rl_privacy);
        relatedAgreementsView = view.findViewById(R.id.tv_related_agreements);
        personalInfoLayout = view.findViewById(R.id.rl_personal_info);
        shareThirdInfoLayout = view.findViewById(R.id.rl_share_third_info);
        // All clickable rows share one handler that dispatches on the view id.
        leftBtn.setOnClickListener(this::onItemClick);
        cleanCacheView.setOnClickListener(this::onItemClick);
        aboutUsView.setOnClickListener(this::onItemClick);
        broadcastSettingView.setOnClickListener(this::onItemClick);
        personalInfoExportView.setOnClickListener(this::onItemClick);
        logoutBtn.setOnClickListener(this::onItemClick);
        privacyView.setOnClickListener(this::onItemClick);
        relatedAgreementsView.setOnClickListener(this::onItemClick);
        defaultMainFragmentView.setOnClickListener(this::onItemClick);
        relatedAgreementsView.setOnClickListener(this::onItemClick);
        personalInfoLayout.setOnClickListener(this::onItemClick);
        shareThirdInfoLayout.setOnClickListener(this::onItemClick);
        if (SiteConfigHelper.isVariantN1()) {
            personalInfoExportView.setVisibility(View.VISIBLE);
        }
        if (SiteConfigHelper.isVariantJ2()){
            relatedAgreementsView.setVisibility(View.VISIBLE);
        }
        if (SiteConfigHelper.isVariantP2()){
            personalInfoLayout.setVisibility(View.VISIBLE);
            shareThirdInfoLayout.setVisibility(View.VISIBLE);
        }
        privacyView.setVisibility(View.VISIBLE);
    }

    private void initTitleBar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(R.string.me_setting);
        leftBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches on the clicked view's id. An id that matches no branch does nothing.
     */
    private void onItemClick(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.rl_clean_cache) {
            CacheUtils.clearAppCache(this);
            ToastUtils2.showToast("清理完成");
            // The size is read again after clearing, so the label shows what remains rather than
            // the old total.
            cacheTv.setText(CacheUtils.getTotalCacheSize(this));
        } else if (id == R.id.rl_about_us) {
            String url = "MediaConvergenceXinhua-qmtUserCenter#/pages/about/about-us?hideTopView=1";
            RouteNavigator.openWebUrl(this, url);
        } else if (id == R.id.rl_broadcast_setting) {
            RouteNavigator.navigateToPath("/me/BroadcastSettingActivity");
        } else if (id == R.id.rl_personal_info_export) {
            RouteNavigator.openWebUrl(this,  "MediaConvergenceXinhua-QMTexportProfile#/page/index?hideTopView=1&login=1");
        } else if (id == R.id.btn_logout) {
            // The dialog is dismissed only in handleLoginOutResult or handleError.
            // LoginHelper.logout runs right after the request is issued, without waiting for the
            // server response.
            LoadingDialogUtils.show(this, "正在退出", true, SettingActivity::onLogoutDialogCancel);
            presenter9.requestLoginOut();
            LoginHelper.INSTANCE.logout();
        }else if (id == R.id.rl_privacy) {
            // The URL is checked asynchronously. openPrivacyPage receives the whitelist result and
            // picks which page to open.
            UrlChecker.checkUrlAsync("https://portal.example/html/privacyStatement.html", this::openPrivacyPage);
        }else if (id == R.id.tv_related_agreements) {
            RouteNavigator.openWebUrl(context,  "https://portal.example/html/Relatedagreements.html");
        }else if (id == R.id.rl_default_main_fragment) {
            // Opens the main-page picker with isSetting set to true.
            ARouter.getInstance()
                    .build("/main/SelectFirstActivity")
                    .withBoolean("isSetting", true)
                    .navigation(context);

        } else if (id == R.id.rl_personal_info) {
           // The personal-info page needs a logged-in user; otherwise only a toast is shown.
           if (UserManager.getInstance().isLoggedIn()) {
               RouteNavigator.openWebUrl(context, "https://portal.example/html/informationGathering.html");
           } else {
               ToastUtils2.showToast("请登录后查看");
           }
        }else if (id == R.id.rl_share_third_info) {
            RouteNavigator.openWebUrl(context, "https://portal.example/html/eventList.html");
        }
    }

    /**
     * Callback for the URL check. A whitelisted result opens the portal copy of the statement;
     * otherwise it opens the other page, which carries a siteId query parameter.
     */
    public final void openPrivacyPage(boolean isInLocalWhitelist) {
        String url;
        if (isInLocalWhitelist) {
            url = "https://portal.example/html/privacyStatement.html";
        }else{
            url = "https://news.example/html/privacyStatement.html?siteId=YOUR_SITE_ID";
        }
        openWebPage(url);
    }

    private  void openWebPage(String url){
        // getHtmlTitle asks the web screen to take its title from the page, because no title is
        // passed here.
        WebBean webBean = new WebBean(13, null, url);
        ARouter.getInstance().build("/main/url")
                .withParcelable("web_bean", webBean)
                .withBoolean("getHtmlTitle", true)
                .withBoolean("isBack", true)
                .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                .navigation(activity);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        // Order matters: the presenter and views must exist before initTitleBar and initView touch
        // the bound fields.
        ARouter.getInstance().inject(this);
        presenter9 = new ModifyUserInfoPresenter(context, this);
        bindViews(floatView);
        initTitleBar();
        initView();

        AppStatisticUtils.getInstance().trackCrash();
    }

    private void initView() {
        // The recommendation row is hidden for the listed variants and left as laid out for all
        // others.
        if (SiteConfigHelper.isVariantN1() || SiteConfigHelper.isVariantB() || SiteConfigHelper.isVariantN() || SiteConfigHelper.isVariantC0() || SiteConfigHelper.isVariantZ1() || SiteConfigHelper.isVariantH1()) {
            rlRecommendSwitch.setVisibility(View.GONE);
        }
        if (AppFeatureConfig.isAlwaysOn()) {
            rlSmallVideoSwitch.setVisibility(View.VISIBLE);
        }
        // Shown only for variants G and G2, and never while the store check is active.
        defaultMainFragmentView.setVisibility(((SiteConfigHelper.isVariantG() || SiteConfigHelper.isVariantG2()) && !AppThemeInstance.getInstance().isAndroidStoreCheck(this)) ? View.VISIBLE : View.GONE);
        // Solemn mode gives all five switches a blue on-state color; every other mode uses red.
        if (AppThemeInstance.getInstance().isSolemnMode()) {
            wifiSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            pushSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            nightSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            recommendSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
            smallVideoSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_blue));
        } else {
            wifiSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            pushSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            nightSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            recommendSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
            smallVideoSwitch.setColorBackLayerOn(ContextCompat.getColor(this, R.color.color_theme_red));
        }
        // PUSH_SWITCH is true when push is turned off, so the switch is checked with its negation:
        // stored true means unchecked.
        pushSwitchOn = SpUtils.getBoolean(this, "PUSH_SWITCH");
        wifiSwitchOn = SpUtils.getBoolean(this, "WIFI_SWITCH");
        // SMALL_VIDEO_SWITCH is inverted too: stored true gives smallVideoOff false, and the
        // switch is unchecked.
        smallVideoOff = !SpUtils.getBoolean(this, "SMALL_VIDEO_SWITCH");
        pushSwitch.setChecked(!pushSwitchOn);
        if (wifiSwitchOn) {
            wifiSwitch.setChecked(true);
        } else {
            wifiSwitch.setChecked(false);
        }
        // The night-mode row is hidden in blue or festive themes.
        findViewById(R.id.rl_night_switch).setVisibility(AppThemeInstance.getInstance().isBlueOrFestiveMode() ? View.GONE : View.VISIBLE);
        nightSwitch.setChecked(NightModePrefs.isNightMode(getApplicationContext()));
        // The recommendation switch is on when nothing has been stored yet.
        recommendSwitch.setChecked(SpUtils.getBooleanOrDefault(this, "RECOMMEND_SWITCH",true));
        // Each switch gets its initial value before its own listener is attached, so restoring
        // state never reaches onCheckedChanged.
        nightSwitch.setOnCheckedChangeListener(this);
        smallVideoSwitch.setChecked(smallVideoOff);
        smallVideoSwitch.setOnCheckedChangeListener(this);
        pushSwitch.setOnCheckedChangeListener(this);
        wifiSwitch.setOnCheckedChangeListener(this);
        smallVideoSwitch.setOnCheckedChangeListener(this);
        recommendSwitch.setOnCheckedChangeListener(this);
        cacheTv.setText(CacheUtils.getTotalCacheSize(this));
        // The logout button appears only for variants P2 and A1 with a logged-in user. The cast
        // needs the button background to be a GradientDrawable, which is then tinted with the
        // theme color.
        if ((SiteConfigHelper.isVariantP2() || SiteConfigHelper.isVariantA1()) && UserManager.getInstance().isLoggedIn()) {
            logoutBtn.setVisibility(View.VISIBLE);
            GradientDrawable gradientDrawable = (GradientDrawable) logoutBtn.getBackground();
            gradientDrawable.setColor(AppThemeInstance.getInstance().getThemeColor());
        }
        if (AppThemeInstance.getInstance().isAndroidStoreCheck(this)) {
            findViewById(R.id.rl_about_us).setVisibility(View.GONE);
        }
        // Called with null to fill the default-page label at startup. The same method is also an
        // EventBus subscriber for SelectMainPageEvent.
        setSelectPageName(null);
    }

    @Override
    public void onCheckedChanged(MyToggleButton toggleButton, boolean isChecked) {
        if (toggleButton.getId() == R.id.btn_push_switch) {
            SpUtils.putBoolean(SettingActivity.this, "PUSH_SWITCH", !isChecked);
            if (isChecked) {
                // Push is also started or stopped immediately, not only recorded.
                PushManager.getInstance().turnOnPush(this);
            } else {
                PushManager.getInstance().turnOffPush(this);
            }
        } else if (toggleButton.getId() == R.id.btn_wifi_switch) {
            SpUtils.putBoolean(SettingActivity.this, "WIFI_SWITCH", isChecked);
        } else if (toggleButton.getId() == R.id.btn_night_switch) {
            // Night mode is applied to the running screen before the preference is saved.
            NightModeLifecycle.applyNightMode(this, isChecked);
            NightModePrefs.setNightMode(this, isChecked);
        } else if (toggleButton.getId() == R.id.btn_small_video_switch) {
            // Switching off stops non-audio playback and hides the floating window, then stores
            // true under SMALL_VIDEO_SWITCH.
            if (!isChecked) {
                XYVideoManager.stopNonAudioPlayback();
                FloatWindow.hide();
            }
            SpUtils.putBoolean(this, "SMALL_VIDEO_SWITCH", !isChecked);
        } else if (toggleButton.getId() == R.id.btn_recommend_switch) {
            // The local flag is saved before the server call. A failed call is only printed, so
            // the local value stays as set. The parameter maps true to 1 and false to 0.
            SpUtils.putBoolean(this, "RECOMMEND_SWITCH", isChecked);
             RecommendSwitchParam recommendSwitchParam = new RecommendSwitchParam(isChecked ? 1 : 0);
             // The request runs on the io scheduler, is bound to the context's lifecycle and
             // delivers on the main thread. The response body is ignored.
             RetrofitManager.getInstance().create(ApiService.class).setRecommendEnabled("https://news.example/",recommendSwitchParam.getMapNotNull()).subscribeOn(Schedulers.io())
             .compose(RxLifecycleHelper.bindToContext(context))
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(new Observer<BaseResponse>() {
                 @Override
                 public void onNext(BaseResponse recommendSwitchResponse) {

                 }

                 @Override
                 public void onError(Throwable e) {
                     e.printStackTrace();
                 }

                 @Override
                 public void onComplete() {

                 }

                 @Override
                 public void onSubscribe(Disposable d) {

                 }
             });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this activity with the application's list only if no SettingActivity is
        // already there, so repeated resumes add it once.
        if (!BaseApplication.instance().isContains(SettingActivity.class)) {
            BaseApplication.instance().addActivity(this);
        }
    }

    public void clearCookies() {
        // The sync manager is created before CookieManager is used. Session cookies are removed
        // first, then all cookies.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();// 移除
        cookieManager.removeAllCookie();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectPageName(SelectMainPageEvent selectMainPageEvent){
        // A value of 0, which is also the default when the key is missing, shows the news label;
        // any other value shows the service label.
        if (SpUtils.getInt(SettingActivity.this, "selectFragmentType", 0) == 0){
            defaultMainFragmentTv.setText(getString(R.string.string_news_fragment));
        }else {
            defaultMainFragmentTv.setText(getString(R.string.string_service_fragment));
        }
    }

    /**
     * The presenter is created directly in initData, so this setter ignores its argument.
     */
    @Override
    public void setPresenter(ModifyUserInfoWrapper.Presenter presenter) {

    }

    @Override
    public void handleSendCodeResult(CommonResponse commonResponse) {

    }

    @Override
    public void handleModifyUserInfoResult(CommonResponse commonResponse, ModifyUserInfoParams modifyUserInfoParams) {

    }

    /**
     * On a successful logout, the local session is torn down and the login page is opened. The
     * LoginSuccessEvent is posted with null.
     */
    @Override
    public void handleLoginOutResult(CommonResponse commonResponse) {
        LoadingDialogUtils.dismiss();
        clearCookies();
        UserManager.getInstance().saveUserInfo(null);
        EventBus.getDefault().post(new LoginSuccessEvent(null));
        RouteNavigator.openLoginPage(activity);
        finish();
    }

    @Override
    public void handleUploadHeadImgResult(UploadHeadImgResult uploadHeadImgResult) {

    }

    @Override
    public void handleError(boolean isShowLoading, String taskId, int errorCode, String msg) {
        // Only errors whose task id equals the LoginOutLogic class name are handled. They get the
        // same teardown as a success, so a failed logout still clears the session locally; other
        // errors are ignored.
        if (TextUtils.equals(LoginOutLogic.class.getName(), taskId)) {
            LoadingDialogUtils.dismiss();
            clearCookies();
            UserManager.getInstance().saveUserInfo(null);
            EventBus.getDefault().post(new LoginSuccessEvent(null));
            RouteNavigator.openLoginPage(activity);
            finish();
        }
    }
}
