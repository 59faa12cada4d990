/*
 * Collects and checks the data for a company media application and hands the finished
 * ApplyMediaParams to the permission-list screen. initView binds the views and listeners, then
 * reads the fragment arguments: a passed MediaDetailBean prefills the form and swaps the matching
 * inputs for read-only text. It also loads the province/city/county tree from the
 * SharedPreferences cache or from the presenter. Most edits, photo picks and avatar uploads rerun
 * updateSubmitState, which enables the submit button only when the required fields are filled.
 * Submitting first asks the presenter whether the phone is registered, unless authenticateStatus
 * is 1. The presenter answers through the handle* callbacks, which share photoPath, mediaIconUrl,
 * groupIds and the area selection with submitApply.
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
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.SmsCodeCountDownTimer;
import com.dravator.basic.common.utils.ToastUtils2;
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

import jo.MediaTextWatcher;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import app.ui.RouteNavigator;

import dialog.LoadingDialogUtils;

import app.session.UserManager;

import androidx.core.content.ContextCompat;

/**
 * 企业媒体信息
 */
@Route(path = "/mc/activity/McCompanyFragment")
public class McCompanyFragment extends BasePresenterFragment<CollectMediaInfoPresenter> implements MediaTextWatcher.TextChangeListener, CollectMediaInfoWrapper.View {
    /**
     * Input fields bound in bindViews; the credit code, ID card, real name, phone and company name
     * inputs are hidden when mediaDetail already holds a non-empty value for them.
     */
    public EditText creditCodeEdit;
    public EditText idCardEdit;
    public EditText realNameEdit;
    public EditText mediaNameEdit;
    public EditText phoneEdit;
    public EditText phoneCodeEdit;
    public EditText companyNameEdit;
    public EditText landlineEdit;
    public EditText emailEdit;
    public EditText summaryEdit;

    /**
     * classifyText shows the chosen group names joined by "、", and locationText shows province,
     * city and county.
     */
    public TextView classifyText;
    public TextView locationText;
    public TextView summaryCountText;
    /**
     * Read-only views that show the phone, real name, ID number, company name and credit code
     * stored in mediaDetail in place of their edits.
     */
    public TextView phoneText;
    /**
     * updateSubmitState casts this view's background to GradientDrawable, so the layout must give
     * it a shape drawable.
     */
    public TextView submitButton;
    public ImageView companyPhotoView;
    public ImageView companyDeleteView;
    public ImageView mediaHeadView;
    public LinearLayout companyLayout;
    public TextView obtainCodeText;
    public TextView realNameText;
    public TextView idCardText;
    public TextView companyNameText;
    public TextView creditCodeText;
    /**
     * 最大输入字数
     */
    public final int nameMaxLength = 50;
    /**
     * 最多输入字数
     */
    public final int summaryMaxLength = 500;
    /**
     * 头像上传标识
     */
    public final int headRequestCode = 10001;
    /**
     * 企业营业执照上传标识
     */
    public final int companyPhotoRequestCode = 10002;
    /**
     * 所属分类
     */
    public final int groupRequestCode = 10004;
    /**
     * user info
     */
    public UserInfoBean userInfo;
    /**
     * 所属分类id
     */
    public String groupIds;
    /**
     * 全部 area
     */
    public AreaListBean areaList;
    /**
     * 已选择的 area
     */
    public String province, city, county;
    /**
     * 企业营业执照图片路径
     */
    public String photoPath;
    /**
     * one of picker options
     */
    public ArrayList<String> provinceOptions = new ArrayList<>();
    /**
     * Parallel lists for the three-level picker: cityOptions.get(i) holds the cities of province i
     * and countyOptions.get(i).get(j) the counties of city j in that province; buildAreaOptions
     * keeps the indexes aligned.
     */
    public ArrayList<ArrayList<String>> cityOptions = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> countyOptions = new ArrayList<>();
    /**
     * 验证码计时器
     */
    public SmsCodeCountDownTimer smsTimer;
    /**
     * 媒体 head url
     */
    public String mediaIconUrl;
    /**
     * 媒体详情, 来自 arguments
     */
    public MediaDetailBean mediaDetail;
    /**
     * 媒体分类选择结果
     */
    public ArrayList<MediaInfoGroupsBean> selectedGroups = new ArrayList<>();
    /**
     * Read from the "authenticate_status" argument and left at 0 when absent; the value 1 skips
     * the registration check on submit.
     */
    public int authenticateStatus;
    /**
     * 已选择媒体服务
     */
    public String serviceAuthority = "";

