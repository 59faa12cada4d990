/*
 * The account page of the app: a header with the signed-in user's avatar, name and real-name
 * verification state, three channel lists loaded by code, and buttons routed by view id. Setup
 * runs in two steps: initData builds the presenter and starts an e-card fetch, then initWidget
 * binds the views and fills the header, which needs the views already bound. User info flows from
 * UserManager to the header, and a request through the presenter comes back in handleUserInfo or
 * handleError, which repaint without sending another request. Resume refreshes are throttled by
 * lastRefreshTime, while EventBus events force an unthrottled refresh.
 */
package com.dravator.basic.me.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MediaCheckEvent;
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent;
import com.dravator.basic.dao.model.events.RefreshUserInfoEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.hz.ECardData;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.model.response.user.O2OIsAdminResponse;
import com.dravator.basic.dao.model.response.user.O2OObjResponse;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.ThirdLoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.LoginPresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.user.LoginWrapper;
import com.dravator.basic.me.R;
import com.dravator.module_uar.util.NetworkUtil;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.ChannelCenterCardAdapter;
import app.news.adapter.ChannelHeaderAdapter;

import java.util.List;

import app.dialog2.CommonDialogFragment2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.StatusBarHelper;
import app.ui.RouteNavigator;
import app.ui.ChannelLauncher;

import app.stat.ModuleManager;

import app.session.UserManager;

@Route(path = "/me/meStyleWDXCFragment")
public class MeStyleWDXCFragment extends BaseFragment implements LoginWrapper.View {
    /**
     * Minimum gap between throttled refreshes, 10,000 ms: a resume at t=0 s sends a request, one
     * at t=6 s is skipped, one at t=12 s sends again.
     */
    private static final long REFRESH_USERINFO_INTERVAL = 10 * 1000L;

    /**
     * Created in initPresenter only when setPresenter has not already supplied one, and destroyed
     * and nulled in onDestroy; requestUserInfo dereferences it without a check, so requests need
     * it set.
     */
    public LoginWrapper.Presenter presenter;

    public ImageView headBgImage;
    public ImageView userLogoImage;
    public TextView usernameText;

    public TextView verifyStateText;
    public TextView verifyGoText;

    public RecyclerView commonRecyclerView;

    public RecyclerView cardRecyclerView;
    public LinearLayout cardLayout;

    public LinearLayout moreLayout;
    public RecyclerView moreRecyclerView;

    /**
     * The click targets below are looked up by the same ids as some image and text fields, so
     * userLogoView, verifyGoView and usernameView are the same views as userLogoImage,
     * verifyGoText and usernameText.
     */
    public View userLogoView;
    public View verifyGoView;
    public View settingView;
    public View hotCallView;
    public View applyView;
    public View modifyView;
    public View usernameView;


    /**
     * Starts at 0, so the first throttled check always passes because the current time minus 0 is
     * far above the interval.
     */
    public long lastRefreshTime;

    public MeStyleWDXCFragment() {
    }

    /**
     * Must run before initHeader and before any user-info repaint, since both touch these fields.
     * Every listener set here ends in onItemClick, which picks the action by view id.
     */
    private void bindViews(View rootView) {

        headBgImage = rootView.findViewById(R.id.v_head_bg);

        userLogoImage = rootView.findViewById(R.id.iv_user_logo);
        usernameText = rootView.findViewById(R.id.tv_username);

        verifyStateText = rootView.findViewById(R.id.tvMyVerifyState);
        verifyGoText = rootView.findViewById(R.id.tvMyVerifyGo);

        commonRecyclerView = rootView.findViewById(R.id.rv_common);

        cardRecyclerView = rootView.findViewById(R.id.rv_card);
        cardLayout = rootView.findViewById(R.id.ll_layout_card);

        moreLayout = rootView.findViewById(R.id.ll_layout_more);
        moreRecyclerView = rootView.findViewById(R.id.rv_more);

        userLogoView = rootView.findViewById(R.id.iv_user_logo);
        verifyGoView = rootView.findViewById(R.id.tvMyVerifyGo);

        settingView = rootView.findViewById(R.id.tv_setting);
        hotCallView = rootView.findViewById(R.id.tv_hot_call);
        applyView = rootView.findViewById(R.id.tv_apply);

        modifyView = rootView.findViewById(R.id.tv_modify);
        usernameView = rootView.findViewById(R.id.tv_username);

        userLogoView.setOnClickListener(this::onUserLogoClick);
        verifyGoView.setOnClickListener(this::onVerifyGoClick);
        settingView.setOnClickListener(this::onSettingClick);
        hotCallView.setOnClickListener(this::onHotCallClick);
        applyView.setOnClickListener(this::onApplyClick);

        modifyView.setOnClickListener(this::onModifyClick);
        usernameView.setOnClickListener(this::onUsernameClick);


    }

