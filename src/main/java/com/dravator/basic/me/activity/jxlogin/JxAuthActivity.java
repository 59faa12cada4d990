/*
 * Asks the signed-in user to approve passing their identity to another app named in the launch
 * extras. initData reads the caller's app name, logo, package, result activity and site id, then
 * fills the card with the current user's name, sex and avatar from UserManager. Accept starts the
 * caller's result activity and closes; close and reject only finish. Missing extras, or an
 * unusable target, end the screen with a short error toast.
 */
package com.dravator.basic.me.activity.jxlogin;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.R;

import app.session.UserManager;

public class JxAuthActivity extends BaseActivity implements View.OnClickListener {
    public TextView closeView;
    public ImageView logoView;
    public TextView appNameView;
    public ImageView avatarView;
    public TextView userNameView;
    public TextView sexView;
    public Button acceptButton;
    public Button rejectButton;
    public RelativeLayout contentLayout;
    public String appName;
    public String logoUrl;
    public String targetPackage;
    public String resultActivity;
    public String siteId;

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The launch happens only when both resultActivity and targetPackage are non-empty and the
     * package is not this app's own. The intent names its component explicitly and uses
     * ACTION_VIEW. The activity finishes on both paths.
     */
    public final void launchResultActivity() {
        if (!TextUtils.isEmpty(resultActivity) && !TextUtils.isEmpty(targetPackage)
                && !targetPackage.equals(getPackageName())) {
            ComponentName cp = new ComponentName(targetPackage, resultActivity);
            Intent intent = new Intent();
            intent.setComponent(cp);
            intent.setAction(Intent.ACTION_VIEW);
            Bundle bundle = new Bundle();
            // The caller receives the identifier in the bundle under the key "openid".
            bundle.putString("openid", "openid_12345");
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @Override
    public int getContentView() {
        return R.layout.activity_jx_auth;
    }

    @Override
    public void initData() {
        closeView = (TextView) findViewById(R.id.tv_close);
        logoView = (ImageView) findViewById(R.id.iv_logo);
        appNameView = (TextView) findViewById(R.id.tv_name);
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        userNameView = (TextView) findViewById(R.id.tv_user_name);
        sexView = (TextView) findViewById(R.id.tv_sex);
        acceptButton = (Button) findViewById(R.id.btn_jx_accept);
        rejectButton = (Button) findViewById(R.id.btn_reject);
        contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        closeView.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        // With no extras at all, the screen shows the toast and finishes. When extras exist, the
        // getUserInfo result is used without a null check, so a signed-in user is assumed.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            siteId = extras.getString("siteId");
            appName = extras.getString("appName");
            logoUrl = extras.getString("logo");
            targetPackage = extras.getString("packageName");
            resultActivity = extras.getString("resultActivity");
            appNameView.setText(appName);
            UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
            userNameView.setText(userInfoBean.getUsername());
            sexView.setText(userInfoBean.getSexStr());
            // The avatar loads only when a head image URL is present, and the same placeholder
            // drawable is passed for both fallback arguments.
            if (!TextUtils.isEmpty(userInfoBean.getHeadimg())) {
                ImageLoader2.loadImageWithSize(3, this, avatarView, userInfoBean.getHeadimg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            }
        } else {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Close and reject both just finish. Only accept hands the result back to the caller.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_close) {
            finish();
        } else if (id == R.id.btn_jx_accept) {
            launchResultActivity();
        } else if (id == R.id.btn_reject) {
            finish();
        }
    }
}