    /**
     * The order matters: views must be bound before the watchers and the argument fill touch them,
     * and userInfo must be set before fillFromArguments reads its head image and phone.
     */
    @Override
    public void initView() {
        bindViews(rootView);

        // Lets ARouter fill any injected fields of this fragment.
        ARouter.getInstance().inject(this);

        userInfo = UserManager.getInstance().getUserInfo();

        bindTextWatchers();

        fillFromArguments();

        // The area tree is cached as JSON under "sp_area_list"; a cached value that parses to null
        // or to an empty area list is cleared and fetched again.
        if (!TextUtils.isEmpty(SpUtils.getString(activity, "sp_area_list"))) {
            areaList = new Gson().fromJson(SpUtils.getString(activity, "sp_area_list"), AreaListBean.class);
            if (null == areaList || null == areaList.getAreas() || areaList.getAreas().isEmpty()) {
                // The cache is cleared before the request because handleGetArea writes the fresh
                // response only when the stored value is empty.
                SpUtils.putString(activity, "sp_area_list", null);
                presenter.getArea();
            } else {
                buildAreaOptions();
            }
        } else {
            presenter.getArea();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mc_detail;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Central click dispatcher; every listener set in bindViews forwards here, and the branch is
     * chosen by the view id.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_classify_choose) {
            // The current selection is passed along so the group screen can show it; the new
            // selection comes back in onActivityResult under groupRequestCode.
            ARouter.getInstance().build("/mc/activity/AuthGroupActivity")
                    .withParcelableArrayList("auth_group_result", selectedGroups)
                    .navigation(activity, groupRequestCode);
        } else if (id == R.id.tv_location_choose) {
            // The picker needs the area tree, so taps are ignored until the cache or getArea has
            // supplied it.
            if (null == areaList) return;
            showAreaPicker();
        } else if (id == R.id.tv_company_photo) {
            presenter.openPictureSelector(activity, companyPhotoRequestCode);
        } else if (id == R.id.tv_btn) {
            // 状态为 1 时无需校验是否注册过
            if (authenticateStatus != 1) {
                // The answer arrives in handleCheckRegister, which calls submitApply only for
                // status "2" or "3".
                MediaCheckRegisterParams registerParams = new MediaCheckRegisterParams();
                registerParams.setPhone(NumberFormatUtils.getInputText(phoneEdit));
                presenter.checkHasRegister(registerParams);
            } else {
                submitApply();
            }
        } else if (id == R.id.iv_company_delete) {
            // An empty photoPath makes updateSubmitState disable submit, because the license photo
            // is required.
            photoPath = "";
            companyDeleteView.setVisibility(View.GONE);
            companyPhotoView.setVisibility(View.GONE);
            updateSubmitState();
        } else if (R.id.tv_obtain_phone_code == id) {
            // Without mediaDetail, the typed phone must pass isMobile; with mediaDetail, the code
            // goes to the stored phone and the hidden phoneEdit is not read.
            if (null == mediaDetail) {
                if (!NumberFormatUtils.isMobile(NumberFormatUtils.getInputText(phoneEdit))) {
                    ToastUtils2.showRes(R.string.string_input_right_phone);
                } else {
                    sendAuthCode(NumberFormatUtils.getInputText(phoneEdit));
                }
            } else {
                sendAuthCode(mediaDetail.getPhone());
            }
        } else if (id == R.id.iv_media_head) {
            presenter.openPictureSelector(activity, headRequestCode);
        } else if (R.id.iv_company_photo == id) {
            // The preview receives whatever photoPath holds at the time: the server URL, the file
            // Glide downloaded for it, or a picked compressed file.
            ARouter.getInstance().build("/news/photoDetail")
                    .withString("picString", photoPath)
                    .withInt("photo_index", 0)
                    .navigation();
        }
    }