    private void initPresenter() {
        // Lets ARouter fill any annotated fields of this fragment before the presenter is checked.
        ARouter.getInstance().inject(this);
        if (presenter == null) {
            presenter = new LoginPresenter(getContext(), this);
        }

        // Also triggered again by onLoginChangedEvent, so the e-card fetch repeats after each
        // login.
        ChannelLauncher.INSTANCE.fetchECard();
    }

    private void initHeader() {
        ImageResourceUtils.setImageByName(headBgImage, "icon_me_center_bg_hz.png");

        initCommonList();
        initMoreList();
        initCardList();

        // The cast assumes the avatar's parent is a ConstraintLayout. The top margin pushes the
        // avatar below the status bar: with a 24 dp bar at density 3, it is 72 px plus 30 px for
        // the 10 dp, so 102 px.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) userLogoImage.getLayoutParams();
        layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(context2) + SizeUtils.dp2px(10.0F);
        userLogoImage.setLayoutParams(layoutParams);


    }

    private void onUserLogoClick(View view) {
        onItemClick(view);
    }

    private void onVerifyGoClick(View view) {
        onItemClick(view);
    }

    private void onSettingClick(View view) {
        onItemClick(view);
    }

    private void onApplyClick(View view) {
        onItemClick(view);
    }

    private void onModifyClick(View view) {
        onItemClick(view);
    }

    public final void onUsernameClick(View view) {
        onItemClick(view);
    }


    /**
     * Builds the fragment with no arguments bundle; nothing here reads arguments.
     */
    public static MeStyleWDXCFragment newInstance() {
        return new MeStyleWDXCFragment();
    }


    /**
     * The throttled entry point, used on resume.
     */
    private void refreshUserInfoThrottled() {
        updateUserInfo(true, true);
    }

    /**
     * Repaints the stored user at once without sending a user-info request.
     */
    private void repaintUserInfoWithoutRequest() {
        updateUserInfo(false, false);
    }

