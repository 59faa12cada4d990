/*
 * Bottom dialog asking the user to authorize a named app for a list of scopes. initBundle reads
 * the name and scope list, initWidget shows one row per known scope, and both buttons end in
 * dismiss. The callback hears onAuthorized on agree and onCancel from dismiss while it is still
 * set.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.dialog.BaseBottomDialog;

import com.dravator.basic.core.R;

import java.util.List;

/**
 * @Description: 用户授权弹框
 */
public class UserAuthorizationDialog extends BaseBottomDialog implements
        View.OnClickListener {
    public String appName;
    public List<String> scopes;
    public AuthorizationCallback callback;

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_user_authorization;
    }

    @Override
    public int getBackgroundColorId() {
        return R.color.trans;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // Keys "name" and "range" must match what the opener put in the bundle; missing keys
            // leave the fields null.
            appName = bundle.getString("name");
            scopes = bundle.getStringArrayList("range");
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvUserBasicsInfo = findViewById(R.id.tv_user_basics_info);
        TextView tvGetPhoneNum = findViewById(R.id.tv_get_phone_num);
        TextView tvGetRealName = findViewById(R.id.tv_get_real_name);
        View vUserBasicsInfo = findViewById(R.id.v_user_basics_info);
        View vGetPhoneNum = findViewById(R.id.v_get_phone_num);
        TextView tvAgreeAndAuthorize = findViewById(R.id.tv_agree_and_authorize);
        TextView tvNotAuthorizedTemporarily =findViewById(R.id.tv_not_authorized_temporarily);

        // The app name is HTML-escaped before Html.fromHtml, so markup in it shows as text; a null
        // name appears as the word null through String.valueOf.
        tvName.setText(Html.fromHtml("该服务由&nbsp;<b>" + TextUtils.htmlEncode(String.valueOf(appName)) + "</b>&nbsp;提供，你将同意其获取以下权限"));

        // A null scope list leaves every permission row at its layout visibility.
        if (scopes != null) {
            int scopeSize = scopes.size();
            if (scopes.contains("ACCOUNT")) {
                tvUserBasicsInfo.setVisibility(View.VISIBLE);
                // The extra view under the basic-info row is shown when the list has three entries
                // or also contains MOBILE or CITIZEN.
                if (scopeSize == 3 || scopes.contains("MOBILE") || (!scopes.contains("MOBILE") && scopes.contains("CITIZEN"))) {
                    vUserBasicsInfo.setVisibility(View.VISIBLE);
                }
            }
            if (scopes.contains("MOBILE")) {
                tvGetPhoneNum.setVisibility(View.VISIBLE);
                if (scopes.contains("CITIZEN")) {
                    vGetPhoneNum.setVisibility(View.VISIBLE);
                }
            }
            if (scopes.contains("CITIZEN")) {
                tvGetRealName.setVisibility(View.VISIBLE);
            }
        }
        tvAgreeAndAuthorize.setOnClickListener(this);
        tvNotAuthorizedTemporarily.setOnClickListener(this);
    }

    public void setCallback(AuthorizationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_agree_and_authorize) {
            if (callback != null) {
                callback.onAuthorized();
                // Clearing the callback before dismiss stops the overridden dismiss from also
                // calling onCancel after onAuthorized.
                callback=null;
            }
            this.dismiss();
        } else if (v.getId() == R.id.tv_not_authorized_temporarily) {
            this.dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Any call to this dismiss reports onCancel while the callback is set, including after the
        // not-authorized button; the callback is not cleared here.
        if (callback != null) {
            callback.onCancel();
        }
    }

    public interface AuthorizationCallback {
        public void onAuthorized();

        public void onCancel();
    }
}
