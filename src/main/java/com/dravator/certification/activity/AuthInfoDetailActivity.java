/*
 * Shows one certification record passed in as an AuthInfoResponse extra: icon, name, modification
 * time, a type label chosen from the media type, and the audit reason. initData fills the views,
 * then asks the presenter for a read-audit response for the record's id. handleReadAudit stores
 * that response and, for an approved record, replaces the reason with a success message carrying
 * the returned domain, which the copy button puts on the clipboard. Finishing reports the record's
 * id back with result code 1000 whenever a record was loaded.
 */
package com.dravator.certification.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.logic.subscribe.ReadAuditLogic;
import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.presenter.subscribe.ReadAuditPresenter;
import com.dravator.basic.dao.wrapper.subscribe.ReadAuditWrapper;
import com.dravator.modle_media_certification.R;

/**
 * @description 认证信息详情
 */
@Route(path = "/mc/activity/AuthInfoDetailActivity")
public class AuthInfoDetailActivity extends BaseActivity<ReadAuditPresenter> implements ReadAuditWrapper.View {

    public ImageButton backButton;

    public TextView titleTv;

    public TextView mediaNameTv;

    public TextView mediaTimeTv;

    public TextView authResultTv;

    public TextView copyTv;

    public ImageView mediaHeadIv;

    public TextView classifyTv;

    /**
     * Set from the intent in initData. It stays null when the extra is missing, and then finish
     * reports no result.
     */
    public AuthInfoResponse authInfo;

    /**
     * Null until handleReadAudit runs, so the copy action does nothing until then.
     */
    public ReadAuditResponse readAuditResponse;

    public View leftView;
    public View copyView;

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void setPresenter(ReadAuditWrapper.Presenter presenter) {
        this.presenter = (ReadAuditPresenter) presenter;
    }

    private void initViews(View view) {
        backButton = view.findViewById(R.id.left_btn);
        titleTv = view.findViewById(R.id.title_tv);

        mediaNameTv = view.findViewById(R.id.tv_media_name);
        mediaTimeTv = view.findViewById(R.id.tv_media_time);
        authResultTv = view.findViewById(R.id.tv_auth_result);
        copyTv = view.findViewById(R.id.tv_copy);
        mediaHeadIv = view.findViewById(R.id.iv_media_head);
        classifyTv = view.findViewById(R.id.tv_certification_classify);
        leftView = view.findViewById(R.id.left_btn);
        leftView.setOnClickListener(view1 -> onLeftClick(view1));
        copyView = view.findViewById(R.id.tv_copy);
        copyView.setOnClickListener(view1 -> onCopyClick(view1));
    }
    private void onLeftClick(View view) {
        onClick(view);
    }
    private void onCopyClick(View view) {
        onClick(view);
    }
    private void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            finish();
        } else if (R.id.tv_copy == id) {
            // The copied text is the domain from the read response, so a tap before the request
            // returns is ignored.
            if (readAuditResponse == null) {
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", readAuditResponse.getDomain());
            clipboard.setPrimaryClip(clip);
            ToastUtils2.showToastById(R.string.mc_copy_success);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_auth_info_detail;
    }

    @Override
    public void initData() {
        initViews(floatView);
        ARouter.getInstance().inject(this);
        backButton.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.mc_info));
        // If the extra is absent, the method returns early with only the title and back button set
        // and no read request sent.
        if (getIntent() != null) {
            authInfo = getIntent().getParcelableExtra("AuthInfoResponse");
            if (authInfo == null) {
                return;
            }
            int placeholderRes = R.drawable.ic_circle_replace;
            ImageLoader2.loadImageWithSize(3, activity, mediaHeadIv, authInfo.getMediaIconUrl(), placeholderRes, placeholderRes);
            mediaNameTv.setText(authInfo.getMediaName());
            mediaTimeTv.setText(authInfo.getModifyTime());
            // Only status "1" shows the copy text; "0" and "2" hide it, and any other value leaves
            // the layout's own visibility.
            switch (authInfo.getAuditStatus()) {
                case "0":
                case "2":
                    copyTv.setVisibility(View.GONE);
                    break;
                case "1":
                    // 审核通过
                    copyTv.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            String authTypeText;
            // Media type 1 picks the company label and 3 the government label; every other value,
            // including 0 or 2, falls back to the personal label.
            switch (authInfo.getMediaType()) {
                case 1:
                    authTypeText = getString(R.string.mc_company_auth);
                    break;
                case 3:
                    authTypeText = getString(R.string.mc_government_auth);
                    break;
                default:
                    authTypeText = getString(R.string.mc_personal_auth);
                    break;
            }

            classifyTv.setText(authTypeText);

            // The raw audit reason is shown first; for status "1", handleReadAudit later
            // overwrites it with the formatted success text.
            authResultTv.setText(authInfo.getAuditReason());



            // The request carries only the record id, and its response drives handleReadAudit.
            ReadAuditParams readAuditParams = new ReadAuditParams();
            readAuditParams.setId(authInfo.getId());
            presenter.requestReadAudit(readAuditParams);
        }
    }

    @Override
    public void handleReadAudit(ReadAuditResponse readAuditResponse) {
        this.readAuditResponse = readAuditResponse;
        final String domain = readAuditResponse.getDomain();
        // authInfo is set here because the request is only sent after the null check in initData.
        switch (authInfo.getAuditStatus()) {
            case "0":
                break;
            case "1":
                // 审核通过
                authResultTv.setText(getString(R.string.check_success, domain));
                break;
            case "2":
            default:
                break;
        }
    }

    @Override
    public void handleError(boolean show, String tag, int code, String msg) {
        if (TextUtils.equals(ReadAuditLogic.class.getName(), tag)) {
        }
    }

    @Override
    public void finish() {
        // Runs on every exit, including the back button, so the result with "read_TAG" and code
        // 1000 is set whenever a record was loaded.
        if (authInfo != null) {
            Intent intent = new Intent();
            intent.putExtra("read_TAG", authInfo.getId());
            setResult(1000, intent);
        }
        super.finish();
    }
}
