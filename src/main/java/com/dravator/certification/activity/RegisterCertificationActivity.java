/*
 * Shows the user's three media certification options (company 1, personal 2, government 3), asks
 * the presenter for audit status on start, and restyles each option button from the returned audit
 * records. The status code disabledCode, whether it arrives as a reply status or as an error code,
 * greys out all three options. Tapping an option with no record, or a record in a status other
 * than pass or refuse, opens an empty form. For a passed or refused record the tap requests that
 * record's detail, and the form opens later from handleMediaDetail. authType holds the option
 * tapped last and is the only link between the tap and the asynchronous reply. localRecordCreated
 * is set when the page builds a record from the user's owned media, and it selects which detail
 * request is used.
 */
package com.dravator.certification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.logic.subscribe.GetApplyRecordLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordBean;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditRecordBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.subscribe.MediaFileBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.presenter.subscribe.RCGetAuditStatusPresenter;
import com.dravator.basic.dao.wrapper.subscribe.RCGetAuditStatusWrapper;
import com.dravator.modle_media_certification.R;

import java.util.LinkedList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

import app.ui.AnalyticsManager;
import app.ui.RouteNavigator;

import app.session.UserManager;

import q.rorbin.badgeview.Badge;

/**
 * 媒体注册认证页面
 *
 */
@Route(path = "/mc/activity/RegisterCertificationActivity")
public class RegisterCertificationActivity extends BaseActivity<RCGetAuditStatusPresenter> implements RCGetAuditStatusWrapper.View {

    // 用户拥有的媒体类型
    public int ownedMediaType = -1;

    // 被禁用的状态码
    public final int disabledCode = 10404;

    // 当前需要审核的类型
    public int authType;

    // 个人媒体认证对象
    public AuditRecordBean personalRecord;

    // 公司媒体认证对象
    public AuditRecordBean companyRecord;

    // 政务媒体认证对象
    public AuditRecordBean governmentRecord;

    //是否创建本地认证对象
    public boolean localRecordCreated;

    // 消息角标
    public Badge badge;

    /**
     * The three option TextViews are the same views later stored as the *AuthBtnView fields;
     * onClick tells them apart only by comparing view ids.
     */
    public TextView personalAuthView;
    public TextView companyAuthView;
    public TextView governmentAuthView;
    public ImageButton leftButton;
    public TextView titleView;
    public ImageButton rightButton;

    /**
     * These refer to the same views as leftButton and rightButton and exist only to hold the click
     * listeners.
     */
    public View leftBtnView;
    public View rightBtnView;

    public View personalAuthBtnView;
    public View companyAuthBtnView;
    public View governmentAuthBtnView;

    /**
     * Must run before any other use of the view fields, because initData, onClick and every status
     * handler dereference them; parentView must contain each listed id, or the listener
     * registration throws NullPointerException.
     */
    private void bindViews(View parentView) {
        leftButton = parentView.findViewById(R.id.left_btn);
        titleView = parentView.findViewById(R.id.title_tv);
        rightButton = parentView.findViewById(R.id.right_btn);
        personalAuthView = parentView.findViewById(R.id.tv_personal_auth);
        companyAuthView = parentView.findViewById(R.id.tv_company_auth);
        governmentAuthView = parentView.findViewById(R.id.tv_government_auth);
        leftBtnView =  parentView.findViewById(R.id.left_btn);
        // Every listener funnels into onClick, so all click behaviour lives in that one
        // dispatcher.
        leftBtnView.setOnClickListener(v -> onLeftBtnClick(v));
        rightBtnView =  parentView.findViewById(R.id.right_btn);
        rightBtnView.setOnClickListener(v -> onRightBtnClick(v));
        personalAuthBtnView =  parentView.findViewById(R.id.tv_personal_auth);
        personalAuthBtnView.setOnClickListener(v -> onPersonalAuthClick(v));
        companyAuthBtnView =  parentView.findViewById(R.id.tv_company_auth);
        companyAuthBtnView.setOnClickListener(v -> onCompanyAuthClick(v));
        governmentAuthBtnView =  parentView.findViewById(R.id.tv_government_auth);
        governmentAuthBtnView.setOnClickListener(v -> onGovernmentAuthClick(v));
    }

    private void onLeftBtnClick(View v) {
        onClick(v);
    }