    /**
     * Builds ApplyMediaParams from the form and opens the next screen. A failed check shows a
     * toast and returns before navigation, so nothing leaves the screen half-built. For an
     * existing media, each identity field takes the stored value when it is non-empty and the
     * typed value otherwise.
     */
    public final void submitApply() {
        ApplyMediaParams applyMediaParams = new ApplyMediaParams();
        if (null != mediaDetail) {
            applyMediaParams.setMediaId(mediaDetail.getId());
            applyMediaParams.setServiceAuthority(serviceAuthority);
            applyMediaParams.setMediaPhone(mediaDetail.getPhone());
            // The ID number is typed and checked only when mediaDetail has none; the 18 is filled
            // into the prompt text.
            if (TextUtils.isEmpty(mediaDetail.getIdNumber())) {
                if (!NumberFormatUtils.isIdCard(idCardEdit.getText())) {
                    ToastUtils2.show(getString(R.string.input_right_id_card, 18));
                    return;
                } else {
                    applyMediaParams.setIdcard(NumberFormatUtils.getInputText(idCardEdit));
                }
            } else {
                applyMediaParams.setIdcard(mediaDetail.getIdNumber());
            }
            applyMediaParams.setOrganizationName(TextUtils.isEmpty(mediaDetail.getOrgName()) ? NumberFormatUtils.getInputText(companyNameEdit) : mediaDetail.getOrgName());
            applyMediaParams.setRealName(TextUtils.isEmpty(mediaDetail.getRealName()) ? NumberFormatUtils.getInputText(realNameEdit) : mediaDetail.getRealName());
            applyMediaParams.setMediaCode(TextUtils.isEmpty(mediaDetail.getCode()) ? NumberFormatUtils.getInputText(creditCodeEdit) : mediaDetail.getCode());

            // The files list always holds exactly one entry, the license photo path.
            List<String> strings = new ArrayList<>();
            strings.add(photoPath);
            applyMediaParams.setFiles(strings);
        } else {
            // For a new application only the ID number is format-checked here; the other typed
            // identity fields are taken as entered.
            if (!NumberFormatUtils.isIdCard(idCardEdit.getText())) {
                ToastUtils2.show(getString(R.string.input_right_id_card, 18));
                return;
            }

            List<String> strings = new ArrayList<>();
            strings.add(photoPath);
            applyMediaParams.setFiles(strings);
            applyMediaParams.setOrganizationName(NumberFormatUtils.getInputText(companyNameEdit));
            applyMediaParams.setMediaCode(NumberFormatUtils.getInputText(creditCodeEdit));
            applyMediaParams.setRealName(NumberFormatUtils.getInputText(realNameEdit));
            applyMediaParams.setIdcard(NumberFormatUtils.getInputText(idCardEdit));
            applyMediaParams.setMediaPhone(NumberFormatUtils.getInputText(phoneEdit));
        }
        // The operator phone and organization code copy the values set in either branch, so they
        // follow the same stored-or-typed choice.
        applyMediaParams.setOperatorPhone(applyMediaParams.getMediaPhone());
        applyMediaParams.setOrganizationCode(applyMediaParams.getMediaCode());
        applyMediaParams.setMediaIconUrl(mediaIconUrl);
        applyMediaParams.setMediaName(NumberFormatUtils.getInputText(mediaNameEdit));
        applyMediaParams.setInputCode(NumberFormatUtils.getInputText(phoneCodeEdit));
        // The proposer name falls back to the username when the account has no real name.
        applyMediaParams.setProposerName(TextUtils.isEmpty(userInfo.getRealname()) ? userInfo.getUsername() : userInfo.getRealname());
        applyMediaParams.setProposerPhone(userInfo.getPhone());
        applyMediaParams.setProposerId(userInfo.getId());
        // Landline and email are optional: each is validated only when non-empty, and an invalid
        // value stops the submit with a toast.
        if (!TextUtils.isEmpty(NumberFormatUtils.getInputText(landlineEdit)) && !NumberFormatUtils.isTelephone("1", NumberFormatUtils.getInputText(landlineEdit))) {
            ToastUtils2.show(getString(R.string.mc_input_right_call));
            return;
        }
        if (!TextUtils.isEmpty(NumberFormatUtils.getInputText(emailEdit)) && !NumberFormatUtils.isEmail(NumberFormatUtils.getInputText(emailEdit))) {
            ToastUtils2.show(getString(R.string.check_email_prompt));
            return;
        }
        applyMediaParams.setOrganizationPhone(NumberFormatUtils.getInputText(landlineEdit));
        applyMediaParams.setOrganizationEmail(NumberFormatUtils.getInputText(emailEdit));
        applyMediaParams.setIntroduction(NumberFormatUtils.getInputText(summaryEdit));
        applyMediaParams.setGroupId(groupIds);
        applyMediaParams.setProvince(province);
        applyMediaParams.setCity(city);
        applyMediaParams.setCountry(county);
        applyMediaParams.setMediaType(1);
        // The params leave this screen only as a parcel under "ApplyMediaParams"; no request is
        // sent from here.
        Bundle arguments = new Bundle();
        arguments.putParcelable("ApplyMediaParams", applyMediaParams);
        RouteNavigator.navigateTo("/mc/activity/AuthPermissionListActivity", arguments);
    }

