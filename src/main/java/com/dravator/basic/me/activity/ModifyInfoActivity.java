/*
 * Shows the signed-in user's profile and lets them edit the avatar, nickname, sex, phone binding,
 * password and bound street or department. On each resume it reloads the cached user from
 * UserManager and repaints the rows. Edits go to the presenter, and its result callbacks update
 * the cache and the views. Avatar and nickname changes first pass a content-scan step when
 * AppFeatureConfig enables it, and the scan callbacks come back on the UI thread. EventBus brings
 * phone and password changes in and sends profile, binding and logout changes out; userInfo and
 * bindRankData are the shared state that most handlers read and change.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RequestBodies;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.common.widget.CustomDialog;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.user.LoginOutLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.alireview.AliTokenResponse;
import com.dravator.basic.dao.model.events.BindStreetEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.ModifyPhoneEvent;
import com.dravator.basic.dao.model.events.ModifyPwdEvent;
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.BindRankModilarConfig;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.presenter.user.ModifyUserInfoPresenter;
import com.dravator.basic.dao.utils.AliScanHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.KeyValueCallback;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.user.ModifyUserInfoWrapper;
import com.dravator.basic.me.R;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.ApiService;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import dialog.LoadingDialogUtils;
import location.LocationHelper;
import mk.MiniProgramManager2;
import app.ui.popup.BindingStreetDialog;
import app.session.UserManager;
import app.ui.LoginHelper;
import app.ui.RouteNavigator;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 修改个人信息界面
 */

