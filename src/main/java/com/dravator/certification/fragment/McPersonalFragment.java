/*
 * Collects a personal media-account application: a head image, media name and summary, category
 * groups, location, real name, ID number, front and back ID-card images, and an SMS code. initView
 * binds the views, reads the logged-in user, pre-fills from a MediaDetailBean passed under
 * "authenticate_response" when present, and asks the presenter for area data. Text edits, image
 * picks and deletions call updateSubmitState, which enables the submit button only when the
 * required inputs are present. Presenter results come back through the handle methods. submitApply
 * packs everything into ApplyMediaParams and routes to the permission list screen, which receives
 * the request.
 */
package com.dravator.certification.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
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
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.common.utils.SmsCodeCountDownTimer;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.GetAreaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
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
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.modle_media_certification.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import jo.MediaTextWatcher;

import app.ui.RouteNavigator;

import dialog.LoadingDialogUtils;

import app.session.UserManager;

@Route(path = "/mc/activity/McPersonalFragment")
public class McPersonalFragment extends BasePresenterFragment<CollectMediaInfoPresenter> implements CollectMediaInfoWrapper.View, MediaTextWatcher.TextChangeListener {

    public EditText etIdCard;
    public EditText etRealName;
    public EditText etMediaName;
    public EditText etPhoneNum;
    public EditText etMediaSummary;
    public EditText etPhoneCode;
    public TextView tvClassifyChoose;
    public TextView tvLocationChoose;
    public TextView tvMediaSummaryCount;
    public TextView tvPhoneNum;
    public TextView btnSubmit;
    public TextView tvRealName;
    public TextView tvIdCard;
    /**
     * onTextChanged only shows a toast when the name length equals this value; nothing here
     * truncates the text.
     */
    public final int mediaNameMaxLength = 50;
    public final int introductionMaxLength = 500;
    /**
     * Request codes for the head image, ID front, ID back and group picker. onActivityResult uses
     * them to tell the results apart, so the four values must stay distinct.
     */
    public final int requestMediaHead = 10001;
    public final int requestIdPositive = 10002;
    public final int requestIdReverse = 10003;
    public final int requestGroups = 10004;
    public ImageView ivReverseDelete;
    public ImageView ivPositiveDelete;
    public ImageView ivReverse;
    public ImageView ivPositive;
    public ImageView ivMediaHead;
    public LinearLayout llPersonal;
    public TextView tvObtainPhoneCode;
    public TextView tvIdPositive;
    public TextView tvIdReverse;
    /**
     * Read once in initView. It supplies the phone fallbacks and the proposer fields, so
     * fillFromMediaDetail and submitApply expect it to be non-null.
     */
    public UserInfoBean userInfo;
    /**
     * Stays null until handleGetArea runs. While it is null, a tap on the location field does
     * nothing.
     */
    public AreaListBean areaListBean;
    /**
     * Comes from the user's head image, the record's logo, or an upload result. updateSubmitState
     * needs it to be non-empty before submit is allowed.
     */
    public String mediaIconUrl;
    /**
     * Holds either a remote URL from the record, a Glide cache file path, or a local picked-file
     * path. It is set to "" when the user deletes the image.
     */
    public String identityFrontPath;
    public String identityBackPath;
    /**
     * Comma-joined ids of the selected groups, built by refreshGroups.
     */
    public String groupIds;
    public String province;
    public String city;
    public String county;
    /**
     * Service codes from the record, each followed by a comma, for example "A,B,". Only the edit
     * path of submitApply sends it.
     */
    public String serviceAuthority = "";
    /**
     * Stays "" for a new application. It is set only by fillFromMediaDetail, and submitApply sends
     * it only when it is non-empty.
     */
    public String mediaId = "";
    /**
     * Null for a new application. When present, a createWay other than 1 switches both validation
     * and submission to the rules that let the record's stored name and ID stand in for typed
     * input.
     */
    public MediaDetailBean mediaDetail;
    /**
     * Created on the first successful code send and reused by later sends. onDestroyView cancels
     * it and clears it.
     */
    public SmsCodeCountDownTimer smsCodeCountDownTimer;

