/*
 * Collects the data for a media certification application and hands it to the permission list
 * screen. initView binds views, attaches text watchers, restores any existing media detail from
 * the fragment arguments and loads area data. It does this either through the presenter or from
 * options built on the in-memory area list. Every watched edit re-runs the submit-button check,
 * whose rules differ depending on whether a detail was supplied. On submit, an optional
 * phone-registration check runs through the presenter before the application is assembled.
 * Presenter callbacks for areas, SMS codes, icon uploads and errors update the shared fields that
 * the check and the assembly both read.
 */
package com.dravator.certification.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.SmsCodeCountDownTimer;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.MediaCheckRegisterLogic;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.AreaBean;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.subscribe.CollectMediaInfoPresenter;
import com.dravator.basic.dao.wrapper.subscribe.CollectMediaInfoWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.modle_media_certification.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import jo.MediaTextWatcher;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import app.ui.RouteNavigator;

import dialog.LoadingDialogUtils;

import app.session.UserManager;

/**
 * Registered as a routable target; the presenter is injected through setPresenter, and results of
 * the group picker and image picker come back through onActivityResult.
 */
@Route(path = "/mc/activity/McGovernmentFragment")
public class McGovernmentFragment extends BasePresenterFragment<CollectMediaInfoPresenter> implements MediaTextWatcher.TextChangeListener, CollectMediaInfoWrapper.View {
    /**
     * Current user, read in initView; restoreFromDetail and submitMediaApply dereference it, so it
     * must be non-null before either runs.
     */
    public UserInfoBean userInfo;
    /**
     * Set only by handleGetArea; while null the location picker click is ignored.
     */
    public AreaListBean area_list;
    /**
     * Icon URL that gates the submit button; it starts from the user head image or the detail
     * logo, is replaced by a successful upload and is cleared on upload failure.
     */
    public String mediaIconUrl;
    /**
     * Comma-joined ids of selectedGroups, rebuilt by refreshGroupsDisplay and sent as the group
     * id.
     */
    public String groupIds;
    /**
     * Taken from the "missive_id" argument; without a media detail the submit button stays
     * disabled while it is empty.
     */
    public String missiveId;
    /**
     * From the "authenticate_status" argument (0 when absent); the value 1 skips the
     * phone-registration check on submit.
     */
    public int authenticateStatus;
    /**
     * Existing media data from the arguments; when non-null, several identity fields are locked
     * and their values come from here instead of the inputs.
     */
    public MediaDetailBean mediaDetail;

    /**
     * Length at which the media and company name watchers show their limit toast; it is also the
     * number formatted into that toast.
     */
    public final int maxNameLength = 50;
    /**
     * Only used for the summary counter text, e.g. 37 characters shows "37/500".
     */
    public final int maxSummaryLength=500;

    public EditText et_id_card;
    public EditText et_real_name;
    public EditText et_media_name;
    public EditText et_phone_num;
    public EditText et_phone_code;
    public EditText et_company_name;
    public EditText et_landline_num;
    public EditText et_office_email;
    public EditText et_media_summary;
    public TextView tv_classify_choose;
    public TextView tv_location_choose;
    public TextView tv_media_summary;

    public final int REQUEST_CODE_MEDIA_HEAD = 10001;// 媒体头像请求码
    public final int REQUEST_CODE_COMPANY_PHOTO = 10002;// 单位照片请求码
    public final int REQUEST_CODE_AUTH_GROUP = 10004;// 分类选择请求码

    public View tv_classify_choose_view;
    public View tv_location_choose_view;
    public View tv_company_photo_view;
    public View tv_btn_view;
    public View iv_company_delete_view;
    public View tv_obtain_phone_code_view;
    public View iv_media_head_view;

    public SmsCodeCountDownTimer mCountDownTimer;
    public TextView tv_obtain_phone_code;

    public ImageView iv_company_photo;
    public ImageView iv_company_delete;
    public ImageView iv_media_head;
    public LinearLayout ll_company;
    public LinearLayout ll_missive;
    public LinearLayout ll_1;
    public TextView tv_prompt;
    public RelativeLayout rl_company_card;
    public TextView tv_real_name;
    public TextView tv_phone_num;
    public TextView tv_id_card;
    public TextView tv_company_name;
    public TextView tv_btn;
    