    /**
     * Without arguments, nothing is prefilled, mediaDetail stays null and authenticateStatus keeps
     * its default of 0.
     */
    public final void fillFromArguments() {
        if (null == getArguments()) {
            return;
        }
        authenticateStatus = getArguments().getInt("authenticate_status");
        mediaDetail = getArguments().getParcelable("authenticate_response");
        // New application: the avatar starts as the account's head image and the phone is
        // prefilled from the account.
        if (null == mediaDetail) {
            mediaIconUrl = userInfo.getHeadimg();
            refreshHeadImage();
            phoneEdit.setText(userInfo.getPhone());
        } else {
            // 补充数据
            mediaIconUrl = mediaDetail.getLogo();
            refreshHeadImage();
            // Each service code is appended with a trailing comma to the initial empty string; for
            // example, codes A and B give "A,B,".
            if (!mediaDetail.getServiceList().isEmpty()) {
                for (int i = 0; i < mediaDetail.getServiceList().size(); i++) {
                    MediaServiceBean serviceBean = mediaDetail.getServiceList().get(i);
                    serviceAuthority += (serviceBean.getCode() + ",");
                }
            }
            // Stored groups seed the selection, and refreshGroupsText derives groupIds and the
            // label from them.
            selectedGroups.addAll(mediaDetail.getGroups());
            refreshGroupsText();
            // City and county are copied only when a province is present; otherwise the location
            // stays unset.
            if (!TextUtils.isEmpty(mediaDetail.getProvince())) {
                province = mediaDetail.getProvince();
                city = mediaDetail.getCity();
                county = mediaDetail.getCounty();
                refreshAreaText();
            }
            if (!TextUtils.isEmpty(mediaDetail.getDescription())) {
                summaryEdit.setText(NumberFormatUtils.formatText(mediaDetail.getDescription()));
            }
            if (!TextUtils.isEmpty(mediaDetail.getTelephone())) {
                landlineEdit.setText(mediaDetail.getTelephone());
            }
            if (!TextUtils.isEmpty(mediaDetail.getEmail())) {
                emailEdit.setText(mediaDetail.getEmail());
            }
            // photoPath takes the stored license URL inside the condition, so it is set even when
            // the check fails and the value is empty.
            if (!TextUtils.isEmpty(photoPath = mediaDetail.getIdentityFile1())) {
                ImageLoader2.loadImage(0, activity, companyPhotoView, photoPath);
                companyPhotoView.setVisibility(View.VISIBLE);
                companyDeleteView.setVisibility(View.VISIBLE);
                // 提前下载图片, 以本地文件路径替换
                Glide.with(context).downloadOnly().load(photoPath).listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<File> target, boolean b) {
                        // Returning false leaves Glide's default handling in place; on failure
                        // photoPath keeps the server URL.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File file, Object o, Target<File> target, DataSource dataSource, boolean b) {
                        // This runs asynchronously. The path is replaced only while it still
                        // holds the server URL, so a photo the user picked in the meantime stays.
                        if (TextUtils.equals(photoPath, mediaDetail.getIdentityFile1())) {
                            photoPath = file.getPath();
                        }
                        return false;
                    }
                }).preload();
            }
            // Known values are shown read-only; updateSubmitState and submitApply then read them
            // from mediaDetail instead of the hidden edit.
            if (!TextUtils.isEmpty(mediaDetail.getPhone())) {
                phoneText.setText(mediaDetail.getPhone());
                phoneText.setVisibility(View.VISIBLE);
                phoneEdit.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mediaDetail.getIdNumber())) {
                idCardText.setText(mediaDetail.getIdNumber());
                idCardText.setVisibility(View.VISIBLE);
                idCardEdit.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mediaDetail.getOrgName())) {
                companyNameText.setText(mediaDetail.getOrgName());
                companyNameText.setVisibility(View.VISIBLE);
                companyNameEdit.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mediaDetail.getRealName())) {
                realNameText.setText(mediaDetail.getRealName());
                realNameText.setVisibility(View.VISIBLE);
                realNameEdit.setVisibility(View.GONE);
            }
            mediaNameEdit.setText(mediaDetail.getName());
            // phoneEdit is hidden for every existing media, even when the stored phone is empty
            // and phoneText stays hidden.
            phoneEdit.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mediaDetail.getCode())) {
                creditCodeText.setText(mediaDetail.getCode());
                creditCodeText.setVisibility(View.VISIBLE);
                creditCodeEdit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each MediaTextWatcher reports its own EditText to onTextChanged. Landline and email get no
     * watcher, so they never change the submit state.
     */
    public final void bindTextWatchers() {
        companyLayout.setVisibility(View.VISIBLE);
        mediaNameEdit.addTextChangedListener(new MediaTextWatcher(mediaNameEdit, this));
        companyNameEdit.addTextChangedListener(new MediaTextWatcher(companyNameEdit, this));
        creditCodeEdit.addTextChangedListener(new MediaTextWatcher(creditCodeEdit, this));
        summaryEdit.addTextChangedListener(new MediaTextWatcher(summaryEdit, this));
        realNameEdit.addTextChangedListener(new MediaTextWatcher(realNameEdit, this));
        phoneCodeEdit.addTextChangedListener(new MediaTextWatcher(phoneCodeEdit, this));
        idCardEdit.addTextChangedListener(new MediaTextWatcher(idCardEdit, this));
        phoneEdit.addTextChangedListener(new MediaTextWatcher(phoneEdit, this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored.
        if (null == data) return;
        // The group result replaces the whole selection, not merges into it.
        if (requestCode == groupRequestCode && resultCode == Activity.RESULT_OK) {
            selectedGroups.clear();
            selectedGroups.addAll(data.getParcelableArrayListExtra("auth_group_result"));
            refreshGroupsText();
        } else {
            // Every other request code is read as a picture selector result, and resultCode is not
            // checked on this path.
            List<LocalMedia> results = PictureSelector.obtainMultipleResult(data);
            if (null == results || results.isEmpty()) return;
            LocalMedia localMedia = results.get(0);
            // Only image picks are used; other media types are dropped without a message.
            if (localMedia.getMimeType() != PictureMimeType.ofImage()) return;
            if (companyPhotoRequestCode == requestCode) {
                // The compressed path is both shown here and submitted later as the license photo.
                photoPath = localMedia.getCompressPath();
                ImageLoader2.loadImageWithSize(0, activity, companyPhotoView, photoPath, R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
                companyDeleteView.setVisibility(View.VISIBLE);
                companyPhotoView.setVisibility(View.VISIBLE);
                updateSubmitState();
            } else if (headRequestCode == requestCode) {
                // The avatar is uploaded at once; the loading dialog is closed by
                // handleUploadMediaIcon on success or handleError on failure.
                LoadingDialogUtils.showLoading(activity, getString(R.string.mc_pic_uploading));
                UploadMissiveParams params = new UploadMissiveParams();
                params.setFile(new File(localMedia.getCompressPath()));
                presenter.requestUploadMediaIcon(params);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates obtainCodeText after the fragment is
        // destroyed.
        if (null != smsTimer) smsTimer.cancel();
    }

    /**
     * The name prompts fire when the length is exactly nameMaxLength, for example on typing the
     * 50th character; no length cap is applied here. The summary only updates its counter, for
     * example "120/500".
     */
    @Override
    public void onTextChanged(CharSequence text, View view) {
        if (mediaNameEdit == view) {
            if (text.length() == nameMaxLength) {
                ToastUtils2.show(getString(R.string.mc_media_name_limit_prompt, nameMaxLength));
            }
            updateSubmitState();
        } else if (summaryEdit == view) {
            summaryCountText.setText(text.length() + "/" + summaryMaxLength);
        } else if (companyNameEdit == view) {
            if (text.length() == nameMaxLength) {
                ToastUtils2.show(getString(R.string.mc_company_name_limit_prompt, nameMaxLength));
            }
            updateSubmitState();
        } else if (creditCodeEdit == view || realNameEdit == view ||
                phoneEdit == view || idCardEdit == view || phoneCodeEdit == view) {
            updateSubmitState();
        }
    }

    /**
     * Existing media: each identity field passes if either the typed or the stored value is
     * non-empty, because && binds tighter than ||. The SMS code must be 4 to 6 characters, so
     * "12345" passes and "123" fails. New application: the code only needs to be non-empty and the
     * phone must pass isMobile. The avatar, license photo and media name are required in both
     * cases.
     */
    public final void updateSubmitState() {
        if (null != mediaDetail) {
            if (TextUtils.isEmpty(mediaIconUrl)
                    || TextUtils.isEmpty(realNameEdit.getText()) && TextUtils.isEmpty(mediaDetail.getRealName())
                    || TextUtils.isEmpty(companyNameEdit.getText()) && TextUtils.isEmpty(mediaDetail.getOrgName())
                    || TextUtils.isEmpty(idCardEdit.getText()) && TextUtils.isEmpty(mediaDetail.getIdNumber())
                    || TextUtils.isEmpty(creditCodeEdit.getText()) && TextUtils.isEmpty(mediaDetail.getCode())
                    || NumberFormatUtils.getInputText(phoneCodeEdit).length() > 6 || NumberFormatUtils.getInputText(phoneCodeEdit).length() < 4
                    || TextUtils.isEmpty(photoPath) || TextUtils.isEmpty(mediaNameEdit.getText())) {
                submitButton.setEnabled(false);
                ((GradientDrawable) submitButton.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
            } else {
                // The enabled color comes from the app theme's login button style; the disabled
                // color is the fixed login_btn_unselect resource.
                submitButton.setEnabled(true);
                ((GradientDrawable) submitButton.getBackground()).setColor(
                        ColorUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }
        } else {
            if (TextUtils.isEmpty(mediaIconUrl) || TextUtils.isEmpty(mediaNameEdit.getText()) ||
                    TextUtils.isEmpty(companyNameEdit.getText()) || TextUtils.isEmpty(creditCodeEdit.getText()) ||
                    TextUtils.isEmpty(phoneCodeEdit.getText()) || TextUtils.isEmpty(photoPath)
                    || TextUtils.isEmpty(idCardEdit.getText()) || !NumberFormatUtils.isMobile(phoneEdit.getText())) {
                submitButton.setEnabled(false);
                ((GradientDrawable) submitButton.getBackground()).setColor(getResources().getColor(R.color.login_btn_unselect));
            } else {
                submitButton.setEnabled(true);
                ((GradientDrawable) submitButton.getBackground()).setColor(
                        ColorUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }
        }
    }

    /**
     * Reruns the submit check because the avatar is required, then loads mediaIconUrl with the
     * circle placeholder shown when it is empty.
     */
    public final void refreshHeadImage() {
        updateSubmitState();
        ImageLoader2.loadImageWithSize(3, activity, mediaHeadView, mediaIconUrl, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
    }

    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }

    /**
     * Flattens the area tree into the three picker lists. A province without cities gets one empty
     * city holding one empty county, so the lists keep the same shape and any index the picker
     * returns stays in range. Results are appended to the option fields.
     */
    public final void buildAreaOptions() {
        List<AreaBean> areas = areaList.getAreas();
        ArrayList<String> options1Items = new ArrayList<>();// 省
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();// 市
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();// 区

        for (int i = 0; i < areas.size(); i++) {
            options1Items.add(areas.get(i).getName());
            ArrayList<String> options2ItemsOfI = new ArrayList<>();// 市
            ArrayList<ArrayList<String>> options3ItemsOfI = new ArrayList<>();// 区

            if (areas.get(i).getChildAreaList() == null || areas.get(i).getChildAreaList().size() == 0) {
                options2ItemsOfI.add("");
                ArrayList<String> cityAreaList = new ArrayList<>();
                cityAreaList.add("");
                options3ItemsOfI.add(cityAreaList);
            }
            // The null check is repeated in the loop condition, so a province with no child list
            // skips the loop after the placeholder above.
            for (int j = 0; areas.get(i).getChildAreaList() != null && j < areas.get(i).getChildAreaList().size(); j++) {
                ArrayList<String> cityAreaList = new ArrayList<>();
                options2ItemsOfI.add(areas.get(i).getChildAreaList().get(j).getName());

                for (int k = 0; k < areas.get(i).getChildAreaList().get(j).getChildAreaList().size(); k++) {
                    cityAreaList.add(areas.get(i).getChildAreaList().get(j).getChildAreaList().get(k).getName());
                }
                options3ItemsOfI.add(cityAreaList);
            }

            options2Items.add(options2ItemsOfI);
            options3Items.add(options3ItemsOfI);
        }
        provinceOptions.addAll(options1Items);
        cityOptions.addAll(options2Items);
        countyOptions.addAll(options3Items);
    }

    /**
     * Maps the picker's indexes to names, using "" where a level is empty. For example, picking
     * i=2 for a province filled with the placeholders gives city "" and county "".
     */
    public final void onAreaPicked(int i, int j, int k, View view) {
        province = provinceOptions.size() > 0 ? provinceOptions.get(i) : "";
        city = cityOptions.size() > 0 &&
                cityOptions.get(i).size() > 0 ? cityOptions.get(i).get(j) : "";
        county = cityOptions.size() > 0 &&
                countyOptions.get(i).size() > 0 &&
                countyOptions.get(i).get(j).size() > 0
                ? countyOptions.get(i).get(j).get(k) : "";
        refreshAreaText();
    }

    /**
     * Success is handled in handleSendAuthCode, which starts the countdown; failure arrives in
     * handleError.
     */
    public final void sendAuthCode(String phone) {
        MediaSendAuthCodeParams sendAuthCodeParams = new MediaSendAuthCodeParams();
        sendAuthCodeParams.setPhone(phone);
        presenter.requestSendAuthCode(sendAuthCodeParams);
    }

    /**
     * Dispatches failures by the name of the logic class that failed.
     */
    @Override
    public void handleError(boolean getMore, String logicName, int errorCode, String msg) {
        // A failed avatar upload clears mediaIconUrl, which resets the head image and disables
        // submit.
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), logicName)) {
            LoadingDialogUtils.hideLoading();
            ToastUtils2.show(msg);
            mediaIconUrl = "";
            refreshHeadImage();
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), logicName) ||
                TextUtils.equals(MediaCheckRegisterLogic.class.getName(), logicName)) {
            ToastUtils2.show(msg);
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), logicName)) {
            ToastUtils2.show(msg);
            if (null != smsTimer) {
                smsTimer.onFinish();
            }
        }
    }

    /**
     * Joins ids with "," and names with "、", then drops the trailing separator; for example, ids 3
     * and 7 give groupIds "3,7". An empty selection sets groupIds to "".
     */
    public final void refreshGroupsText() {
        if (!selectedGroups.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            StringBuilder classifyBuilder = new StringBuilder();
            for (int i = 0; i < selectedGroups.size(); i++) {
                MediaInfoGroupsBean bean = selectedGroups.get(i);
                builder.append(bean.getId()).append(",");
                classifyBuilder.append(bean.getName()).append("、");
            }
            groupIds = builder.substring(0, builder.length() - 1);
            classifyText.setText(classifyBuilder.substring(0, classifyBuilder.length() - 1));
        } else {
            groupIds = "";
            classifyText.setText("");
        }
    }

    @Override
    public void handleUploadMediaIcon(String url) {
        // Storing the uploaded URL before refreshHeadImage lets the submit check see the avatar as
        // present.
        mediaIconUrl = url;
        refreshHeadImage();
        LoadingDialogUtils.hideLoading();
    }

    /**
     * Status "2" or "3" continues to submitApply, while "0" and "1" show a message and stop; any
     * other value does nothing.
     */
    @Override
    public void handleCheckRegister(CheckRegisterResponse response) {
        if (TextUtils.equals(response.getPhoneStatus(), "3") || TextUtils.equals(response.getPhoneStatus(), "2")) {
            submitApply();
        } else if (TextUtils.equals(response.getPhoneStatus(), "0")) {
            ToastUtils2.show(getString(R.string.mc_phone_applying));
        } else if (TextUtils.equals(response.getPhoneStatus(), "1")) {
            ToastUtils2.show(getString(R.string.mc_phone_has_registe));
        }
    }

    @Override
    public void handleGetArea(AreaListBean response) {
        // The response is cached only when nothing is stored yet, so an existing cache entry is
        // never overwritten here.
        areaList = response;
        if (TextUtils.isEmpty(SpUtils.getString(activity, "sp_area_list"))) {
            SpUtils.putString(activity, "sp_area_list", new Gson().toJson(response));
        }
        buildAreaOptions();
    }

    @Override
    public void handleSendAuthCode(CommonResponse response) {
        // The timer is created once and reused for later sends: a 60-second countdown ticking each
        // second on obtainCodeText.
        if (null == smsTimer) {
            smsTimer = new SmsCodeCountDownTimer(activity, obtainCodeText, 60 * 1000, 1000,
                    getString(R.string.mc_obtain_phone_code), R.color.color_f54d42);
        }
        smsTimer.start();
        // The toast shows the text in the response's _response field.
        ToastUtils2.show(response._response);
    }

    /**
     * The three parts are separated by two tabs; with String.format, a null part appears as
     * "null".
     */
    public final void refreshAreaText() {
        locationText.setText(String.format("%s%s%s%s%s", province, "\t\t", city, "\t\t", county));
    }

    public final void showAreaPicker() {
        // 地区选择器的标题、颜色、字号与布局
        OptionsPickerView build = new OptionsPickerBuilder(activity, (i, j, k, view) -> onAreaPicked(i, j, k, view))
                .setTitleText("")
                .setDividerColor(getResources().getColor(R.color.common_line))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.color_tit_22_dd))
                .setContentTextSize(20)
                .setBgColor(ContextCompat.getColor(activity, R.color.color_bg_ff_313136))
                .setTitleColor(getResources().getColor(R.color.color_tit_22_dd))
                .setCancelColor(getResources().getColor(R.color.color_tit_22_dd))
                .setLayoutRes(R.layout.layout_pickerview_options, view -> onPickerViewCreated(view))
                .build();

        // The picker gets the three aligned lists and reports the confirmed indexes to
        // onAreaPicked.
        build.setPicker(provinceOptions, cityOptions, countyOptions);
        build.show();
    }

    /**
     * These wrappers, used as method references in bindViews, all forward to onClick.
     */
    private void onClassifyClick(View view) {
        onClick(view);
    }

    private void onLocationClick(View view) {
        onClick(view);
    }

    private void onCompanyPhotoPick(View view) {
        onClick(view);
    }

    private void onSubmitClick(View view) {
        onClick(view);
    }

    private void onDeleteClick(View view) {
        onClick(view);
    }

    public final void onPhoneCodeClick(View view) {
        onClick(view);
    }

    public final void onHeadPick(View view) {
        onClick(view);
    }

    public final void onCompanyPhotoPreview(View view) {
        onClick(view);
    }

    /**
     * Called with the custom picker layout; it makes no changes to it.
     */
    public static void onPickerViewCreated(View view) {
    }

    /**
     * Plain View references to the same ids as some typed fields above, used only to attach click
     * listeners.
     */
    public View classifyView;
    public View locationView;
    public View companyPhotoLabelView;
    public View submitView;
    public View companyDeleteClickView;
    public View obtainCodeView;
    public View mediaHeadClickView;
    public View companyPhotoClickView;

    /**
     * Each id must exist in fragment_mc_detail, since listeners are attached without null checks.
     */
    private void bindViews(View view) {
        creditCodeEdit = (EditText) view.findViewById(R.id.et_credit_code);
        idCardEdit = (EditText) view.findViewById(R.id.et_id_card);
        realNameEdit = (EditText) view.findViewById(R.id.et_real_name);
        mediaNameEdit = (EditText) view.findViewById(R.id.et_media_name);
        phoneEdit = (EditText) view.findViewById(R.id.et_phone_num);
        phoneCodeEdit = (EditText) view.findViewById(R.id.et_phone_code);
        companyNameEdit = (EditText) view.findViewById(R.id.et_company_name);
        landlineEdit = (EditText) view.findViewById(R.id.et_landline_num);
        emailEdit = (EditText) view.findViewById(R.id.et_office_email);
        summaryEdit = (EditText) view.findViewById(R.id.et_media_summary);
        classifyText = (TextView) view.findViewById(R.id.tv_classify_choose);
        locationText = (TextView) view.findViewById(R.id.tv_location_choose);
        summaryCountText = (TextView) view.findViewById(R.id.tv_media_summary);
        phoneText = (TextView) view.findViewById(R.id.tv_phone_num);
        submitButton = (TextView) view.findViewById(R.id.tv_btn);
        companyPhotoView = (ImageView) view.findViewById(R.id.iv_company_photo);
        companyDeleteView = (ImageView) view.findViewById(R.id.iv_company_delete);
        mediaHeadView = (ImageView) view.findViewById(R.id.iv_media_head);
        companyLayout = (LinearLayout) view.findViewById(R.id.ll_company);
        obtainCodeText = (TextView) view.findViewById(R.id.tv_obtain_phone_code);
        realNameText = (TextView) view.findViewById(R.id.tv_real_name);
        idCardText = (TextView) view.findViewById(R.id.tv_id_card);
        companyNameText = (TextView) view.findViewById(R.id.tv_company_name);
        creditCodeText = (TextView) view.findViewById(R.id.tv_credit_code);
        classifyView = view.findViewById(R.id.tv_classify_choose);
        locationView = view.findViewById(R.id.tv_location_choose);
        companyPhotoLabelView = view.findViewById(R.id.tv_company_photo);
        submitView = view.findViewById(R.id.tv_btn);
        companyDeleteClickView = view.findViewById(R.id.iv_company_delete);
        mediaHeadClickView = view.findViewById(R.id.iv_media_head);
        companyPhotoClickView = view.findViewById(R.id.iv_company_photo);
        obtainCodeView = view.findViewById(R.id.tv_obtain_phone_code);

        classifyView.setOnClickListener(this::onClassifyClick);
        locationView.setOnClickListener(this::onLocationClick);
        companyPhotoLabelView.setOnClickListener(this::onCompanyPhotoPick);
        submitView.setOnClickListener(this::onSubmitClick);
        companyDeleteClickView.setOnClickListener(this::onDeleteClick);
        obtainCodeView.setOnClickListener(this::onPhoneCodeClick);
        mediaHeadClickView.setOnClickListener(this::onHeadPick);
        companyPhotoClickView.setOnClickListener(this::onCompanyPhotoPreview);
    }
}