    public View classifyChooseView;
    public View locationChooseView;
    public View idPositiveView;
    public View idReverseView;
    public View reverseDeleteView;
    public View positiveDeleteView;
    public View mediaHeadView;
    public View positivePreviewView;
    public View reversePreviewView;
    public View obtainCodeView;
    public View submitView;
    /**
     * Three lists kept in step by index. province i maps to cityOptions[i], and city j of that
     * province maps to countyOptions[i][j]. This is the shape the three-level picker expects.
     */
    public ArrayList<String> provinceOptions = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityOptions = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> countyOptions = new ArrayList<>();
    public ArrayList<MediaInfoGroupsBean> selectedGroups = new ArrayList<>();

    /**
     * Shows the three names separated by two tab characters each, for example "P\t\tC\t\tX".
     */
    private void showLocation() {
        tvLocationChoose.setText(String.format("%s%s%s%s%s", province, "\t\t", city, "\t\t", county));
    }

    /**
     * Builds a new themed picker on every tap from the current option lists. The picker reports
     * the chosen indexes to onLocationSelected.
     */
    private void showLocationPicker() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(activity, this::onLocationSelected)
                .setTitleText("")
                .setDividerColor(getResources().getColor(R.color.common_line))
                .setSubmitColor(ContextCompat.getColor(activity, R.color.color_tit_22_dd))
                .setTextSize(20)
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.color_bg_ff_313136))
                .setTitleColor(getResources().getColor(R.color.color_tit_22_dd))
                .setCancelColor(getResources().getColor(R.color.color_tit_22_dd))
                .setLayoutRes(R.layout.layout_pickerview_options, McPersonalFragment::bindPickerLayout)
                .build();
        pickerView.setPicker(provinceOptions, cityOptions, countyOptions);
        pickerView.show();
    }

    /**
     * Layout callback for the custom picker layout. It binds nothing.
     */
    private static void bindPickerLayout(View view) {
    }

    /**
     * Makes no network call. The parameters go as a Parcelable under "ApplyMediaParams" to the
     * permission list route. The ID-number check can stop submission there.
     */
    private void submitApply() {
        ApplyMediaParams params = new ApplyMediaParams();
        if (!TextUtils.isEmpty(mediaId)) {
            params.setMediaId(mediaId);
        }
        params.setMediaIconUrl(mediaIconUrl);
        params.setMediaName(NumberFormatUtils.getTrimmedText(etMediaName));
        params.setIntroduction(NumberFormatUtils.getTrimmedText(etMediaSummary));
        params.setGroupId(groupIds);
        params.setProvince(province);
        params.setCity(city);
        params.setCountry(county);
        params.setInputCode(NumberFormatUtils.getTrimmedText(etPhoneCode));
        // The media type is always sent as 2 from this form.
        params.setMediaType(2);
        // Editing a record whose createWay is not 1: the record's real name and ID number win over
        // typed text. This matches fillFromMediaDetail, which hides those inputs when the record
        // has values. No ID-number format check runs on this path.
        if (mediaDetail != null && mediaDetail.getCreateWay() != 1) {
            // Front image first, then back. Empty paths are skipped, so the list can hold zero,
            // one or two entries.
            List<String> files = params.getFiles();
            if (!TextUtils.isEmpty(identityFrontPath)) {
                files.add(identityFrontPath);
            }
            if (!TextUtils.isEmpty(identityBackPath)) {
                files.add(identityBackPath);
            }
            if (files.size() > 0) {
                params.setFiles(files);
            }
            params.setInputCode(NumberFormatUtils.getTrimmedText(etPhoneCode));
            params.setServiceAuthority(serviceAuthority);
            params.setRealName(TextUtils.isEmpty(mediaDetail.getRealName()) ? NumberFormatUtils.getTrimmedText(etRealName) : mediaDetail.getRealName());
            params.setIdcard(TextUtils.isEmpty(mediaDetail.getIdNumber()) ? NumberFormatUtils.getTrimmedText(etIdCard) : mediaDetail.getIdNumber());
            params.setMediaPhone(userInfo.getPhone());
            params.setOperatorPhone(userInfo.getPhone());
        } else {
            // A new application, or a record with createWay 1, must pass the ID-card check. On
            // failure the user sees a toast, formatted with 18, and nothing is submitted.
            if (!NumberFormatUtils.isValidIdCard(etIdCard.getText())) {
                ToastUtils2.show(getString(R.string.input_right_id_card, 18));
                return;
            }
            params.setRealName(NumberFormatUtils.getTrimmedText(etRealName));
            params.setIdcard(NumberFormatUtils.getTrimmedText(etIdCard));
            List<String> files = params.getFiles();
            if (!TextUtils.isEmpty(identityFrontPath)) {
                files.add(identityFrontPath);
            }
            if (!TextUtils.isEmpty(identityBackPath)) {
                files.add(identityBackPath);
            }
            if (files.size() > 0) {
                params.setFiles(files);
            }
            // With no record, or a record without a phone, the logged-in user's phone is used.
            // Otherwise the record's phone is used.
            if (mediaDetail == null || TextUtils.isEmpty(mediaDetail.getPhone())) {
                params.setMediaPhone(userInfo.getPhone());
                params.setOperatorPhone(userInfo.getPhone());
            } else {
                params.setMediaPhone(mediaDetail.getPhone());
                params.setOperatorPhone(mediaDetail.getPhone());
            }
        }
        // The proposer is always the logged-in user. The real name is used when present, otherwise
        // the username.
        params.setProposerName(TextUtils.isEmpty(userInfo.getRealname()) ? userInfo.getUsername() : userInfo.getRealname());
        params.setProposerPhone(userInfo.getPhone());
        params.setProposerId(userInfo.getId());
        Bundle bundle = new Bundle();
        bundle.putParcelable("ApplyMediaParams", params);
        RouteNavigator.navigateTo("/mc/activity/AuthPermissionListActivity", bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mc_detail;
    }

    /**
     * Several field pairs point to the same view object, for example tvClassifyChoose and
     * classifyChooseView. Every clickable view goes to onClick, which tells them apart by view id.
     */
    private void bindViews(View view) {
        etIdCard = view.findViewById(R.id.et_id_card);
        etRealName = view.findViewById(R.id.et_real_name);
        etMediaName = view.findViewById(R.id.et_media_name);
        etPhoneNum = view.findViewById(R.id.et_phone_num);
        etMediaSummary = view.findViewById(R.id.et_media_summary);
        etPhoneCode = view.findViewById(R.id.et_phone_code);
        tvClassifyChoose = view.findViewById(R.id.tv_classify_choose);
        tvLocationChoose = view.findViewById(R.id.tv_location_choose);
        tvMediaSummaryCount = view.findViewById(R.id.tv_media_summary);
        tvPhoneNum = view.findViewById(R.id.tv_phone_num);
        btnSubmit = view.findViewById(R.id.tv_btn);
        ivReverseDelete = view.findViewById(R.id.iv_reverse_delete);
        ivPositiveDelete = view.findViewById(R.id.iv_positive_delete);
        ivReverse = view.findViewById(R.id.iv_reverse);
        ivPositive = view.findViewById(R.id.iv_positive);
        ivMediaHead = view.findViewById(R.id.iv_media_head);
        llPersonal = view.findViewById(R.id.ll_personal);
        tvRealName = view.findViewById(R.id.tv_real_name);
        tvIdCard = view.findViewById(R.id.tv_id_card);
        tvObtainPhoneCode = view.findViewById(R.id.tv_obtain_phone_code);
        tvIdPositive = view.findViewById(R.id.tv_id_positive);
        tvIdReverse = view.findViewById(R.id.tv_id_reverse);
        classifyChooseView = view.findViewById(R.id.tv_classify_choose);
        locationChooseView = view.findViewById(R.id.tv_location_choose);
        idPositiveView = view.findViewById(R.id.tv_id_positive);
        idReverseView = view.findViewById(R.id.tv_id_reverse);
        reverseDeleteView = view.findViewById(R.id.iv_reverse_delete);
        positiveDeleteView = view.findViewById(R.id.iv_positive_delete);
        mediaHeadView = view.findViewById(R.id.iv_media_head);
        positivePreviewView = view.findViewById(R.id.iv_positive);
        reversePreviewView = view.findViewById(R.id.iv_reverse);
        obtainCodeView = view.findViewById(R.id.tv_obtain_phone_code);
        submitView = view.findViewById(R.id.tv_btn);

        classifyChooseView.setOnClickListener(v -> onClick(v));
        locationChooseView.setOnClickListener(v -> onClick(v));
        idPositiveView.setOnClickListener(v -> onClick(v));
        idReverseView.setOnClickListener(v -> onClick(v));
        reverseDeleteView.setOnClickListener(v -> onClick(v));
        positiveDeleteView.setOnClickListener(v -> onClick(v));
        mediaHeadView.setOnClickListener(v -> onClick(v));
        positivePreviewView.setOnClickListener(v -> onClick(v));
        reversePreviewView.setOnClickListener(v -> onClick(v));
        obtainCodeView.setOnClickListener(v -> onClick(v));
        submitView.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void initView() {
        // Views must be bound first, because everything below touches them.
        bindViews(rootView);
        ARouter.getInstance().inject(this);
        // userInfo has to be set before fillFromMediaDetail, which reads its phone.
        userInfo = UserManager.getInstance().getUserInfo();
        // The summary watcher only updates the character counter. The other four watchers also
        // re-check the submit button.
        etMediaName.addTextChangedListener(new MediaTextWatcher(etMediaName, this));
        etPhoneCode.addTextChangedListener(new MediaTextWatcher(etPhoneCode, this));
        etMediaSummary.addTextChangedListener(new MediaTextWatcher(etMediaSummary, this));
        etRealName.addTextChangedListener(new MediaTextWatcher(etRealName, this));
        etIdCard.addTextChangedListener(new MediaTextWatcher(etIdCard, this));
        llPersonal.setVisibility(View.VISIBLE);
        etPhoneNum.setVisibility(View.GONE);
        tvPhoneNum.setVisibility(View.VISIBLE);
        // With a record, the form is filled from it. Otherwise the user's own head image and phone
        // are used.
        if (getArguments() != null && getArguments().getParcelable("authenticate_response") != null) {
            mediaDetail = getArguments().getParcelable("authenticate_response");
            if (mediaDetail == null) {
                // If the record is null, initView returns here and skips the head image load and
                // the area request below.
                return;
            }
            fillFromMediaDetail();
        } else {
            mediaIconUrl = userInfo.getHeadimg();
            tvPhoneNum.setText(userInfo.getPhone());
        }
        // Also runs updateSubmitState, so the button starts in the right state.
        loadMediaHead();
        // The cached string under "sp_area_list" only picks the branch. The options are filled
        // only from areaListBean. If the cache exists but areaListBean has no areas, the cache is
        // cleared and the areas are fetched again.
        if (!TextUtils.isEmpty(SpUtils.getString(activity, "sp_area_list"))) {
            if (areaListBean != null && areaListBean.getAreas() != null && !areaListBean.getAreas().isEmpty()) {
                fillAreaOptions();
            } else {
                SpUtils.putString(activity, "sp_area_list", null);
                presenter.getArea();
            }
        } else {
            presenter.getArea();
        }
    }

    /**
     * Two rule sets. For a new application or createWay 1, it needs a head image URL, a trimmed
     * real name, ID text, a trimmed code of 4 to 6 characters, both ID images and a trimmed media
     * name. For an edited record, the record's real name or ID number can replace empty inputs.
     * Example: the code "12345" (length 5) passes, while "123" keeps the button disabled.
     */
    private void updateSubmitState() {
        if (mediaDetail == null || mediaDetail.getCreateWay() == 1) {
            if (TextUtils.isEmpty(mediaIconUrl)
                    || NumberFormatUtils.getTrimmedText(etRealName).length() == 0
                    || TextUtils.isEmpty(etIdCard.getText())
                    || NumberFormatUtils.getTrimmedText(etPhoneCode).length() > 6
                    || NumberFormatUtils.getTrimmedText(etPhoneCode).length() < 4
                    || TextUtils.isEmpty(identityFrontPath)
                    || TextUtils.isEmpty(identityBackPath)
                    || TextUtils.isEmpty(NumberFormatUtils.getTrimmedText(etMediaName))) {
                // The button background must be a GradientDrawable, or this cast fails. A disabled
                // button is greyed out, and an enabled one takes the theme's login button color.
                btnSubmit.setEnabled(false);
                ((GradientDrawable) btnSubmit.getBackground()).setColor(
                        getResources().getColor(R.color.login_btn_unselect));
            } else {
                btnSubmit.setEnabled(true);
                ((GradientDrawable) btnSubmit.getBackground()).setColor(
                        ColorUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }
        } else {
            if (TextUtils.isEmpty(mediaIconUrl)
                    || ((TextUtils.isEmpty(etRealName.getText()) && TextUtils.isEmpty(mediaDetail.getRealName())))
                    || ((TextUtils.isEmpty(etIdCard.getText()) && TextUtils.isEmpty(mediaDetail.getIdNumber())))
                    || NumberFormatUtils.getTrimmedText(etPhoneCode).length() > 6
                    || NumberFormatUtils.getTrimmedText(etPhoneCode).length() < 4
                    || TextUtils.isEmpty(identityFrontPath)
                    || TextUtils.isEmpty(identityBackPath)
                    || TextUtils.isEmpty(NumberFormatUtils.getTrimmedText(etMediaName))) {
                btnSubmit.setEnabled(false);
                ((GradientDrawable) btnSubmit.getBackground()).setColor(
                        getResources().getColor(R.color.login_btn_unselect));
            } else {
                btnSubmit.setEnabled(true);
                ((GradientDrawable) btnSubmit.getBackground()).setColor(
                        ColorUtils.parseColor(AppThemeInstance.getInstance().getAppTheme().getStyle().getPersonal().getLoginBtn()));
            }
        }
    }

    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_classify_choose) {
            // Sends the current selection so the group screen can show it. The new selection comes
            // back in onActivityResult under requestGroups.
            ARouter.getInstance().build("/mc/activity/AuthGroupActivity")
                    .withParcelableArrayList("auth_group_result", selectedGroups)
                    .navigation(activity, requestGroups);
        } else if (id == R.id.tv_location_choose) {
            // The picker cannot open until the area data has loaded.
            if (areaListBean == null) {
                return;
            }
            showLocationPicker();
        } else if (id == R.id.tv_id_positive) {
            presenter.openPictureSelector(activity, requestIdPositive);
        } else if (id == R.id.tv_id_reverse) {
            presenter.openPictureSelector(activity, requestIdReverse);
        } else if (id == R.id.iv_reverse_delete) {
            // Deleting clears the path to "". It hides the preview and the delete icon, shows the
            // pick prompt again, and re-checks the button, which then turns disabled.
            identityBackPath = "";
            ivReverseDelete.setVisibility(View.GONE);
            ivReverse.setVisibility(View.GONE);
            tvIdReverse.setVisibility(View.VISIBLE);
            updateSubmitState();
        } else if (id == R.id.iv_positive_delete) {
            identityFrontPath = "";
            ivPositiveDelete.setVisibility(View.GONE);
            ivPositive.setVisibility(View.GONE);
            tvIdPositive.setVisibility(View.VISIBLE);
            updateSubmitState();
        } else if (id == R.id.tv_btn) {
            submitApply();
        } else if (id == R.id.iv_media_head) {
            presenter.openPictureSelector(activity, requestMediaHead);
        } else if (id == R.id.iv_positive) {
            // Opens the full-screen viewer on this single image at index 0.
            ARouter.getInstance().build("/news/photoDetail")
                    .withString("picString", identityFrontPath)
                    .withInt("photo_index", 0)
                    .navigation();
        } else if (id == R.id.iv_reverse) {
            ARouter.getInstance().build("/news/photoDetail")
                    .withString("picString", identityBackPath)
                    .withInt("photo_index", 0)
                    .navigation();
        } else if (id == R.id.tv_obtain_phone_code) {
            // Uses the record's phone first, then falls back to the logged-in user's phone when
            // that is empty.
            MediaSendAuthCodeParams params = new MediaSendAuthCodeParams();
            String phone = "";
            if (mediaDetail != null) {
                phone = mediaDetail.getPhone();
            }
            if (TextUtils.isEmpty(phone) && userInfo != null) {
                phone = userInfo.getPhone();
            }
            params.setPhone(phone);
            presenter.requestSendAuthCode(params);
        }
    }

    private void onLocationSelected(int options1, int options2, int options3, View v) {
        // Each level gives "" when its list is empty. A province with no children has a single ""
        // city and county from fillAreaOptions, so index 0 gives "".
        province = provinceOptions.size() > 0 ? provinceOptions.get(options1) : "";
        city = cityOptions.size() > 0 && cityOptions.get(options1).size() > 0 ? cityOptions.get(options1).get(options2) : "";
        county = (cityOptions.size() > 0 && countyOptions.get(options1).size() > 0
                && countyOptions.get(options1).get(options2).size() > 0)
                ? countyOptions.get(options1).get(options2).get(options3) : "";
        showLocation();
    }

    private void loadMediaHead() {
        // Runs the button check before loading the image, so any path that shows a new head image
        // also re-checks submit.
        updateSubmitState();
        loadImage(3, ivMediaHead, mediaIconUrl,
                R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
    }

    /**
     * Province i gets the names of its cities, and city j gets the names of its counties. A
     * province with no child list gets one "" city holding one "" county, so the picker indexes
     * stay valid. Example: P with C1 (counties X, Y) and C2 (empty county list) gives cities
     * ["C1","C2"] and counties [["X","Y"],[]]. The results are appended to the option fields,
     * which nothing here clears.
     */
    private void fillAreaOptions() {
        List<AreaBean> areas = areaListBean.getAreas();
        ArrayList<String> provinceList = new ArrayList<>();
        ArrayList<ArrayList<String>> cityList = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();
        for (int i = 0; i < areas.size(); i++) {
            provinceList.add(areas.get(i).getName());
            ArrayList<String> cityOptionsItem = new ArrayList<>();
            ArrayList<ArrayList<String>> areaListItem = new ArrayList<>();
            if (areas.get(i).getChildAreaList() == null || areas.get(i).getChildAreaList().size() == 0) {
                cityOptionsItem.add("");
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("");
                areaListItem.add(arrayList);
            }
            // The child list is read again after the placeholder step; a null list adds no cities.
            for (int j = 0; areas.get(i).getChildAreaList() != null && j < areas.get(i).getChildAreaList().size(); j++) {
                ArrayList<String> arrayList = new ArrayList<>();
                cityOptionsItem.add(areas.get(i).getChildAreaList().get(j).getName());
                // The county list of each city is read without a null check, unlike the
                // province-level list.
                for (int k = 0; k < areas.get(i).getChildAreaList().get(j).getChildAreaList().size(); k++) {
                    arrayList.add(areas.get(i).getChildAreaList().get(j).getChildAreaList().get(k).getName());
                }
                areaListItem.add(arrayList);
            }
            cityList.add(cityOptionsItem);
            areaList.add(areaListItem);
        }
        provinceOptions.addAll(provinceList);
        cityOptions.addAll(cityList);
        countyOptions.addAll(areaList);
    }

    private void refreshGroups() {
        // Ids are joined with "," and names with "、", and the final separator is cut off. Example:
        // ids 3 and 7 become "3,7".
        StringBuilder builderId = new StringBuilder();
        StringBuilder builderName = new StringBuilder();
        if (!selectedGroups.isEmpty()) {
            for (int i = 0; i < selectedGroups.size(); i++) {
                MediaInfoGroupsBean item = selectedGroups.get(i);
                builderId.append(item.getId()).append(",");
                builderName.append(item.getName()).append("、");
            }
            groupIds = builderId.substring(0, builderId.length() - 1);
            tvClassifyChoose.setText(builderName.substring(0, builderName.length() - 1));
        } else {
            // With no selection, both the ids and the label are reset to "".
            groupIds = "";
            tvClassifyChoose.setText("");
        }
    }

    @Override
    public void handleCheckRegister(CheckRegisterResponse response) {

    }

    @Override
    public void handleUploadMediaIcon(String url) {
        // The uploaded URL replaces the old head image. The loading dialog shown in
        // onActivityResult is closed here on success.
        mediaIconUrl = url;
        updateSubmitState();
        loadMediaHead();
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void handleGetArea(AreaListBean areaListBean) {
        this.areaListBean = areaListBean;
        // The JSON is cached only when nothing is cached yet. The options are then filled from the
        // received data.
        if (TextUtils.isEmpty(SpUtils.getString(activity, "sp_area_list"))) {
            SpUtils.putString(activity, "sp_area_list", new Gson().toJson(areaListBean));
        }
        fillAreaOptions();
    }

    @Override
    public void handleSendAuthCode(CommonResponse commonResponse) {
        // Shows the server's message, then counts down 60 seconds in 1-second steps on the
        // get-code text. Later sends restart the same timer.
        ToastUtils2.show(commonResponse._response);
        if (smsCodeCountDownTimer == null) {
            smsCodeCountDownTimer = new SmsCodeCountDownTimer(activity, tvObtainPhoneCode,
                    60 * 1000L, 1000L, getString(R.string.mc_obtain_phone_code), R.color.color_f54d42);
            smsCodeCountDownTimer.start();
        } else {
            smsCodeCountDownTimer.start();
        }
    }

    @Override
    public void handleError(boolean isLogic, String error, int code, String msg) {
        // error carries the class name of the failed logic. Upload failures close the loading
        // dialog and show the message. Area failures are ignored. Code-send failures show the
        // message and call the timer's onFinish. Any other error is ignored.
        if (TextUtils.equals(UploadMediaIconUrlLogic.class.getName(), error)) {
            LoadingDialogUtils.dismiss();
            ToastUtils2.show(msg);
        } else if (TextUtils.equals(GetAreaLogic.class.getName(), error)) {
            // Area loading failures are ignored.
        } else if (TextUtils.equals(MediaSendAuthCodeLogic.class.getName(), error)) {
            ToastUtils2.show(msg);
            if (smsCodeCountDownTimer != null) {
                smsCodeCountDownTimer.onFinish();
            }
        }
    }

    /**
     * Needs mediaDetail and userInfo to be non-null and the views to be bound. For createWay 1,
     * only the name, id, logo, phone and real name are filled. Other records also get the summary,
     * groups, location, service codes and ID images, and show the stored real name and ID number
     * as read-only text.
     */
    public final void fillFromMediaDetail() {
        if (!TextUtils.isEmpty(mediaDetail.getName())) {
            etMediaName.setText(mediaDetail.getName());
        }
        mediaId = mediaDetail.getId();
        mediaIconUrl = mediaDetail.getLogo();
        if (TextUtils.isEmpty(mediaDetail.getPhone())) {
            tvPhoneNum.setText(userInfo.getPhone());
        } else {
            tvPhoneNum.setText(mediaDetail.getPhone());
        }
        if (!TextUtils.isEmpty(mediaDetail.getRealName())) {
            etRealName.setText(mediaDetail.getRealName());
        }
        if (mediaDetail.getCreateWay() != 1) {
            if (!TextUtils.isEmpty(mediaDetail.getDescription())) {
                etMediaSummary.setText(NumberFormatUtils.formatText(mediaDetail.getDescription()));
            }
            // Adds to any groups already in the list, then rebuilds groupIds and the label.
            selectedGroups.addAll(mediaDetail.getGroups());
            refreshGroups();
            // The city and county are taken only when the record has a province.
            if (!TextUtils.isEmpty(mediaDetail.getProvince())) {
                province = mediaDetail.getProvince();
                city = mediaDetail.getCity();
                county = mediaDetail.getCounty();
                showLocation();
            }
            if (!mediaDetail.getServiceList().isEmpty()) {
                // Each code is appended with a trailing comma. Codes "A" and "B" give "A,B,".
                for (int i = 0; i < mediaDetail.getServiceList().size(); i++) {
                    MediaServiceBean serviceBean = mediaDetail.getServiceList().get(i);
                    serviceAuthority += serviceBean.getCode() + ",";
                }
            }
            // The record holds remote URLs. Each one is shown at once and also downloaded into
            // Glide's file cache by preload.
            identityFrontPath = mediaDetail.getIdentityFile1();
            if (!TextUtils.isEmpty(identityFrontPath)) {
                loadImage(0, ivPositive, identityFrontPath,
                        R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
                ivPositive.setVisibility(View.VISIBLE);
                ivPositiveDelete.setVisibility(View.VISIBLE);
                tvIdPositive.setVisibility(View.GONE);
                Glide.with(context).downloadOnly().load(identityFrontPath).listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure normally. The path stays
                        // the remote URL.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // Once the download finishes, the remote URL, if still selected, is
                        // swapped for the local cache file path, so a later submit sends a file
                        // path. If the user submits before the download ends, the original URL is
                        // sent instead. The same applies to the back image below.
                        if (TextUtils.equals(identityFrontPath, mediaDetail.getIdentityFile1())) {
                            identityFrontPath = resource.getPath();
                        }
                        return false;
                    }
                }).preload();
            } else {
                // With no stored front image, the delete icon is hidden and the pick prompt stays
                // visible.
                ivPositiveDelete.setVisibility(View.GONE);
            }
            identityBackPath = mediaDetail.getIdentityFile2();
            if (!TextUtils.isEmpty(identityBackPath)) {
                loadImage(0, ivReverse, identityBackPath,
                        R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
                ivReverse.setVisibility(View.VISIBLE);
                ivReverseDelete.setVisibility(View.VISIBLE);
                tvIdReverse.setVisibility(View.GONE);
                Glide.with(context).downloadOnly().load(identityBackPath).listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // Swaps in the cache file only if the user has not deleted or replaced the
                        // back image in the meantime.
                        if (TextUtils.equals(identityBackPath, mediaDetail.getIdentityFile2())) {
                            identityBackPath = resource.getPath();
                        }
                        return false;
                    }
                }).preload();
            } else {
                ivReverseDelete.setVisibility(View.GONE);
            }
            // The stored name is shown as text in place of the input. updateSubmitState then
            // accepts the record value in place of the empty input.
            if (!TextUtils.isEmpty(mediaDetail.getRealName())) {
                tvRealName.setText(mediaDetail.getRealName());
                tvRealName.setVisibility(View.VISIBLE);
                etRealName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mediaDetail.getIdNumber())) {
                tvIdCard.setText(mediaDetail.getIdNumber());
                tvIdCard.setVisibility(View.VISIBLE);
                etIdCard.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker can return null data. No request is handled in that case.
        if (data == null) {
            return;
        }
        // The group result replaces the previous selection completely.
        if (requestCode == requestGroups && resultCode == Activity.RESULT_OK) {
            selectedGroups.clear();
            selectedGroups.addAll(data.getParcelableArrayListExtra("auth_group_result"));
            refreshGroups();
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // Only the first item is used, and only when it is an image and the result is OK.
        if (resultCode == Activity.RESULT_OK && selectList != null && !selectList.isEmpty() && selectList.get(0).getMimeType() == PictureMimeType.ofImage()) {
            LocalMedia localMedia = selectList.get(0);
            if (requestMediaHead == requestCode) {
                // The head image is uploaded from the compressed path. The dialog stays open until
                // handleUploadMediaIcon or the upload error branch of handleError runs.
                LoadingDialogUtils.show(activity, getString(R.string.mc_pic_uploading));
                UploadMissiveParams params = new UploadMissiveParams();
                params.setFile(new File(localMedia.getCompressPath()));
                presenter.requestUploadMediaIcon(params);
            } else if (requestIdPositive == requestCode) {
                identityFrontPath = localMedia.getPath();
                // A content URI is turned into a file path, so submitApply sends a path of the
                // same kind as the other sources.
                if (PictureMimeType.isContent(identityFrontPath)) {
                    identityFrontPath = PictureFileUtils.getPath(activity, Uri.parse(identityFrontPath));
                }
                ivPositiveDelete.setVisibility(View.VISIBLE);
                ivPositive.setVisibility(View.VISIBLE);
                tvIdPositive.setVisibility(View.GONE);
                ImageLoader2.loadImage(0, activity, ivPositive, identityFrontPath);
                updateSubmitState();
            } else if (requestIdReverse == requestCode) {
                identityBackPath = localMedia.getPath();
                if (PictureMimeType.isContent(identityBackPath)) {
                    identityBackPath = PictureFileUtils.getPath(activity, Uri.parse(identityBackPath));
                }
                ivReverseDelete.setVisibility(View.VISIBLE);
                ivReverse.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(0, activity, ivReverse, identityBackPath);
                tvIdReverse.setVisibility(View.GONE);
                updateSubmitState();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so it no longer writes to a view that is being destroyed. Clearing
        // it makes the next send create a timer for the new view.
        if (smsCodeCountDownTimer != null) {
            smsCodeCountDownTimer.cancel();
            smsCodeCountDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, View view) {
        if (view == etMediaName) {
            // The toast fires only when the length equals exactly 50, not when it goes past.
            if (charSequence.length() == mediaNameMaxLength) {
                ToastUtils2.show(getString(R.string.mc_media_name_limit_prompt, mediaNameMaxLength));
            }
            updateSubmitState();
        } else if (view == etMediaSummary) {
            // Shows the count as "n/500", for example "12/500". Summary edits do not re-check
            // submit, since the summary is not required.
            tvMediaSummaryCount.setText(charSequence.length() + "/" + introductionMaxLength);
        } else if (view == etRealName) {
            updateSubmitState();
        } else if (view == etIdCard) {
            updateSubmitState();
        } else if (view == etPhoneCode) {
            updateSubmitState();
        }
    }

    public final void loadImage(int type, ImageView imageView, String url, int darkId, int defaultImage) {
        // Adds the fragment's activity to the call and delegates to ImageLoader2.
        ImageLoader2.loadImageWithSize(type, activity, imageView, url, darkId, defaultImage);
    }

    @Override
    public void setPresenter(CollectMediaInfoWrapper.Presenter presenter) {
        // The presenter must be a CollectMediaInfoPresenter, or this cast throws.
        this.presenter = (CollectMediaInfoPresenter) presenter;
    }

}