    public String province;// 省
    public String city;// 市
    public String county;// 区

    /**
     * Index-aligned picker data built by loadAreaOptions: cityList.get(p) holds the cities of
     * provinceList.get(p), and countyList.get(p).get(c) holds the counties of that city.
     */
    public ArrayList<String> provinceList = new ArrayList<>(); // 省级
    public ArrayList<ArrayList<String>> cityList = new ArrayList<>(); // 地级
    public ArrayList<ArrayList<ArrayList<String>>> countyList = new ArrayList<>(); // 县级

    /**
     * Current category selection, passed to the group picker and replaced wholesale by its result.
     */
    public ArrayList<MediaInfoGroupsBean> selectedGroups = new ArrayList<>();
    
    /**
     * The bundle may carry "missive_id", "authenticate_status" and "authenticate_response"; a
     * non-null bundle triggers restoreFromDetail in initView.
     */
    public static McGovernmentFragment getInstance(Bundle bundle) {
        McGovernmentFragment fragment = new McGovernmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Service codes of the existing detail, each followed by a comma, e.g. codes a and b give
     * "a,b,"; it stays empty without a detail.
     */
    public String serviceAuthority = "";

    @Override
    public void initView() {
        // Views must be bound first because the watcher setup, the restore and the submit-button
        // check all touch them.
        bindViews(rootView);
        ARouter.getInstance().inject(this);
        userInfo = UserManager.getInstance().getUserInfo();
        addTextWatchers();
        if (getArguments() != null) {
            missiveId = getArguments().getString("missive_id");
            // Runs after the watchers are attached and after missiveId is read.
            restoreFromDetail();
        }
        // A cached area string alone is not used to build options: if area_list is not yet
        // populated, the cache is cleared and the areas are requested again. Only an already
        // loaded area_list is turned into options directly.
        if (!TextUtils.isEmpty(SpUtils.getString(activity, "sp_area_list"))) {
            if (area_list == null || area_list.getAreas() == null || area_list.getAreas().isEmpty()) {
                SpUtils.putString(activity, "sp_area_list", null);
                presenter.getArea();
            } else {
                loadAreaOptions();
            }
        } else {
            presenter.getArea();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mc_detail;
    }

    /** 根据传入参数初始化数据 */
    public final void restoreFromDetail() {
        // mediaDetail is assigned before refreshMediaHead, so the button check inside it already
        // takes the branch for an existing detail.
        authenticateStatus = getArguments().getInt("authenticate_status");
        mediaDetail = getArguments().getParcelable("authenticate_response");
        // Without a detail, the user's head image and phone seed the form and all inputs stay
        // editable.
        if (mediaDetail == null) {
            mediaIconUrl = userInfo.getHeadimg();
            refreshMediaHead();
            et_phone_num.setText(userInfo.getPhone());
        } else {
            mediaIconUrl = mediaDetail.getLogo();
            refreshMediaHead();
            // Each service code is appended with a trailing comma; the final comma is kept.
            if (!mediaDetail.getServiceList().isEmpty()) {
                for (int i = 0; i < mediaDetail.getServiceList().size(); i++) {
                    MediaServiceBean item = mediaDetail.getServiceList().get(i);
                    serviceAuthority= serviceAuthority+item.getCode()+",";
                }
            }
            selectedGroups.addAll(mediaDetail.getGroups());
            refreshGroupsDisplay();
            // Location is restored only when a province is present; city and county are copied as
            // they are.
            if (!TextUtils.isEmpty(mediaDetail.getProvince())) {
                province = mediaDetail.getProvince();
                city = mediaDetail.getCity();
                county = mediaDetail.getCounty();
                refreshLocationDisplay();
            }
            if (!TextUtils.isEmpty(mediaDetail.getDescription())) {
                // The stored description is passed through NumberFormatUtils.decode before being
                // shown.
                et_media_summary.setText(NumberFormatUtils.decode(mediaDetail.getDescription()));
            }
            if (!TextUtils.isEmpty(mediaDetail.getTelephone())) {
                et_landline_num.setText(mediaDetail.getTelephone());
            }
            if (!TextUtils.isEmpty(mediaDetail.getEmail())) {
                et_office_email.setText(mediaDetail.getEmail());
            }
            // Each filled identity value from the detail replaces its input with a read-only text
            // view, and the submit check then accepts an empty input for that field.
            if (!TextUtils.isEmpty(mediaDetail.getRealName())) {
                tv_real_name.setText(mediaDetail.getRealName());
                tv_real_name.setVisibility(View.VISIBLE);
                et_real_name.setVisibility(View.GONE);
            }
            // The phone always comes from the detail and its input is hidden, so the SMS code
            // request and submit use mediaDetail.getPhone().
            tv_phone_num.setText(mediaDetail.getPhone());
            tv_phone_num.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mediaDetail.getIdNumber())) {
                tv_id_card.setText(mediaDetail.getIdNumber());
                tv_id_card.setVisibility(View.VISIBLE);
                et_id_card.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mediaDetail.getOrgName())) {
                tv_company_name.setText(mediaDetail.getOrgName());
                tv_company_name.setVisibility(View.VISIBLE);
                et_company_name.setVisibility(View.GONE);
            }
            et_media_name.setText(mediaDetail.getName());
            et_phone_num.setVisibility(View.GONE);
        }
    }

    /** 绑定UI组件 */
    private void bindViews(View sView) {
        et_id_card = sView.findViewById(R.id.et_id_card);
        et_real_name = sView.findViewById(R.id.et_real_name);
        et_media_name = sView.findViewById(R.id.et_media_name);
        et_phone_num = sView.findViewById(R.id.et_phone_num);
        et_phone_code = sView.findViewById(R.id.et_phone_code);
        et_company_name = sView.findViewById(R.id.et_company_name);
        et_landline_num = sView.findViewById(R.id.et_landline_num);
        et_office_email = sView.findViewById(R.id.et_office_email);
        et_media_summary = sView.findViewById(R.id.et_media_summary);
        tv_classify_choose = sView.findViewById(R.id.tv_classify_choose);
        tv_location_choose = sView.findViewById(R.id.tv_location_choose);
        tv_media_summary = sView.findViewById(R.id.tv_media_summary);
        tv_btn = sView.findViewById(R.id.tv_btn);
        iv_company_photo = sView.findViewById(R.id.iv_company_photo);
        iv_company_delete = sView.findViewById(R.id.iv_company_delete);
        iv_media_head = sView.findViewById(R.id.iv_media_head);
        ll_company = sView.findViewById(R.id.ll_company);
        ll_1 = sView.findViewById(R.id.ll_1);
        ll_missive = sView.findViewById(R.id.ll_missive);
        tv_prompt = sView.findViewById(R.id.tv_prompt);
        tv_obtain_phone_code = sView.findViewById(R.id.tv_obtain_phone_code);
        rl_company_card = sView.findViewById(R.id.rl_company_card);
        tv_real_name = sView.findViewById(R.id.tv_real_name);
        tv_phone_num = sView.findViewById(R.id.tv_phone_num);
        tv_id_card = sView.findViewById(R.id.tv_id_card);
        tv_company_name = sView.findViewById(R.id.tv_company_name);

        // The same views are looked up again as plain Views for click handling; every click is
        // routed through onClick by view id.
        tv_classify_choose_view = sView.findViewById(R.id.tv_classify_choose);
        tv_classify_choose_view.setOnClickListener(this::onClick);// 选择分类
        tv_location_choose_view = sView.findViewById(R.id.tv_location_choose);
        tv_location_choose_view.setOnClickListener(this::onClick);// 选择地区
        tv_company_photo_view = sView.findViewById(R.id.tv_company_photo);
        tv_company_photo_view.setOnClickListener(this::onClick);// 单位照片上传
        tv_btn_view = sView.findViewById(R.id.tv_btn);
        tv_btn_view.setOnClickListener(this::onClick);// 提交
        iv_company_delete_view = sView.findViewById(R.id.iv_company_delete);
        iv_company_delete_view.setOnClickListener(this::onClick);// 单位照片删除
        tv_obtain_phone_code_view = sView.findViewById(R.id.tv_obtain_phone_code);
        tv_obtain_phone_code_view.setOnClickListener(this::onClick);// 获取验证码
        iv_media_head_view = sView.findViewById(R.id.iv_media_head);
        iv_media_head_view.setOnClickListener(this::onClick);// 媒体头像
    }

    /** 更新提交按钮状态 */
    private void updateSubmitButtonState() {
        if (mediaDetail != null) {// 已有媒体信息
            // Because && binds tighter than ||, each identity field fails only when both its input
            // and the detail value are empty. Example: detail real name "Li" with an empty input
            // still passes. The SMS code must be 4 to 6 characters: "123" disables the button and
            // "1234" passes that test.
            if (TextUtils.isEmpty(mediaIconUrl) || TextUtils.isEmpty(et_real_name.getText()) && TextUtils.isEmpty(mediaDetail.getRealName()) || TextUtils.isEmpty(et_company_name.getText()) && TextUtils.isEmpty(mediaDetail.getOrgName()) || TextUtils.isEmpty(et_id_card.getText()) && TextUtils.isEmpty(mediaDetail.getIdNumber()) || NumberFormatUtils.getText(et_phone_code).length() > 6 || NumberFormatUtils.getText(et_phone_code).length() < 4 || TextUtils.isEmpty(et_media_name.getText())) {
                tv_btn_view.setEnabled(false);
                ((GradientDrawable) tv_btn_view.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
            } else {
                tv_btn_view.setEnabled(true);
                ((GradientDrawable) tv_btn_view.getBackground()).setColor(ColorUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }
        } else {// 无媒体信息
            // Without a detail, every check here must pass: icon, media name, company name, a 4 to
            // 6 character code, a missive id, an ID card and a valid mobile number. Real name is
            // not required here.
            if (TextUtils.isEmpty(mediaIconUrl) || TextUtils.isEmpty(NumberFormatUtils.getText(et_media_name)) || TextUtils.isEmpty(NumberFormatUtils.getText(et_company_name)) || TextUtils.isEmpty(NumberFormatUtils.getText(et_phone_code)) || NumberFormatUtils.getText(et_phone_code).length() > 6 || NumberFormatUtils.getText(et_phone_code).length() < 4 || TextUtils.isEmpty(missiveId) || TextUtils.isEmpty(NumberFormatUtils.getText(et_id_card)) || !NumberFormatUtils.isMobile(NumberFormatUtils.getText(et_phone_num))) {
                tv_btn_view.setEnabled(false);
                ((GradientDrawable) tv_btn_view.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
            } else {
                tv_btn_view.setEnabled(true);
                ((GradientDrawable) tv_btn_view.getBackground()).setColor(ColorUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }
        }
    }

    /** 添加输入监听 */
    private void addTextWatchers() {
        // Fixes section visibility for this form: only the company section is shown, the others
        // are hidden.
        ll_1.setVisibility(View.GONE);
        ll_missive.setVisibility(View.GONE);
        rl_company_card.setVisibility(View.GONE);
        tv_prompt.setVisibility(View.GONE);
        ll_company.setVisibility(View.VISIBLE);
        // Landline and email get no watcher; they are checked only when submitting.
        et_media_name.addTextChangedListener(new MediaTextWatcher(et_media_name, this));
        et_company_name.addTextChangedListener(new MediaTextWatcher(et_company_name, this));
        et_media_summary.addTextChangedListener(new MediaTextWatcher(et_media_summary, this));
        et_real_name.addTextChangedListener(new MediaTextWatcher(et_real_name, this));
        et_phone_code.addTextChangedListener(new MediaTextWatcher(et_phone_code, this));
        et_id_card.addTextChangedListener(new MediaTextWatcher(et_id_card, this));
        et_phone_num.addTextChangedListener(new MediaTextWatcher(et_phone_num, this));
    }

    @Override
    public void onTextChanged(CharSequence s, View view) {
        if (et_media_name == view) {
            // The toast fires only when the length equals the limit exactly, e.g. on typing the
            // 50th character.
            if (s.length() == maxNameLength) ToastUtils2.show(getString(R.string.mc_media_name_limit_prompt, maxNameLength));
            updateSubmitButtonState();
        } else if (et_media_summary == view) {
            // The summary is optional, so it only updates its counter and leaves the button state
            // alone.
            tv_media_summary.setText(s.length() + "/"+maxSummaryLength);
        } else if (et_company_name == view) {
            if (s.length() == maxNameLength) ToastUtils2.show(getString(R.string.mc_company_name_limit_prompt, maxNameLength));
            updateSubmitButtonState();
        } else if (et_id_card == view) {
            updateSubmitButtonState();
        } else if (et_real_name == view || et_phone_num == view || et_phone_code == view) {
            updateSubmitButtonState();
        }
    }

    /** 点击事件 */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_classify_choose) {// 选择分类
            // The current selection is passed in and the picked list comes back in
            // onActivityResult under REQUEST_CODE_AUTH_GROUP.
            ARouter.getInstance().build("/mc/activity/AuthGroupActivity")
                    .withParcelableArrayList("auth_group_result", selectedGroups)
                    .navigation(activity, REQUEST_CODE_AUTH_GROUP);
        } else if (id == R.id.tv_location_choose) {// 选择地区
            // Clicks before the area list has arrived are ignored.
            if (area_list == null) return;
            showLocationPicker();
        } else if (id == R.id.tv_company_photo) {// 选择单位照片
            presenter.openPictureSelector(activity, REQUEST_CODE_COMPANY_PHOTO);
        } else if (id == R.id.tv_btn) {// 提交申请
            // Any status other than 1 first checks whether the phone is registered; the reply
            // continues in handleCheckRegister or handleError.
            if (authenticateStatus != 1) {
                MediaCheckRegisterParams params = new MediaCheckRegisterParams();
                // The phone is read from the input without detail and from the detail otherwise,
                // since the input is hidden then.
                params.setPhone(mediaDetail == null ? NumberFormatUtils.getText(et_phone_num) : mediaDetail.getPhone());
                presenter.checkHasRegister(params);
            } else {
                submitMediaApply();
            }
        } else if (R.id.tv_obtain_phone_code == id) {// 获取验证码
            // A typed phone must pass isMobile before a code is requested; the phone stored in the
            // detail is sent without that check.
            if (mediaDetail == null) {
                if (NumberFormatUtils.isMobile(NumberFormatUtils.getText(et_phone_num))) {
                    requestAuthCode(NumberFormatUtils.getText(et_phone_num));
                } else {
                    ToastUtils2.showRes(R.string.string_input_right_phone);
                }
            } else {
                requestAuthCode(mediaDetail.getPhone());
            }
        } else if (id == R.id.iv_media_head) {// 媒体头像
            presenter.openPictureSelector(activity, REQUEST_CODE_MEDIA_HEAD);
        }
    }

    /** 检测手机号 */
    @Override
    public void handleCheckRegister(CheckRegisterResponse response) {
        // Status "3" or "2" proceeds to submitMediaApply, "0" and "1" each only show their own
        // toast, and any other value does nothing.
        if (TextUtils.equals(response.getPhoneStatus(), "3") || TextUtils.equals(response.getPhoneStatus(), "2")) {
            submitMediaApply();
        } else if (TextUtils.equals(response.getPhoneStatus(), "0")) {
            ToastUtils2.show(getString(R.string.mc_phone_applying));
        } else if (TextUtils.equals(response.getPhoneStatus(), "1")) {
            ToastUtils2.show(getString(R.string.mc_phone_has_registe));
        }
    }

    /** 获取验证码 */
    private void requestAuthCode(String phone) {
        MediaSendAuthCodeParams params = new MediaSendAuthCodeParams();
        params.setPhone(phone);
        presenter.requestSendAuthCode(params);
    }

    /** 刷新媒体头像 */
    private void refreshMediaHead() {
        // Re-checks the button, since the icon URL is one of its conditions.
        updateSubmitButtonState();
        ImageLoader2.loadImageWithSize(3, activity, iv_media_head, mediaIconUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
    }

    /** 刷新选择的分类 */
    private void refreshGroupsDisplay() {
        // Separators are appended after every item and the last one is cut off. Example: groups
        // (5, "News") and (8, "Local") give groupIds "5,8" and the text "News、Local". An empty
        // selection sets both to "".
        if (!selectedGroups.isEmpty()) {
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < selectedGroups.size(); i++) {
                MediaInfoGroupsBean item = selectedGroups.get(i);
                ids.append(item.getId());
                ids.append(",");
                names.append(item.getName());
                names.append("、");
            }
            groupIds = ids.substring(0, ids.length() - 1);
            tv_classify_choose.setText(names.substring(0, names.length() - 1));
        } else {
            groupIds = "";
            tv_classify_choose.setText("");
        }
    }

    /** 组装申请参数并跳转到权限列表 */
    private void submitMediaApply() {
        ApplyMediaParams params = new ApplyMediaParams();
        params.setMediaIconUrl(mediaIconUrl);
        params.setMediaName(NumberFormatUtils.getText(et_media_name));
        // The proposer name falls back to the username when the real name is empty.
        params.setProposerName(TextUtils.isEmpty(userInfo.getRealname()) ? userInfo.getUsername() : userInfo.getRealname());
        params.setProposerPhone(userInfo.getPhone());
        params.setProposerId(userInfo.getId());
        // Landline and email are optional: each is validated only when non-empty, and a failure
        // shows a toast and returns before navigating.
        if (!TextUtils.isEmpty(NumberFormatUtils.getText(et_landline_num)) && !NumberFormatUtils.isLandline("1", NumberFormatUtils.getText(et_landline_num))) {
            ToastUtils2.show(getString(R.string.mc_input_right_call));
            return;
        }
        if (!TextUtils.isEmpty(NumberFormatUtils.getText(et_office_email)) && !NumberFormatUtils.isEmail(NumberFormatUtils.getText(et_office_email))) {
            ToastUtils2.show(getString(R.string.check_email_prompt));
            return;
        }
        params.setOrganizationPhone(NumberFormatUtils.getText(et_landline_num));
        params.setOrganizationEmail(NumberFormatUtils.getText(et_office_email));
        params.setInputCode(NumberFormatUtils.getText(et_phone_code));
        params.setGroupId(groupIds);
        params.setProvince(province);
        params.setCity(city);
        params.setCountry(county);
        params.setIntroduction(NumberFormatUtils.getText(et_media_summary));
        // Without a detail every identity value comes from the inputs, and the ID card must pass
        // isIdCard. With a detail, each non-empty stored value wins over its input, and the ID
        // card input is validated only when the detail has none.
        if (mediaDetail == null) {
            if (!NumberFormatUtils.isIdCard(et_id_card.getText())) {
                ToastUtils2.show(getString(R.string.input_right_id_card, 18));
                return;
            }
            params.setOrganizationName(NumberFormatUtils.getText(et_company_name));
            params.setRealName(NumberFormatUtils.getText(et_real_name));
            params.setIdcard(NumberFormatUtils.getText(et_id_card));
            params.setMediaPhone(NumberFormatUtils.getText(et_phone_num));
            params.setMissiveId(missiveId);
        } else {
            params.setOrganizationName(TextUtils.isEmpty(mediaDetail.getOrgName()) ? NumberFormatUtils.getText(et_company_name) : mediaDetail.getOrgName());
            params.setRealName(TextUtils.isEmpty(mediaDetail.getRealName()) ? NumberFormatUtils.getText(et_real_name) : mediaDetail.getRealName());
            if (TextUtils.isEmpty(mediaDetail.getIdNumber())) {
                if (!NumberFormatUtils.isIdCard(et_id_card.getText())) {
                    ToastUtils2.show(getString(R.string.input_right_id_card, 18));
                    return;
                }
                params.setIdcard(NumberFormatUtils.getText(et_id_card));
            } else {
                params.setIdcard(mediaDetail.getIdNumber());
            }
            params.setMediaPhone(mediaDetail.getPhone());
            params.setMediaId(mediaDetail.getId());
            params.setServiceAuthority(serviceAuthority);
            params.setMissiveId(missiveId);
        }
        // The operator phone mirrors whichever media phone was chosen above, either the typed
        // phone or the stored one.
        params.setOperatorPhone(params.getMediaPhone());
        // The media type is always set to the fixed value 3 here.
        params.setMediaType(3);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ApplyMediaParams", params);
        // The assembled params travel to the permission list screen in the bundle under
        // "ApplyMediaParams".
        RouteNavigator.navigateTo("/mc/activity/AuthPermissionListActivity", bundle);
    }

    @Override
    public void handleError(boolean b, String s, int errCode, String errMsg) {
        // s carries the class name of the failing logic. An icon upload failure closes the loading
        // dialog and clears the icon, which disables the button. A failed SMS request ends the
        // countdown so the code button resets. Errors from other logic are ignored.
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), s)) {
            LoadingDialogUtils.dismiss();
            ToastUtils2.show(errMsg);
            mediaIconUrl = "";
            refreshMediaHead();
        } else if (TextUtils.equals(MediaCheckRegisterLogic.class.getName(), s)) {
            ToastUtils2.show(errMsg);
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), s)) {
            ToastUtils2.show(errMsg);
            if (mCountDownTimer != null) mCountDownTimer.onFinish();
        }
    }

    @Override
    public void handleGetArea(AreaListBean response) {
        area_list = response;
        // The JSON is cached only when no cached string exists yet; options are built from the
        // response either way.
        if (TextUtils.isEmpty(SpUtils.getString(activity, "sp_area_list"))) {
            SpUtils.putString(activity, "sp_area_list", new Gson().toJson(response));
        }
        loadAreaOptions();
    }

    /**
     * Appends the built lists to the picker fields. Example: province A with city B (counties C,
     * D) and city E (no counties) gives provinceList [A], cityList [[B, E]] and countyList [[[C,
     * D], []]].
     */
    private void loadAreaOptions() {
        List<AreaBean> areas = area_list.getAreas();
        ArrayList<String> provinceTemp = new ArrayList<>();// 省
        ArrayList<ArrayList<String>> cityTemp = new ArrayList<>();// 地级
        ArrayList<ArrayList<ArrayList<String>>> countyTemp = new ArrayList<>();// 县级
        for (int i = 0; i < areas.size(); i++) {// 遍历所有省
            provinceTemp.add(areas.get(i).getName());// 添加省
            ArrayList<String> cityTempI = new ArrayList<>();// 该省的地级
            ArrayList<ArrayList<String>> countyTempI = new ArrayList<>();// 地级中的所有县级
            // A province with no cities gets one "" city holding one "" county, so the picker's
            // second and third columns still have entries.
            if (areas.get(i).getChildAreaList() == null || areas.get(i).getChildAreaList().size() == 0) {// 没有地级时补空项
                cityTempI.add("");
                ArrayList<String> cityCountyTemp = new ArrayList<>();
                cityCountyTemp.add("");
                countyTempI.add(cityCountyTemp);// 添加该地级下的所有县级
            }
            for (int c = 0; areas.get(i).getChildAreaList() != null && c < areas.get(i).getChildAreaList().size(); c++) {// 遍历该省的所有地级
                ArrayList<String> cityCountyTemp = new ArrayList<>();// 该地级的所有县级
                cityTempI.add(areas.get(i).getChildAreaList().get(c).getName());
                for (int d = 0; d < areas.get(i).getChildAreaList().get(c).getChildAreaList().size(); d++) {// 遍历该地级的所有县级
                    cityCountyTemp.add(areas.get(i).getChildAreaList().get(c).getChildAreaList().get(d).getName());
                }

                countyTempI.add(cityCountyTemp);// 添加该地级下的所有县级
            }
            cityTemp.add(cityTempI);// 添加该省所有地区数据
            countyTemp.add(countyTempI);// 添加该省所有地区数据
        }

        provinceList.addAll(provinceTemp);
        cityList.addAll(cityTemp);
        countyList.addAll(countyTemp);
    }

    /** 刷新选择的地区 */
    private void refreshLocationDisplay() {
        // Parts are joined by two tab characters each, e.g. "A\t\tB\t\tC".
        tv_location_choose.setText(String.format("%s%s%s%s%s", province, "\t\t", city, "\t\t", county));
    }

    private void showLocationPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, this::onAddressSelected)
                .setTitleText("")
                .setDividerColor(getResources().getColor(R.color.common_line))
                .setCenterTextColor(ContextCompat.getColor(activity, R.color.color_tit_22_dd))
                .setContentTextSize(20)
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.color_bg_ff_313136))
                .setSubmitColor(getResources().getColor(R.color.color_tit_22_dd))
                .setCancelColor(getResources().getColor(R.color.color_tit_22_dd))
                .setLayoutRes(R.layout.layout_pickerview_options, McGovernmentFragment::onPickerLayoutCreated)
                .build();
        // The three lists must stay index-aligned, as built by loadAreaOptions, for the linked
        // columns to match.
        pvOptions.setPicker(provinceList, cityList, countyList);
        pvOptions.show();
    }

    private void onAddressSelected(int options1, int options2, int options3, View v) {
        // Each level falls back to "" when its list is empty, e.g. a city with an empty county
        // list yields county "".
        province = provinceList.size() > 0 ? provinceList.get(options1) : "";
        city = cityList.size() > 0 && cityList.get(options1).size() > 0 ? cityList.get(options1).get(options2) : "";
        county = cityList.size() > 0 && countyList.get(options1).size() > 0 && countyList.get(options1)
                .get(options2).size() > 0 ? countyList.get(options1).get(options2).get(options3) : "";
        refreshLocationDisplay();
    }

    /**
     * Layout callback that does nothing, so the custom picker layout is used as it is.
     */
    private static void onPickerLayoutCreated(View v) {}

    @Override
    public void handleSendAuthCode(CommonResponse response) {
        // The timer is created once, running 60000 ms in 1000 ms ticks, and then restarted for
        // later codes; onDestroy cancels it.
        if (null == mCountDownTimer) {
            mCountDownTimer = new SmsCodeCountDownTimer(activity, tv_obtain_phone_code, 60000, 1000, getString(R.string.mc_obtain_phone_code), R.color.color_f54d42);
        }
        mCountDownTimer.start();
        ToastUtils2.show(response._response);
    }

    @Override
    public void handleUploadMediaIcon(String fileUrl) {
        // Completes the upload started in onActivityResult: stores the URL, refreshes the icon and
        // button, then closes the loading dialog shown before the upload.
        mediaIconUrl = fileUrl;
        refreshMediaHead();
        LoadingDialogUtils.dismiss();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when a picker returns nothing, is ignored for every request code.
        if (null == data) return;
        if (requestCode == REQUEST_CODE_AUTH_GROUP && resultCode == Activity.RESULT_OK) {
            selectedGroups.clear();
            // The returned list replaces the previous selection entirely.
            selectedGroups.addAll(data.getParcelableArrayListExtra("auth_group_result"));
            refreshGroupsDisplay();
        } else {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // Only the first picked item is used, and it must be an image.
            if (list == null || list.isEmpty() || (list.get(0).getMimeType() != PictureMimeType.ofImage())) return;
            LocalMedia localMedia = list.get(0);
            if (REQUEST_CODE_MEDIA_HEAD == requestCode) {
                LoadingDialogUtils.show(activity, getString(R.string.mc_pic_uploading));
                UploadMissiveParams params = new UploadMissiveParams();
                // The compressed file path is uploaded; the result arrives in
                // handleUploadMediaIcon or handleError.
                params.setFile(new File(localMedia.getCompressPath()));
                presenter.requestUploadMediaIcon(params);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates tv_obtain_phone_code after the fragment is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        // Any presenter that is not a CollectMediaInfoPresenter causes a ClassCastException here.
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }
}