    /**
     * Shows the logged-in user's name, avatar and verification state; with checkInterval set,
     * calls within the refresh interval are skipped. Without sendRequest only the stored user is
     * shown.
     */
    private void updateUserInfo(boolean checkInterval, boolean sendRequest) {
        // The logged-out branch below runs before the interval check, so a logged-out header is
        // always repainted and never stamps lastRefreshTime.
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();

        if (userInfo == null || TextUtils.isEmpty(userInfo.getId())) {
            verifyStateText.setVisibility(View.GONE);
            verifyGoText.setVisibility(View.GONE);
            usernameText.setText(getResources().getString(R.string.me_login_register));
            userLogoImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_user_default_hz));
            return;
        }

        // Only throttled calls return here; repaints from responses and events pass straight
        // through.
        if (checkInterval && System.currentTimeMillis() - lastRefreshTime < REFRESH_USERINFO_INTERVAL) {
            return;
        }
        // The stamp is set before the network request. A response or failure reaching
        // handleUserInfo or handleError only repaints and sends no request. That stops a request,
        // response, request loop.
        lastRefreshTime = System.currentTimeMillis();

        usernameText.setText(userInfo.getUsername());
        if (TextUtils.isEmpty(userInfo.getHeadimg())) {
            ImageLoader2.clear2(activity, userLogoImage);
            userLogoImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_user_default_hz));
        } else {
            ImageLoader2.loadImageWithSize(3, getContext(), userLogoImage, userInfo.getHeadimg(), R.drawable.ic_user_default_hz, R.drawable.ic_user_default_hz);
        }

        verifyStateText.setVisibility(View.VISIBLE);
        verifyGoText.setVisibility(View.VISIBLE);
        // Only a verifyState of 0 shows the unverified labels with no icon; any other value,
        // negative ones included, shows the verified labels and icon.
        if (userInfo.getVerifyState() == 0) {
            verifyStateText.setText("未实名");
            verifyGoText.setText("去实名");
            verifyStateText.setCompoundDrawables(null, null, null, null);
        } else {
            verifyStateText.setText("已实名");
            verifyGoText.setText("实名信息");
            Drawable drawable = ContextCompat.getDrawable(context2, R.drawable.ic_me_center_verified);
            if (drawable != null) {
                // setCompoundDrawables draws nothing sensible without bounds, so the icon is given
                // its intrinsic size first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                verifyStateText.setCompoundDrawables(drawable, null, null, null);
            }
        }

        // The header is already painted at this point, so offline users still see the stored
        // profile. The stamp is also already set, so an offline resume within 10 s does not retry.
        if (!sendRequest || !NetworkUtil.isConnected(context2)) {
            return;
        }
        requestUserInfo(userInfo.getId());
    }


    /**
     * Avatar, name and the modify button all lead to the same edit page when logged in and to the
     * login page otherwise; the apply button has its own route. Settings and verification routes
     * are opened without a login check here.
     */
    @SuppressLint("InvalidRUsage")
    private void onItemClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_user_logo || id == R.id.tv_username) {
            if (UserManager.getInstance().isLoggedIn()) {
                RouteNavigator.navigateToPath("/me/ModifyInfoActivity");
            } else {
                RouteNavigator.openLoginPage(activity);
            }

        } else if (id == R.id.tv_apply) {
            if (UserManager.getInstance().isLoggedIn()) {
                RouteNavigator.navigateWhenLoggedIn("/mc/activity/RegisterCertificationActivity");
            } else {
                RouteNavigator.openLoginPage(activity);
            }

        } else if (id == R.id.tv_modify) {
            if (UserManager.getInstance().isLoggedIn()) {
                RouteNavigator.navigateToPath("/me/ModifyInfoActivity");
            } else {
                RouteNavigator.openLoginPage(activity);
            }
        } else if (id == R.id.tv_setting) {
            RouteNavigator.navigateToPath("/me/activity/SettingActivity");

        } else if (id == R.id.tvMyVerifyGo) {
            RouteNavigator.navigateToPath("/xuancheng/VerifyActivity");
        } else if (id == R.id.tv_hot_call) {
            // With setCancelable and setCanceledOnTouchOutside both false, neither the back key
            // nor a touch outside closes the dialog.
            CommonDialogFragment2.Builder builder = new CommonDialogFragment2.Builder(activity)
                    .setTitle("客服热线：0000-0000000")
                    .setTitleMargins(40, 40, 40, 40)
                    .setCancelText("取消")
                    .setConfirmText("拨打")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setListener(new CommonDialogFragment2.ActionListener() {

                        // The dialog has no input field use here, so content input is ignored.
                        @Override
                        public void onContentInput(String str) {
                        }

                        @Override
                        public void onConfirmClick() {
                            // PhoneUtils.dial opens the system dialer with the hotline filled in;
                            // it does not place the call by itself.
                            PhoneUtils.dial("0000-0000000");
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
            builder.build().showDialog();
        }
    }


    /**
     * The answer arrives asynchronously in handleUserInfo on success or handleError with the
     * UserInfoLogic method name on failure.
     */
    private void requestUserInfo(String userId) {
        UserInfoParams params = new UserInfoParams();
        params.userId = userId;
        presenter.getUserInfoDetail(params);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_wdxc;
    }

    /**
     * Fills the card section from channel code son3. The section is hidden when the list is null
     * or empty, or when context2 is gone by the time the callback runs; the result itself is
     * assumed non-null.
     */
    public final void initCardList() {
        final ChannelListParams params = new ChannelListParams();
        params.setCode("xinhua_center_son3_temp");
        ChannelUtil.loadChannelList(context2, params, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult result) {
                List<ChannelBean> list = result.getList();


                if (list == null || list.isEmpty() || context2 == null) {
                    cardLayout.setVisibility(View.GONE);
                    return;
                }

                cardLayout.setVisibility(View.VISIBLE);
                BaseItemAdapter adapter = new ChannelCenterCardAdapter(context2, list);
                adapter.setItemClickListener((position, data, view) -> {
                    // The adapter hands items back as Object, so the cast relies on the adapter
                    // holding the ChannelBean list passed in.
                    ChannelBean bean = (ChannelBean) data;
                    RouteNavigator.openChannel(view.getContext(), bean);

                });
                cardRecyclerView.setAdapter(adapter);
            }
        });


    }


    /**
     * Only failures of the user-info call are handled, compared by class name; errors from other
     * calls are ignored. Repainting without a request keeps a failing network from looping into
     * new requests. method is assumed non-null.
     */
    @Override
    public void handleError(boolean isCache, String method, int errCode, String errDetail) {
        if (method.equals(UserInfoLogic.class.getName())) {
            repaintUserInfoWithoutRequest();
        }
    }

    /**
     * This and the following empty handlers satisfy LoginWrapper.View; this screen makes none of
     * those calls itself.
     */
    @Override
    public void handleFindByVerifyPhone(Boolean isVerify) {

    }

    @Override
    public void handleIsO2OAdmin(O2OIsAdminResponse o2oAdminResponse) {

    }

    @Override
    public void handleLoginResult(LoginResult loginResult) {

    }

    @Override
    public void handleO2oToken(O2oTokenResponse o2oTokenResponse) {

    }

    @Override
    public void handleO2oUserInfo(O2OObjResponse o2OObjResponse) {

    }

    @Override
    public void handlePersonalIntegral(PersonalIntegralResponse personalIntegralResponse) {

    }

    @Override
    public void handlePersonalIntegralHZ(BaseResponse3<AddIntegralHZResponse> addIntegralHZResponse) {

    }

    @Override
    public void handleQueryMyAccount(MyAccountResponse myAccountResponse) {

    }

    @Override
    public void handleSendCodeResult(CommonResponse commonResponse) {

    }

    @Override
    public void handleSiteInfoResult(RequestSiteInfoResult requestSiteInfoResult) {

    }

    /**
     * Only a successful third-party login triggers a profile request for the returned user, whose
     * getUser result is assumed non-null.
     */
    @Override
    public void handleThirdLoginResult(ThirdLoginResult thirdLoginResult) {
        if (thirdLoginResult._success) {
            requestUserInfo(thirdLoginResult.getUser().getId());
        }
    }

    /**
     * The save must come first, because the repaint reads the user from UserManager rather than
     * from this parameter.
     */
    @Override
    public void handleUserInfo(UserInfoBean queryUserInfo) {
        UserManager.getInstance().saveUserInfo(queryUserInfo);
        repaintUserInfoWithoutRequest();
    }

    /**
     * Unlike the card and more sections, this one has no empty check: the adapter is set even for
     * a null or empty list, and is skipped only when context2 is gone. The list is wrapped in
     * ChannelHeaderData with type 20011 before being added.
     */
    public final void initCommonList() {
        commonRecyclerView.setLayoutManager(new LinearLayoutManager(context2));
        final ChannelListParams params = new ChannelListParams();
        params.setCode("xinhua_center_son1_temp");
        ChannelUtil.loadChannelList(context2, params, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult result) {
                if (context2 == null) {
                    return;
                }
                List<ChannelBean> list = result.getList();


                ChannelHeaderAdapter adapter = new ChannelHeaderAdapter(context2);
                commonRecyclerView.setAdapter(adapter);
                adapter.addOrUpdate(new ChannelHeaderData(20011, list));
            }
        });
    }

    /**
     * Runs the presenter setup; the view setup happens separately in initWidget.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initPresenter();

    }

    /**
     * bindViews has to run before initHeader, which sets images and layout params on the bound
     * views.
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        bindViews(rootView);
        initHeader();

    }

    /**
     * Same pattern as initCardList, for channel code son2 and the more section, with the same
     * hide-on-empty and detached-context rule.
     */
    public final void initMoreList() {
        final ChannelListParams params = new ChannelListParams();
        params.setCode("xinhua_center_son2_temp");
        ChannelUtil.loadChannelList(context2, params, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult result) {
                List<ChannelBean> list = result.getList();


                if (list == null || list.isEmpty() || context2 == null) {
                    moreLayout.setVisibility(View.GONE);
                    return;
                }

                moreLayout.setVisibility(View.VISIBLE);
                BaseItemAdapter adapter = new ChannelCenterCardAdapter(context2, list);
                adapter.setItemClickListener((position, data, view) -> {
                    ChannelBean bean = (ChannelBean) data;
                    RouteNavigator.openChannel(view.getContext(), bean);
                });
                moreRecyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * Returning false leaves the back press to the host.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Releases the presenter and nulls it, so no request can be sent through it afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        IBasePresenter basePresenter = presenter;
        if (basePresenter != null) {
            basePresenter.destroy();
            presenter = null;
        }
    }

    /**
     * Only the e-card is refetched here; the header is repainted by the next resume or a user-info
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        ChannelLauncher.INSTANCE.fetchECard();

    }

    /**
     * Bypasses the interval so an edited profile is shown and re-requested at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyUserInf(ModifyUserInfoEvent modifyUserInfoEvent) {
        updateUserInfo(false, true);
    }

    /**
     * Throttled, so quick switches back to this tab within 10 s send no new request.
     */
    @Override
    public void onResume() {
        super.onResume();

        refreshUserInfoThrottled();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        // Clears the module link held by ModuleManager each time the loaded page resumes.
        ModuleManager.getInstance().clearLinkedModule();
    }

    public final void onHotCallClick(View view) {
        onItemClick(view);
    }

    /**
     * Sticky, so after registration the most recent ECardData posted is delivered even if it was
     * posted earlier; this screen does nothing with it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshECardData(ECardData mECardData) {


    }

    /**
     * Requests directly without the interval check or a stamp update; an event with an empty user
     * id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEvent event) {
        if (!TextUtils.isEmpty(event.getUserId())) {
            requestUserInfo(event.getUserId());
        }
    }

    /**
     * Replaces the presenter; when called before initData, initPresenter keeps this one instead of
     * creating a new one.
     */
    @Override
    public void setPresenter(LoginWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(MediaCheckEvent event) {
        // Only the RELOAD_USER_UI type reacts, with an unthrottled repaint and request; other
        // media check types are ignored.
        if (event.getType() == MediaCheckEvent.RELOAD_USER_UI) {
            updateUserInfo(false, true);
        }
    }


}