@Route(path = "/me/ModifyInfoActivity")
public class ModifyInfoActivity extends BaseActivity<ModifyUserInfoPresenter> implements ModifyUserInfoWrapper.View,
        View.OnClickListener {

    /**
     * The index of each label is the sex code written into userInfo in onClick, so index 0 gives
     * code 0, index 1 gives 1 and index 2 gives 2; refreshUserInfo shows the label through
     * getSexStr instead.
     */
    public static final String[] sexOptions = {"保密", "男", "女"};
    /**
     * loadBindRankConfig compares the single template code with this value: a match picks the
     * street title, and any other code picks the department title.
     */
    public static final String T_COLOMN_BINDING_STREET = "TCOM018";
    public static final String T_COLOMN_BINDING_DEPT = "TCOM019";
    /**
     * Request code for BindingStreetActivity; onActivityResult reloads the binding data when a
     * successful result comes back under it.
     */
    public static final int REQUEST_CODE_BINDING_STREET = 0x1;
    public ImageButton leftButton;
    public TextView titleView;
    public ImageView headImage;
    public TextView nickText;
    public TextView sexText;
    public TextView phoneText;
    public TextView modifyPwdText;
    public TextView modifyPwdTitleText;
    public Button logoutButton;
    public TextView warningText;
    public LinearLayout bindingStreetLayout;
    public TextView bindingStreetText;
    public CommonDialogFragment renameDialog;
    public CommonDialogFragment sexDialog;
    public Button lineOneButton;
    public Button lineTwoButton;
    public Button lineThreeButton;
    public View rlHeadView;
    public View rlNickView;
    public View rlSexView;
    public View rlBindView;
    public View rlModifyPwdView;
    public View logoutView;
    public View bindingStreetView;
    /**
     * Replaced on every showCommonDialog call, and the previous instance is dismissed first while
     * it is still added.
     */
    public CommonDialogFragment commonDialog;

    public View leftBtnView;
    /**
     * Reassigned from UserManager on every refreshUserInfo, so any change made to it must be saved
     * to UserManager before the next refresh or the change is lost.
     */
    public UserInfoBean userInfo;
    /**
     * Stays null until loadBindRankData receives a response with a non-empty name; handleClick and
     * loadBindRankConfig treat null as having no binding.
     */
    public BindRankModularData bindRankData;

    /**
     * Starts the screen with a plain explicit intent that carries no extras.
     */
    public static void startAction(Context context) {
        context.startActivity(new Intent(context, ModifyInfoActivity.class));
    }

    /**
     * EventBus throws if a subscriber registers twice, so the check guards against repeated
     * initData calls. The views must be bound before the title bar and the binding load, because
     * both write to the view fields.
     */
    @Override
    public void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ARouter.getInstance().inject(this);
        initViews(floatView);
        initTitleBar();
        loadBindRankData();

        // The logout button is hidden for two site variants, so the logout branch of handleClick
        // cannot be reached there.
        if (SiteConfigHelper.isVariantA1() || SiteConfigHelper.isVariantP2()) {
            logoutButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result from any screen is ignored here,
        // before the request code is examined.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 188 is the request code that pickAvatar passes to forResult. Only the first selected
        // item is uploaded, and only when its mime type matches the image type; the cropped path
        // is used because cropping is enabled.
        if (requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (!selectList.isEmpty() && selectList.get(0).getMimeType() == PictureMimeType.ofImage()) {
                uploadHeadImage(selectList.get(0).getCutPath());
            }
            return;
        }
        // The binding screen is started with REQUEST_CODE_BINDING_STREET, so its result reloads
        // the binding data here.
        if (requestCode == REQUEST_CODE_BINDING_STREET) {
            loadBindRankData();
        } else if (requestCode == 10002 && data != null) {
            String slidingVerifyId = data.getStringExtra("slidingVerifyId");
            SendCodeParams params = new SendCodeParams();
            params.setPhone(userInfo.getPhone());
            params.setCaptchaId(slidingVerifyId);
            presenter.sendCode(params);
        }
    }

    /**
     * Only delegates; the back arrow reaches this through handleClick.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles the sex dialog buttons wired in bindSexOptions. Each option sets the label and the
     * matching code, dismisses the dialog and sends the whole userInfo through modifyUserInfo; the
     * cancel button only dismisses.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.line_one) {
            sexDialog.dismiss();
            sexText.setText(sexOptions[0]);
            userInfo.setSex(0);
            modifyUserInfo();
        } else if (view.getId() == R.id.line_two) {
            sexDialog.dismiss();
            sexText.setText(sexOptions[1]);
            userInfo.setSex(1);
            modifyUserInfo();
        } else if (view.getId() == R.id.line_three) {
            sexDialog.dismiss();
            sexText.setText(sexOptions[2]);
            userInfo.setSex(2);
            modifyUserInfo();
        } else if (view.getId() == R.id.btnCancel) {
            sexDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onModifyPhoneNum(ModifyPhoneEvent event) {
        // Events with an empty phone are dropped. The new phone is saved to UserManager before the
        // refresh, because refreshUserInfo re-reads userInfo from there and would otherwise
        // restore the old number.
        if (event == null || TextUtils.isEmpty(event.getPhoneNum())) return;
        userInfo.setPhone(event.getPhoneNum());
        UserManager.getInstance().saveUserInfo(userInfo);
        refreshUserInfo();
    }

    @Subscribe
    public void onModifyPwd(ModifyPwdEvent event) {
        // A password change ends the session. Cookies are cleared, the cached user is set to null,
        // a LoginSuccessEvent carrying null is posted, and the login screen opens.
        clearCookies(this);
        UserManager.getInstance().saveUserInfo(null);
        EventBus.getDefault().post(new LoginSuccessEvent(null));
        RouteNavigator.startLogin(this, null, this);
    }

    public void clearCookies(Context context) {
        // The sync manager instance is created before CookieManager is used. Session cookies and
        // stored cookies are both removed, and cookie acceptance is left on for the next login.
        CookieSyncManager.createInstance(this.context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume shows changes made on other screens, such as the bind-phone
        // and password screens, as soon as this screen returns.
        refreshUserInfo();
    }

    /**
     * left_btn and btn_logout are each looked up twice and stored in two fields. Every row
     * listener goes through a small wrapper into handleClick, which picks the action by view id.
     * The street click target is the tvBindingStreet text view, not the llBindingStreet layout.
     */
    private void initViews(View floatView) {
        leftButton = floatView.findViewById(R.id.left_btn);
        titleView = floatView.findViewById(R.id.title_tv);
        headImage = floatView.findViewById(R.id.my_head);
        nickText = floatView.findViewById(R.id.tv_nick);
        sexText = floatView.findViewById(R.id.tv_sex);
        phoneText = floatView.findViewById(R.id.tv_bind);
        modifyPwdText = floatView.findViewById(R.id.tv_modify_pwd);
        modifyPwdTitleText = floatView.findViewById(R.id.tv_modify_pwd_title);
        logoutButton = floatView.findViewById(R.id.btn_logout);
        warningText = floatView.findViewById(R.id.tv_warning);
        bindingStreetLayout = floatView.findViewById(R.id.llBindingStreet);
        bindingStreetText = floatView.findViewById(R.id.tvBindingStreet);

        leftBtnView = floatView.findViewById(R.id.left_btn);
        rlHeadView = floatView.findViewById(R.id.rl_head);
        rlNickView = floatView.findViewById(R.id.rl_nick);
        rlSexView = floatView.findViewById(R.id.rl_sex);
        rlBindView = floatView.findViewById(R.id.rl_bind);
        rlModifyPwdView = floatView.findViewById(R.id.rl_modify_pwd);
        logoutView = floatView.findViewById(R.id.btn_logout);
        bindingStreetView = floatView.findViewById(R.id.tvBindingStreet);

        leftBtnView.setOnClickListener(view -> onLeftBtnClick(view));
        rlHeadView.setOnClickListener(view -> onHeadClick(view));
        rlNickView.setOnClickListener(view -> onNickClick(view));
        rlSexView.setOnClickListener(view -> onSexClick(view));
        rlBindView.setOnClickListener(view -> onBindClick(view));
        rlModifyPwdView.setOnClickListener(view -> onModifyPwdClick(view));
        logoutView.setOnClickListener(view -> onLogoutClick(view));
        bindingStreetView.setOnClickListener(view -> onBindingStreetClick(view));

    }

    private void onHeadClick(View view) {
        handleClick(view);
    }

    private void onLeftBtnClick(View view) {
        handleClick(view);
    }

    /**
     * Like the other wrappers, this forwards the view unchanged to handleClick.
     */
    public final void onNickClick(View view) {
        handleClick(view);
    }

    public final void onSexClick(View view) {
        handleClick(view);
    }

    public final void onBindClick(View view) {
        handleClick(view);
    }

    public final void onModifyPwdClick(View view) {
        handleClick(view);
    }

    public final void onLogoutClick(View view) {
        handleClick(view);
    }

    public final void onBindingStreetClick(View view) {
        handleClick(view);
    }

    private void initTitleBar() {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(R.string.me_modify_info);
        leftButton.setVisibility(View.VISIBLE);
        // The logout button must already be bound, because applyThemeColor recolours its
        // background.
        applyThemeColor();
    }

    private void refreshUserInfo() {
        userInfo = UserManager.getInstance().getUserInfo();
        // The avatar is loaded only when a URL exists, so an empty value leaves the current image
        // or placeholder in place.
        if (!TextUtils.isEmpty(userInfo.getHeadimg())) {
            ImageLoader2.loadImageWithSize(3, this, headImage, userInfo.getHeadimg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        }
        nickText.setText(userInfo.getUsername());
        sexText.setText(userInfo.getSexStr());
        // Only 11-character phones are masked and shown; for example 13812345678 becomes
        // 138****5678. Any other length leaves the text view as it was.
        if (!TextUtils.isEmpty(userInfo.getPhone()) && userInfo.getPhone().length() == 11) {
            phoneText.setText(userInfo.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        // A password flag of "1" gives the modify title and any other value gives the set title,
        // the same test as isDefaultPassword.
        modifyPwdTitleText.setText(
                getString(TextUtils.equals(userInfo.getPassword(), "1") ?
                        R.string.me_modify_password : R.string.me_setting_password)
        );
        // Status 3 on the avatar or the nickname raises a warning; when both are 3 the combined
        // message is used, and otherwise the warning is hidden.
        boolean isHeadImgTips = userInfo.getHeadimgStatus() == 3;
        boolean isUserNameTips = userInfo.getUsernameStatus() == 3;
        if (isHeadImgTips && isUserNameTips) {
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(getString(R.string.string_head_name_warning));
        } else if (isHeadImgTips) {
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(getString(R.string.string_head_warning));
        } else if (isUserNameTips) {
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(getString(R.string.string_name_warning));
        } else {
            warningText.setVisibility(View.GONE);
        }
    }

    /**
     * Single dispatch point for the row clicks, chosen by view id; ids that match no branch do
     * nothing.
     */
    private void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            onBackPressed();
        } else if (id == R.id.rl_head) {
            pickAvatar();
        } else if (id == R.id.rl_nick) {
            showRenameDialog();
        } else if (id == R.id.rl_sex) {
            showSexDialog();
        } else if (id == R.id.rl_bind) {
            // For the U2 variant the phone row does nothing.
            if (SiteConfigHelper.isVariantU2()) return;
            Bundle bundle = new Bundle();
            // BIND_PHONE is true when a phone already exists, so the bind screen can tell changing
            // a number from binding a first one.
            bundle.putBoolean("BIND_PHONE", !TextUtils.isEmpty(userInfo.getPhone()));
            RouteNavigator.navigateTo("/me/bindPhone", bundle);
        } else if (id == R.id.rl_modify_pwd) {
            // A password flag of "1" opens ModifyPwdActivity directly. Otherwise a user with a
            // full profile gets the code-verification dialog, and any other user is asked to bind
            // first.
            if (isDefaultPassword()) {
                RouteNavigator.navigateToPath("/me/ModifyPwdActivity");
            } else if (UserManager.getInstance().hasFullProfile()) {
                showChangePasswordDialog();
            } else {
                showBindFirstDialog();
            }
        } else if (id == R.id.btn_logout) {
            // The loading dialog is shown before the request. LoginHelper.onLogout runs at once
            // without waiting for the reply, which arrives in handleLoginOutResult or, on failure,
            // handleError.
            LoadingDialogUtils.show(this, "正在退出", true, dialog -> {
            });
            presenter.requestLoginOut();
            LoginHelper.INSTANCE.onLogout();
        } else if (id == R.id.tvBindingStreet) {
            if (bindRankData != null) {
                switch (bindRankData.getState()) {
                    // State 1 allows a new request only after a cool-down. 30L * 24 * 3600000 is
                    // 2,592,000,000 ms; the long literal matters because the same product in int
                    // would pass Integer.MAX_VALUE (2,147,483,647) and overflow. State 2 reopens
                    // the config right away, state 3 only shows a toast, and any other state does
                    // nothing.
                    case 1:
                        // 最后一次通过的处理时间距离当前一个月之前（30天）才能申请修改
                        if (System.currentTimeMillis() - bindRankData.getLastModifyTimestamp() >= 30L * 24 * 3600000) {
                            loadBindRankConfig();
                        } else {
                            ToastUtils2.show(getString(R.string.bind_cannot_modify_tip));
                        }
                        break;
                    case 2:
                        loadBindRankConfig();
                        break;
                    case 3:
                        ToastUtils2.show(getString(R.string.modified_to_be_approved_tip));
                        break;
                }
            } else {
                // With no binding data loaded yet, the config is fetched directly, with no state
                // or time check.
                loadBindRankConfig();
            }
        }
    }

    /**
     * Hides the row when the site has street binding off; otherwise the row is shown and the bind
     * info is requested, bound to the activity lifecycle.
     */
    public final void loadBindRankData() {
        if (!SiteConfigHelper.isBindingStreetEnabled()) {
            bindingStreetLayout.setVisibility(View.GONE);
            return;
        }
        bindingStreetLayout.setVisibility(View.VISIBLE);
        RetrofitManager.getInstance().create(ApiService.class)
                .getUserBindInfo(new BaseParam().getMapNotNull())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(activity))
                .subscribe(new Observer<BindRankModularData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BindRankModularData data) {
                        // A null response or one with an empty name is ignored, so any earlier
                        // bindRankData and row text stay as they were.
                        if (data == null || TextUtils.isEmpty(data.getRankModilarName())) {
                            return;
                        }
                        bindRankData = data;
                        // Without a cottage title the row shows the name alone; otherwise the name
                        // and the cottage title are combined through the street_cottage format
                        // string.
                        if (bindRankData.getCottage() == null || TextUtils.isEmpty(bindRankData.getCottage().getTitle())) {
                            bindingStreetText.setText(bindRankData.getRankModilarName());
                        } else {
                            bindingStreetText.setText(getString(R.string.street_cottage, bindRankData.getRankModilarName(), bindRankData.getCottage().getTitle()));
                        }
                        LocalDataManager dataManager = new LocalDataManager(context);
                        BindRankModularData value = dataManager.getBoundStreet();
                        // The locally stored binding is replaced, and BindStreetEvent posted, only
                        // when nothing is stored yet or the id or state differ, so listeners hear
                        // only about real changes.
                        if (value == null || !TextUtils.equals(data.getRankModilarId(), value.getRankModilarId())
                                || data.getState() != value.getState()) {
                            dataManager.saveBoundStreet(data);
                            EventBus.getDefault().post(new BindStreetEvent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows its message; the row keeps its current text.
                        ToastUtils2.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void applyThemeColor() {
        // The cast requires the logout button's background to be a GradientDrawable; any other
        // drawable type throws ClassCastException here.
        GradientDrawable btnDrawable = (GradientDrawable) logoutButton.getBackground();
        btnDrawable.setColor(AppThemeInstance.getInstance().getThemeColor());
    }


    /**
     * Opens the gallery for exactly one image with the camera available and a square 200 by 200
     * crop shown in a circle. The result comes back to onActivityResult under request code 188.
     */
    public final void pickAvatar() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4) // 每行显示个数
                .selectionMode(1)
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例
                .cropWH(200, 200)// 裁剪宽高
                .circleDimmedLayer(true) // 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .compress(true)// 是否压缩
                .synOrAsy(true) //同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高
                .isGif(false)// 是否显示gif图片
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .recordVideoSecond(10)//录制视频秒数
                .forResult(188);//结果回调onActivityResult
    }


    public final void uploadHeadImage(String path) {
        final UploadHeadImgParams params = new UploadHeadImgParams();
        params.setFile(new File(path));
        // The file type is the text after the last dot, so a path ending in photo.jpg gives "jpg";
        // a path with no dot gives lastIndexOf -1, and the whole path is used.
        params.setFileType(path.substring(path.lastIndexOf(".") + 1));

        // With scanning on, the image goes to a temporary upload; UploadHeadImgObserver scans the
        // returned URL and then does the real upload through the presenter. With scanning off, the
        // presenter uploads it directly.
        if (AppFeatureConfig.isContentScanEnabled()) {
            HashMap<String, Object> maps = new HashMap<>();
            maps.put("file", params.getFile());
            RequestBody requestBody = RequestBodies.buildMultipartBody(params.getMapNotNull(), maps);
            RetrofitManager.getInstance()
                    .create(ApiService.class)
                    .uploadTempHeadImage(requestBody)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleHelper.bindToContext(context))
                    .subscribe(new UploadHeadImgObserver(this, params));
        } else {
            presenter.uploadHeadImg(params);
        }

        // Showing the dialog after subscribing is fine, because results are observed on the main
        // thread and cannot arrive before this method returns. The error paths or
        // handleModifyUserInfoResult dismiss it later.
        LoadingDialogUtils.show(this, "正在上传头像...", true, null);
    }

    /**
     * A static nested class holding an explicit activity reference, so the scan callback can reach
     * the activity, its presenter and the original upload params.
     */
    private static class UploadHeadImgObserver implements Observer<UploadHeadImgResult> {

        final ModifyInfoActivity activity;
        private final UploadHeadImgParams params;

        public UploadHeadImgObserver(ModifyInfoActivity activity, UploadHeadImgParams params) {
            this.activity = activity;
            this.params = params;
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(UploadHeadImgResult result) {
            LocalDataManager dataManager = new LocalDataManager(AppUtils.getAppContext());
            // The temporary URL is scanned with the token stored in LocalDataManager, and
            // UploadHeadImgCallback turns the verdict into a toast or the real upload.
            AliScanHelper.scanImage(dataManager.getAliToken(), result.getUrl(), new UploadHeadImgCallback(this));
        }

        @Override
        public void onError(Throwable e) {
            // A failed temporary upload closes the loading dialog and shows the message; no scan
            // or real upload follows.
            e.printStackTrace();
            LoadingDialogUtils.dismiss();
            ToastUtils2.showMessage(e.getMessage());
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Maps the three scan outcomes. onKeyValue is a rule violation, onKeyChanged shows its key
     * text as an error, and onKeyRemoved means the image passed, so the original params are
     * uploaded. Each one posts to the UI thread so its dialog, toast or presenter work runs there,
     * whatever thread the scan reports on.
     */
    private static class UploadHeadImgCallback implements KeyValueCallback {

        private final UploadHeadImgObserver observer;

        public UploadHeadImgCallback(UploadHeadImgObserver observer) {
            this.observer = observer;
        }

        @Override
        public void onKeyValue(String key, String value) {
            observer.activity.runOnUiThread(() -> {
                showImageRuleToast();
            });
        }

        @Override
        public void onKeyChanged(String key, String value) {
            observer.activity.runOnUiThread(() -> {
                showErrorToast(key);
            });
        }

        @Override
        public void onKeyRemoved(String key) {
            observer.activity.runOnUiThread(() -> {
                uploadHeadImg(observer.params);
            });
        }

        private void uploadHeadImg(UploadHeadImgParams params) {
            // The presenter is read through the static accessor as a BasePresenter and cast back
            // to ModifyUserInfoPresenter.
            ModifyUserInfoPresenter presenter = (ModifyUserInfoPresenter) getPresenter(observer.activity);
            presenter.uploadHeadImg(params);
        }

        private static  void showErrorToast(String error) {
            // Failures close the loading dialog opened in uploadHeadImage before showing the
            // message.
            LoadingDialogUtils.dismiss();
            ToastUtils2.showMessage(error);
        }

        private static void showImageRuleToast() {
            LoadingDialogUtils.dismiss();
            ToastUtils2.showMessage("图片违规，请更换后再试！");
        }
    }

    /**
     * Second stage of the nickname check: scans the text with the stored token. A pass saves it
     * through saveNickname, and either kind of failure closes the rename dialog before showing a
     * toast.
     */
    public final void checkNickname(String nickname) {
        LocalDataManager dataManager = new LocalDataManager(AppUtils.getAppContext());
        AliTokenResponse aliToken = dataManager.getAliToken();
        AliScanHelper.scanText(aliToken, nickname, new KeyValueCallback() {
            @Override
            public void onKeyValue(String key, String value) {
                runOnUiThread(() -> showRuleError());
            }

            @Override
            public void onKeyChanged(String key, String value) {
                runOnUiThread(() -> showError(key));
            }

            @Override
            public void onKeyRemoved(String key) {
                runOnUiThread(() -> saveNicknameFromCallback(nickname));
            }

            private void showError(String error) {
                getRenameDialog(ModifyInfoActivity.this).dismiss();
                ToastUtils2.show(error);
            }

            private void showRuleError() {
                getRenameDialog(ModifyInfoActivity.this).dismiss();
                ToastUtils2.show("昵称违规，请更换后再试！");
            }

            private void saveNicknameFromCallback(String nickname) {
                saveNickname(nickname);
            }
        });
    }


    /**
     * Sends the whole converted userInfo, not a single field; the sex buttons use this after
     * setting the new code.
     */
    public final void modifyUserInfo() {
        presenter.modifyUserInfo(userInfo.convert2ModifyUserInfo());
    }


    public final void showSexDialog() {

        // Built once and reused. The builder's callback wires the buttons whenever the dialog view
        // is created, and the visibility check stops a second show while it is open.
        if (sexDialog == null) {
            sexDialog = new CommonDialogFragment.Builder()
                    .setResLayoutId(R.layout.bottom_choose_image_dialog_layout)
                    .setCancelable2(true)
                    .setGravity(Gravity.BOTTOM)
                    .setResStyle(R.style.ActionSheetDialogAnimation)
                    .setCancelTouchOut(true)
                    .build(this::initSexOptions);
        }

        if (!sexDialog.isVisible()) {
            sexDialog.showDialog(getSupportFragmentManager());
        }
    }

    public final void initSexOptions(View view) {

        bindSexOptions(view);

    }

    /**
     * The activity itself is the click listener, so these buttons reach onClick rather than
     * handleClick.
     */
    private void bindSexOptions(View contentView) {
        lineOneButton = contentView.findViewById(R.id.line_one);
        lineTwoButton = contentView.findViewById(R.id.line_two);
        lineThreeButton = contentView.findViewById(R.id.line_three);
        lineOneButton.setText(sexOptions[0]);
        lineTwoButton.setText(sexOptions[1]);
        lineThreeButton.setText(sexOptions[2]);
        lineOneButton.setOnClickListener(this);
        lineTwoButton.setOnClickListener(this);
        lineThreeButton.setOnClickListener(this);
        contentView.findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    public final void showRenameDialog() {
        // A new dialog is built on every call, and the field is replaced so that saveNickname and
        // dismissRenameDialog act on the one now showing.
        renameDialog = new CommonDialogFragment.Builder()
                .setResLayoutId(R.layout.pop_rename)
                .setCancelTouchOut(true)
                .setCancelable2(true)
                .build(this::initRenameViews);
        renameDialog.showDialog(getSupportFragmentManager());
    }

    public final void initRenameViews(View view) {
        bindRenameDialog(view);
    }

    public final void showBindFirstDialog() {
        // The dialog is built before the layout is inflated. Confirm opens the bind-phone screen
        // with the same BIND_PHONE flag as the phone row and then dismisses.
        final CustomDialog.Builder builder = new CustomDialog.Builder(this);
        final CustomDialog dialog = builder.build();
        builder.inflateLayout(R.layout.dialog_change_pass_prompt);
        builder.setText2(R.id.title, getString(R.string.string_please_bind_first));
        builder.setClickListener(R.id.tv_confirm, v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("BIND_PHONE", !TextUtils.isEmpty(userInfo.getPhone()));
            RouteNavigator.navigateTo("/me/bindPhone", bundle);
            dialog.dismiss();
        });
        builder.setClickListener(R.id.tv_cancel, v -> {
            dialog.dismiss();
        });
        dialog.showDialog(getSupportFragmentManager());
    }

    public final void showChangePasswordDialog() {
        final CustomDialog.Builder builder = new CustomDialog.Builder(this);
        final CustomDialog dialog = builder.build();
        builder.inflateLayout(R.layout.dialog_change_pass_prompt);
        builder.setText2(R.id.title, getString(R.string.string_change_pass_prompt_title));
        builder.setText2(R.id.tv_cancel, getString(R.string.cancel));
        builder.setText2(R.id.tv_confirm, getString(R.string.sure));
        // The message joins three parts: the to-phone string, the masked phone such as
        // 138****5678, and the send-code string.
        builder.setText2(R.id.content, String.format("%s%s%s",
                getString(R.string.string_to_phone),
                userInfo.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"),
                getString(R.string.me_send_validate_code)
        ));
        builder.setVisibility2(R.id.content, View.VISIBLE);
        builder.setClickListener(R.id.tv_confirm, v -> {
            // With sliding verification on, the keyboard is hidden and the verify screen opens;
            // its result reaches onActivityResult under 10002, which then sends the code.
            // Otherwise the code is sent at once. The dialog is dismissed in both cases.
            if (AppFeatureConfig.isSlidingVerifyEnabled()) {
                KeyboardUtils.hideSoftInput(this);
                RouteNavigator.startActivityForResult(this, "/me/activity/SlidingVerifyActivity", null, 10002);
            } else {
                SendCodeParams params = new SendCodeParams();
                params.setPhone(userInfo.getPhone());
                presenter.sendCode(params);
            }
            dialog.dismiss();
        });
        builder.setClickListener(R.id.tv_cancel, v -> {
            dialog.dismiss();
        });
        dialog.showDialog(getSupportFragmentManager());
    }


    /**
     * Layout inflated for this screen.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_modify_info;
    }

    /**
     * The failing call is identified by the class name of its logic. A send-code failure only
     * shows a toast, because no loading dialog was opened for it. A logout failure still ends the
     * session locally, as success does but without the location call. Any other failure, such as
     * an upload or profile change, closes the loading dialog and shows the message.
     */
    @Override
    public void handleError(boolean isNetworkError, String className, int code, String errMsg) {
        if (TextUtils.equals(className, SendCodeLogic.class.getName())) {
            ToastUtils2.showMessage(errMsg);
        } else if (TextUtils.equals(LoginOutLogic.class.getName(), className)) {
            LoadingDialogUtils.dismiss();
            clearCookies(activity);
            UserManager.getInstance().saveUserInfo(null);
            EventBus.getDefault().post(new LoginSuccessEvent(null));
            RouteNavigator.openLoginPage(activity);
            finish();
        } else {
            LoadingDialogUtils.dismiss();
            ToastUtils2.showMessage(errMsg);
        }
    }

    /**
     * Reports the current coordinates and address through cancelReporterLocation, then runs the
     * same teardown as a failed logout and closes this screen.
     */
    @Override
    public void handleLoginOutResult(CommonResponse response) {
        LocationHelper location = LocationHelper.INSTANCE;
        presenter.cancelReporterLocation(
                String.valueOf(location.getLatitude()),
                String.valueOf(location.getLongitude()),
                location.getAddress()
        );
        LoadingDialogUtils.dismiss();
        clearCookies(activity);
        UserManager.getInstance().saveUserInfo(null);
        EventBus.getDefault().post(new LoginSuccessEvent(null));
        RouteNavigator.openLoginPage(activity);
        finish();
    }

    @Override
    public void handleModifyUserInfoResult(CommonResponse response, ModifyUserInfoParams params) {
        // On success the cache is updated ahead of review. A new nickname is stored as unaudited
        // with status 1, and a new avatar is shown at once and stored as unaudited with status 1.
        LoadingDialogUtils.dismiss();
        // 本地先行更新
        ToastUtils2.showMessage("修改成功");
        if (!TextUtils.isEmpty(params.getUserName())) {
            userInfo.setUsernameStatus(1);
            userInfo.setUsernameUnaudit(params.getUserName());
        }
        if (!TextUtils.isEmpty(params.getHeadimg())) {
            ImageLoader2.loadImage(3, context, headImage, params.getHeadimg());
            userInfo.setHeadimgUnaudit(params.getHeadimg());
            userInfo.setHeadimgStatus(1);
        }
        // Saving before refreshUserInfo matters, because the refresh re-reads userInfo from
        // UserManager. Other screens are then told through ModifyUserInfoEvent and the mini
        // program manager.
        UserManager.getInstance().saveUserInfo(userInfo);
        refreshUserInfo();
        EventBus.getDefault().post(new ModifyUserInfoEvent());
        MiniProgramManager2.INSTANCE.notifyUserInfoChanged();
    }

    @Override
    public void handleSendCodeResult(CommonResponse response) {
        // The code was sent, so the user moves on to the set-password screen.
        RouteNavigator.navigateToPath("/me/SetPassActivity");
    }

    @Override
    public void handleUploadHeadImgResult(UploadHeadImgResult result) {
        // 更新用户信息
        ModifyUserInfoParams params = new ModifyUserInfoParams();
        params.setHeadimg(result.getUrl());
        presenter.modifyUserInfo(params);
    }

    @Override
    public void setPresenter(ModifyUserInfoWrapper.Presenter presenter) {
        // The cast requires a ModifyUserInfoPresenter; any other implementation throws here.
        this.presenter = (ModifyUserInfoPresenter) presenter;
    }

    /**
     * First stage of the nickname check: the text goes to the sensitive-words endpoint as "txt"
     * with the base params, and a success passes on to checkNickname.
     */
    public final void updateNicknameRemote(String nickname) {
        HashMap<String, String> urlParams = new BaseParam().getMapNotNull();
        urlParams.put("txt", nickname);
        RetrofitManager.getInstance()
                .create(ApiService.class)
                .checkSensitiveWords(urlParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(activity))
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // A failed word check stops here with a warning. A network error shows its
                    // message, and the rename dialog stays open.
                    @Override
                    public void onNext(CommonResponse response) {
                        if (response.isSuccess()) {
                            checkNickname(nickname);
                        } else {
                            ToastUtils2.show("昵称违规，请更换后再试！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils2.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * An empty entry shows a prompt. An entry equal to the current name after trimming, such as
     * "Tom" against a stored "Tom ", shows the unchanged-name dialog. Anything else goes through
     * the two checks or, with scanning off, straight to saveNickname.
     */
    public final void confirmRename(EditText nickEdit, View v) {
        String nick = NumberFormatUtils.getText(nickEdit);
        if (TextUtils.isEmpty(nick)) {
            ToastUtils2.showRes(R.string.me_change_nick_name);
        } else {
            if (TextUtils.equals(nick, userInfo.getUsername().trim())) {
                showCommonDialog(getString(R.string.string_nick_name_chang_prompt));
            } else {
                if (AppFeatureConfig.isContentScanEnabled()) {
                    updateNicknameRemote(nick);
                } else {
                    saveNickname(nick);
                }
            }
        }
    }

    /**
     * Wires the rename dialog. The clear icon is visible only while the field has text, and
     * confirm reads the field at click time.
     */
    public final void bindRenameDialog(View contentView) {
        EditText nickEdit = contentView.findViewById(R.id.name);
        final ImageView clearView = contentView.findViewById(R.id.clear);
        nickEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearView.setVisibility(View.VISIBLE);
                } else {
                    clearView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        clearView.setOnClickListener(v -> clearText(nickEdit, v));
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> dismissRenameDialog(v));
        contentView.findViewById(R.id.confirm).setOnClickListener(v -> confirmRename(nickEdit, v));
    }

    /**
     * Setting empty text fires onTextChanged with length 0, which hides the clear icon.
     */
    public static void clearText(EditText nickEdit, View v) {
        nickEdit.setText("");
    }

    /**
     * Dismisses the underlying Dialog of the current rename fragment.
     */
    public final void dismissRenameDialog(View v) {
        renameDialog.getDialog().dismiss();
    }

    // 更新昵称
    public final void saveNickname(String nick) {
        // The label and userInfo change before the server replies; handleModifyUserInfoResult then
        // marks the name as unaudited and refreshes from the saved cache.
        nickText.setText(nick);
        userInfo.setUsername(nick);
        ModifyUserInfoParams params = new ModifyUserInfoParams();
        params.setUserName(nick);
        presenter.modifyUserInfo(params);
        renameDialog.dismiss();
    }

    /**
     * Fetches the template list from a fixed config address. Exactly one template opens
     * BindingStreetActivity for a result, passing the current config id (empty with no binding)
     * and a title chosen by the template code. Any other list, including null, opens
     * BindingStreetDialog with the current template and config id, or empty strings when nothing
     * is bound.
     */
    public final void loadBindRankConfig() {
        String url = "https://config.example/json/yw-template.json";
        RetrofitManager.getInstance()
                .create(ApiService.class)
                .getBindRankConfig(url)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(activity))
                .subscribe(new Observer<BindRankModilarConfig>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BindRankModilarConfig config) {
                        // A null config is ignored, and no screen or dialog opens.
                        if (config == null) return;
                        List<String> template = config.getTemplate();
                        if (template != null && template.size() == 1){
                            String templateStr = template.get(0);
                            String bindId = "";
                            if (getBindRankData(ModifyInfoActivity.this) != null) {
                                bindId = getBindRankData(ModifyInfoActivity.this).getRankModilarConfigId();
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("KEY_ID", bindId);
                            bundle.putString("KEY_TITLE", getString(TextUtils.equals(templateStr, T_COLOMN_BINDING_STREET)
                                    ? R.string.select_street : R.string.select_dept));
                            bundle.putString("KEY_TEMPLATE", templateStr);
                            RouteNavigator.startActivityForResult(ModifyInfoActivity.this, "/me/activity/BindingStreetActivity", bundle, REQUEST_CODE_BINDING_STREET);
                        } else {
                            new BindingStreetDialog(ModifyInfoActivity.this, getBindRankData(ModifyInfoActivity.this) == null ? "" : getBindRankData(ModifyInfoActivity.this).getTemplate(), getBindRankData(ModifyInfoActivity.this) == null ? "" : getBindRankData(ModifyInfoActivity.this).getRankModilarConfigId()).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils2.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A password flag of "1" routes the password row straight to ModifyPwdActivity;
     * refreshUserInfo uses the same test for the row title.
     */
    public final boolean isDefaultPassword() {
        return TextUtils.equals(userInfo.getPassword(), "1");
    }

    public final void showCommonDialog(String content) {
        // Dismissing a still-added previous dialog keeps at most one of these on screen.
        if (commonDialog != null && commonDialog.isAdded()) {
            commonDialog.dismiss();
        }
        commonDialog = new CommonDialogFragment.Builder()
                .setResLayoutId(R.layout.pop_common)
                .setCancelTouchOut(true)
                .setCancelable2(true)
                .build(view -> initCommonDialogViews(content, view));
        commonDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Sets the message and makes the OK button dismiss whichever dialog the commonDialog field
     * holds.
     */
    public final void initCommonDialogViews(String content, View view) {
        TextView title = view.findViewById(R.id.tv_title);
        View ok = view.findViewById(R.id.tv_ok);
        ok.setOnClickListener(v -> dismissCommonDialog(v));
        title.setText(content);
    }

    public final void dismissCommonDialog(View v) {
        commonDialog.dismiss();
    }

    /**
     * Static accessors let the static nested classes reach private state: UploadHeadImgCallback
     * gets the presenter, and the nickname scan callback gets the rename dialog.
     */
    public static BasePresenter getPresenter(ModifyInfoActivity activity) {
        return activity.presenter;
    }

    public static CommonDialogFragment getRenameDialog(ModifyInfoActivity activity) {
        return activity.renameDialog;
    }

    public static BindRankModularData getBindRankData(ModifyInfoActivity view) {
        return view.bindRankData;
    }
}