    private void onRightBtnClick(View v) {
        onClick(v);
    }

    private void onPersonalAuthClick(View v) {
        onClick(v);
    }

    private void onCompanyAuthClick(View v) {
        onClick(v);
    }

    private void onGovernmentAuthClick(View v) {
        onClick(v);
    }

    /**
     * For an option, status 1 (pass) or 2 (refused) means a record exists, so navigateToRecord
     * fetches its detail and the form opens later from handleMediaDetail. Any other status, or no
     * record at all, opens the empty form at once, passing the record's status or -1.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            finish();
        } else if (R.id.right_btn == id) {
            // The right button carries the message icon set in initData and has its badge bound to
            // it in handleGetAuditStatus.
            ARouter.getInstance().build("/mc/activity/AuthInfoActivity").navigation();
        } else if (personalAuthView.getId() == id) {
            // authType is set before any request is sent so the later reply can be matched against
            // it. If the user taps another option before the reply returns, authType changes and
            // the older reply is dropped.
            authType = 2;
            if (personalRecord != null && (personalRecord.getAuditStatus() == 1 || personalRecord.getAuditStatus() == 2)) {
                navigateToRecord(personalRecord.getId());
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("authenticate_type", 2);
                bundle.putString("title", getString(R.string.mc_personal_auth));
                // Example: a personalRecord in status 0 passes 0, and a missing record passes -1,
                // so the form can tell "never applied" from "in audit".
                bundle.putInt("authenticate_status", personalRecord == null ? -1 : personalRecord.getAuditStatus());
                RouteNavigator.navigateTo("/mc/activity/MCertificationActivity", bundle);
            }
        } else if (companyAuthView.getId() == id) {
            authType = 1;
            if (companyRecord != null && (companyRecord.getAuditStatus() == 1 || companyRecord.getAuditStatus() == 2)) {
                navigateToRecord(companyRecord.getId());
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("authenticate_type", 1);
                bundle.putString("title", getString(R.string.mc_company_auth));
                bundle.putInt("authenticate_status", companyRecord == null ? -1 : companyRecord.getAuditStatus());
                RouteNavigator.navigateTo("/mc/activity/MCertificationActivity", bundle);
            }
        } else if (governmentAuthView.getId() == id) {
            authType = 3;
            if (governmentRecord != null && (governmentRecord.getAuditStatus() == 1 || governmentRecord.getAuditStatus() == 2)) {
                navigateToRecord(governmentRecord.getId());
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("authenticate_type", 3);
                bundle.putString("title", getString(R.string.mc_government_auth));
                bundle.putInt("authenticate_status", governmentRecord == null ? -1 : governmentRecord.getAuditStatus());
                // Government applications open a different page from the other two types, with the
                // same bundle keys.
                RouteNavigator.navigateTo("/mc/activity/LetterOfResidenceActivity", bundle);
            }
        }
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_register_certification;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The views are looked up under floatView from BaseActivity. loadOwnedMediaType runs
        // before the audit status request is sent, so ownedMediaType is already set when
        // handleGetAuditStatus reads it.
        bindViews(floatView);
        ARouter.getInstance().inject(this);
        leftButton.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.mc_register_auth));
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.icon_mc_message);
        // 加载媒体类型
        loadOwnedMediaType();
        // 获取认证状态
        presenter.getAuditStatus(new CommonParams());
    }

    /**
     * 处理请求到的认证记录明细
     *
     * @param mediaDetailBean
     */
    @Override
    public void handleMediaDetail(MediaDetailBean mediaDetailBean) {
        // The bean comes either from the presenter's media detail reply or from the mapping in
        // handleApplyRecord. The status placed in the bundle comes from the stored record of that
        // type, not from the bean. The form opens only when the bean's type equals authType.
        // Example: the user taps company (authType 1) and then personal (authType 2); the company
        // bean that arrives afterwards has type 1, which differs from 2, so nothing opens. Types
        // other than 1 to 3 are ignored.
        Bundle bundle = new Bundle();
        bundle.putInt("authenticate_type", mediaDetailBean.getMediaType());
        bundle.putParcelable("authenticate_response", mediaDetailBean);
        switch (mediaDetailBean.getMediaType()) {
            // 公司媒体
            case 1:
                bundle.putString("title", getString(R.string.mc_company_auth));
                bundle.putInt("authenticate_status", companyRecord == null ? -1 : companyRecord.getAuditStatus());
                if (authType == mediaDetailBean.getMediaType()) {
                    RouteNavigator.navigateTo("/mc/activity/MCertificationActivity", bundle);
                }
                break;
            // 个人媒体
            case 2:
                bundle.putString("title", getString(R.string.mc_personal_auth));
                bundle.putInt("authenticate_status", personalRecord == null ? -1 : personalRecord.getAuditStatus());
                if (authType == mediaDetailBean.getMediaType()) {
                    RouteNavigator.navigateTo("/mc/activity/MCertificationActivity", bundle);
                }
                break;
            case 3:
                bundle.putString("title", getString(R.string.mc_government_auth));
                bundle.putInt("authenticate_status", governmentRecord == null ? -1 : governmentRecord.getAuditStatus());
                if (authType == mediaDetailBean.getMediaType()) {
                    RouteNavigator.navigateTo("/mc/activity/LetterOfResidenceActivity", bundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 加载媒体类型
     */
    public final void loadOwnedMediaType() {
        // Takes the type of the first entry whose isOwner is 1 and parses it as an int. With no
        // owner entry, ownedMediaType stays -1, which handleGetAuditStatus treats as "no owned
        // media". A type string that is not numeric throws NumberFormatException.
        List<MediaIdListBean> mediaIds = UserManager.getInstance().getUserInfo().getMediaList();
        for (MediaIdListBean mediaIdListBean : mediaIds) {
            if (mediaIdListBean.getIsOwner() == 1) {
                ownedMediaType = Integer.parseInt(mediaIdListBean.getMediaType());
                break;
            }
        }
    }

    /**
     * The badge is created on the first reply and bound to rightButton; later replies only update
     * its number. hasNewAudit is negated because a negative QBadgeView number draws a plain dot
     * and zero hides the badge. So hasNewAudit 1 becomes -1 and shows a dot, while 0 shows
     * nothing.
     */
    @Override
    public void handleGetAuditStatus(AuditStatusBean data) {
        if (badge == null) {
            QBadgeView badgeTextView = new QBadgeView(this);
            badge = badgeTextView.bindTarget(rightButton).setGravityOffset(4.0F, 10.0F, true).setBadgePadding(2.5F, true).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeNumber(-data.getHasNewAudit());
        } else {
            badge.setBadgeNumber(-data.getHasNewAudit());
        }
        // A reply status equal to disabledCode greys out all three options with the disabled
        // label. Any other status goes on to apply the audit records.
        switch (data.status) {
            case disabledCode:
                // 服务被禁用，不能认证
                personalAuthView.setText(getString(R.string.mc_in_disable));
                companyAuthView.setText(getString(R.string.mc_in_disable));
                governmentAuthView.setText(getString(R.string.mc_in_disable));
                disableView(personalAuthView);
                disableView(companyAuthView);
                disableView(governmentAuthView);
                break;
            default:
                // 获取审核记录
                List<AuditRecordBean> auditResponses = data.getRecordList();
                // With no records but an owned media, the page builds a passed record so the owned
                // type shows as certified and can be tapped. Its id is the owned media id and its
                // operator phone is the user's own. Example: ownedMediaType 1 stores the record in
                // companyRecord, and showAuthPass(1) sets the company pass label. Because the
                // phones match, it also greys out the personal option.
                if (auditResponses == null || auditResponses.isEmpty()) {
                    if (ownedMediaType != -1) {
                        AuditRecordBean auditRecordBean = new AuditRecordBean();
                        auditRecordBean.setMediaType(ownedMediaType);
                        auditRecordBean.setOperatorPhone(UserManager.getInstance().getUserInfo().getPhone());
                        auditRecordBean.setAuditStatus(1);
                        auditRecordBean.setId(getOwnedMediaId());
                        switch (ownedMediaType) {
                            case 1:
                                companyRecord = auditRecordBean;
                                break;
                            case 2:
                                personalRecord = auditRecordBean;
                                break;
                            case 3:
                                governmentRecord = auditRecordBean;
                            default:
                                break;
                        }
                        showAuthPass(ownedMediaType);
                        // This is read only in navigateToRecord. The built record's id is a media
                        // id rather than an apply record id, so it has to go through the media
                        // detail request.
                        localRecordCreated = true;
                    }
                } else {
                    // Records are applied in list order, so a later record of the same type
                    // replaces the stored one and overwrites the earlier view state. showInAuth
                    // greys out all three options, even for an unknown type, so an in-audit record
                    // also greys out options that earlier records had styled.
                    for (AuditRecordBean auditRecordBean : auditResponses) {
                        switch (auditRecordBean.getMediaType()) {
                            case 1:
                                companyRecord = auditRecordBean;
                                break;
                            case 2:
                                personalRecord = auditRecordBean;
                                break;
                            case 3:
                                governmentRecord = auditRecordBean;
                            default:
                                break;
                        }
                        // 显示中间对应状态
                        switch (auditRecordBean.getAuditStatus()) {
                            // 认证失败
                            case 2:
                                showAuthRefuse(auditRecordBean.getMediaType());
                                break;
                            // 认证成功
                            case 1:
                                showAuthPass(auditRecordBean.getMediaType());
                                break;
                            // 认证中
                            case 0:
                                showInAuth(auditRecordBean.getMediaType());
                            default:
                                break;
                        }
                    }
                }
                break;
        }
        // Both paths make the three options visible here, as handleError also does.
        companyAuthView.setVisibility(View.VISIBLE);
        personalAuthView.setVisibility(View.VISIBLE);
        governmentAuthView.setVisibility(View.VISIBLE);
    }

    /**
     * First greys out and disables all three options, then gives the in-audit one the red outline,
     * red text and in-audit label. That option stays unclickable because only its look is
     * restored. An unknown type leaves all three greyed out.
     */
    public final void showInAuth(int mediaType) {
        disableView(personalAuthView);
        disableView(companyAuthView);
        disableView(governmentAuthView);
        switch (mediaType) {
            case 1:
                companyAuthView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_stoke_red_rect));
                companyAuthView.setTextColor(getResources().getColor(R.color.color_F54D42));
                companyAuthView.setText(getResources().getString(R.string.mc_in_auth));
                break;
            case 2:
                personalAuthView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_stoke_red_rect));
                personalAuthView.setTextColor(getResources().getColor(R.color.color_F54D42));
                personalAuthView.setText(getResources().getString(R.string.mc_in_auth));
                break;
            case 3:
                governmentAuthView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_stoke_red_rect));
                governmentAuthView.setTextColor(getResources().getColor(R.color.color_F54D42));
                governmentAuthView.setText(getResources().getString(R.string.mc_in_auth));
                break;
            default:
                break;
        }
    }

    /**
     * The passed option keeps its clickability, so a tap reaches navigateToRecord. For company and
     * government, the personal option is greyed out when the stored record's operator phone equals
     * the user's phone. No record, or an empty phone, skips that check.
     */
    public final void showAuthPass(int mediaType) {
        switch (mediaType) {
            // 公司媒体
            case 1:
                companyAuthView.setText(getResources().getString(R.string.mc_auth_pass));
                if (companyRecord != null && !TextUtils.isEmpty(companyRecord.getOperatorPhone())) {
                    if (UserManager.getInstance().getUserInfo().getPhone().equals(companyRecord.getOperatorPhone())) {
                        disableView(personalAuthView);
                    }
                }
                break;
            // 个人媒体
            case 2:
                // createWay 0 uses the plain pass label; any other value uses the alternative pass
                // label.
                if (UserManager.getInstance().getUserInfo().getCreateWay() == 0) {
                    personalAuthView.setText(getResources().getString(R.string.mc_auth_pass));
                } else {
                    personalAuthView.setText(getResources().getString(R.string.mc_auth_pass_by_paipai));
                }
                break;
            // 政务媒体
            case 3:
                governmentAuthView.setText(getResources().getString(R.string.mc_auth_pass));
                if (governmentRecord != null && !TextUtils.isEmpty(governmentRecord.getOperatorPhone())) {
                    if (UserManager.getInstance().getUserInfo().getPhone().equals(governmentRecord.getOperatorPhone())) {
                        disableView(personalAuthView);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only the label changes. The refused option stays clickable, so onClick can fetch its detail
     * for resubmission.
     */
    public final void showAuthRefuse(int mediaType) {
        switch (mediaType) {
            case 1:
                companyAuthView.setText(getResources().getString(R.string.mc_auth_refuse));
                break;
            case 2:
                personalAuthView.setText(getResources().getString(R.string.mc_auth_refuse));
                break;
            case 3:
                governmentAuthView.setText(getResources().getString(R.string.mc_auth_refuse));
                break;
            default:
                break;
        }
    }
    /**
     * 禁止View的点击
     *
     * @param textView
     */
    public final void disableView(TextView textView) {
        // The click listener stays attached, but the view stops receiving clicks. Nothing in this
        // page sets clickable back to true; showInAuth restores only colors and text.
        textView.setClickable(false);
        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_solid_grey_rect));
        textView.setTextColor(getResources().getColor(R.color.color_center_bg_c0_99));
    }

    @Override
    public void handleError(boolean showError, String methodCode, int errorCode, String msg) {
        // An error code equal to disabledCode gets the same treatment as a disabled reply status.
        // Any other error leaves the option labels as they were.
        if (errorCode == disabledCode) {
            personalAuthView.setText(getString(R.string.mc_in_disable));
            companyAuthView.setText(getString(R.string.mc_in_disable));
            governmentAuthView.setText(getString(R.string.mc_in_disable));
            disableView(personalAuthView);
            disableView(companyAuthView);
            disableView(governmentAuthView);
        } else {
            if (GetApplyRecordLogic.class.getName().equals(methodCode)) {
                // 获取申请记录逻辑调用失败
            }
        }
        // The options become visible even after an error, so the page is never left without them.
        companyAuthView.setVisibility(View.VISIBLE);
        personalAuthView.setVisibility(View.VISIBLE);
        governmentAuthView.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleApplyRecord(ApplyRecordListBean data) {
        // A null reply or an empty list returns silently, so no form opens for that tap.
        if (data == null) {
            return;
        }
        List<ApplyRecordBean> records = data.getList();
        if (records == null || records.isEmpty()) {
            return;
        }
        // Only the first record whose type equals authType is mapped. Example: with record types
        // [2, 1] and authType 1, the second record is used. If none match, nothing happens.
        for (ApplyRecordBean record : records) {
            // 只处理第一条与当前认证类型一致的记录
            if (record.getMediaType() == authType) {
                MediaDetailBean mediaDetailBean = new MediaDetailBean();
                mediaDetailBean.setMediaType(record.getMediaType());
                mediaDetailBean.setCity(record.getCity());
                mediaDetailBean.setCityCode(record.getCityCode());
                mediaDetailBean.setProvince(record.getProvince());
                mediaDetailBean.setCounty(record.getCountry());
                mediaDetailBean.setCountyCode(record.getCountryCode());
                mediaDetailBean.setSourceType(record.getSourceType());

                mediaDetailBean.setLogo(record.getMediaIconUrl());
                mediaDetailBean.setId(record.getMediaId());
                mediaDetailBean.setIdNumber(record.getIdcard());
                mediaDetailBean.setOrgName(record.getRealName());
                mediaDetailBean.setName(record.getMediaName());
                mediaDetailBean.setRealName(record.getRealName());
                mediaDetailBean.setPhone(record.getMediaPhone());
                mediaDetailBean.setDescription(record.getIntroduction());
                mediaDetailBean.setEmail(record.getOrganizationEmail());
                mediaDetailBean.setTelephone(record.getOrganizationPhone());
                mediaDetailBean.setCode(record.getMediaCode());

                // The file at index 0 supplies the path and id of the first identity file, and the
                // file at index 1 supplies only the path of the second. Any further files are
                // ignored.
                List<MediaFileBean> files = record.getFiles();
                if (files != null && !files.isEmpty()) {
                    for (int i = 0; i < files.size(); i++) {
                        if (i == 0) {
                            mediaDetailBean.setIdentityFile1(files.get(i).getFilePath());
                            mediaDetailBean.setIdentityFileId1(files.get(i).getId());
                        } else if (i == 1) {
                            mediaDetailBean.setIdentityFile2(files.get(i).getFilePath());
                        }
                    }
                }

                // Ids and names are split on commas and paired by index. Example: ids "11,12,13"
                // with names "A,B" give (11,A), (12,B) and (13,""). Extra names beyond the ids are
                // dropped, and an empty id string gives an empty group list.
                String groupIds = record.getGroupId();
                String groupNames = record.getGroupNames();
                String[] groupIdArray = new String[0];
                if (!TextUtils.isEmpty(groupIds)) {
                    groupIdArray = groupIds.split(",");
                }
                String[] groupNameArray = new String[0];
                if (!TextUtils.isEmpty(groupNames)) {
                    groupNameArray = groupNames.split(",");
                }
                List<MediaInfoGroupsBean> groups = new LinkedList<>();
                if (groupIdArray != null && groupIdArray.length > 0) {
                    for (int i = 0; i < groupIdArray.length; i++) {
                        MediaInfoGroupsBean group = new MediaInfoGroupsBean();
                        group.setId(groupIdArray[i]);
                        group.setName(i < groupNameArray.length ? groupNameArray[i] : "");
                        groups.add(group);
                    }
                }
                mediaDetailBean.setGroups(groups);

                // Each comma-separated authority becomes one MediaServiceBean with only its code
                // set. An empty or null string gives an empty list.
                String serviceAuthorities = record.getServiceAuthority();
                String[] serviceAuthorityArray = new String[0];
                if (!TextUtils.isEmpty(serviceAuthorities)) {
                    serviceAuthorityArray = serviceAuthorities.split(",");
                }
                List<MediaServiceBean> serviceList = new LinkedList<>();
                if (serviceAuthorityArray != null && serviceAuthorityArray.length > 0) {
                    for (int i = 0; i < serviceAuthorityArray.length; i++) {
                        MediaServiceBean mediaServiceBean = new MediaServiceBean();
                        mediaServiceBean.setCode(serviceAuthorityArray[i]);
                        serviceList.add(mediaServiceBean);
                    }
                }
                mediaDetailBean.setServiceList(serviceList);
                // handleMediaDetail checks the type against authType again and opens the form. The
                // return stops the loop after the first match.
                handleMediaDetail(mediaDetailBean);
                return;
            }
        }
    }

    /**
     * An empty id does nothing, for example when getOwnedMediaId found no owner and returned "".
     * Nothing in this page clears localRecordCreated once it is set, so from then on every record
     * tap takes the media detail request.
     */
    public final void navigateToRecord(String recordId) {
        if (!TextUtils.isEmpty(recordId)) {
            // 注册页面手动添加的记录，走详情接口
            if (localRecordCreated) {
                RegisterMediaDetailParams params = new RegisterMediaDetailParams();
                params.setMediaId(recordId);
                presenter.getMediaDetail(params);
            }
            // 走申请记录接口
            else {
                getApplyRecord(recordId);
            }
        }
    }

    public final void getApplyRecord(String applyRecordId) {
        // The record id is sent as the apply record id. The mapped reply then arrives through
        // handleApplyRecord.
        GetApplyRecordParams getApplyRecordParams = new GetApplyRecordParams();
        getApplyRecordParams.setApplyRecordId(applyRecordId);
        presenter.getApplyRecord(getApplyRecordParams);
    }

    public final String getOwnedMediaId() {
        // Uses the same first-owner rule as loadOwnedMediaType, so the id and the type come from
        // the same entry. Returns "" when there is no owner entry.
        List<MediaIdListBean> ids = UserManager.getInstance().getUserInfo().getMediaList();
        if (!ids.isEmpty()) {
            for (int i = 0; i < ids.size(); i++) {
                MediaIdListBean mediaIdListBean = ids.get(i);
                if (mediaIdListBean.getIsOwner() == 1) {
                    return mediaIdListBean.getMediaId();
                }
            }
        }
        return "";
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so getIntent returns the new intent rather than the launching one. A
        // finishTag of 1000 closes the page; a missing extra defaults to 0 and keeps it open.
        setIntent(intent);
        if (getIntent() != null) {
            int finishTag = getIntent().getIntExtra("finishTag", 0);
            if (finishTag == 1000) {
                finish();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports false here and true in onResume with the same label, bracketing the time the
        // page is in the foreground.
        AnalyticsManager.getInstance().reportTargetAsync("\u8ba4\u8bc1\u7533\u8bf7", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.getInstance().reportTargetAsync("\u8ba4\u8bc1\u7533\u8bf7", true);
    }

    @Override
    public void setPresenter(RCGetAuditStatusWrapper.Presenter presenter) {
        // The cast throws ClassCastException if any other Presenter implementation is passed.
        this.presenter = (RCGetAuditStatusPresenter) presenter;
    }
}
