/*
 * Base activity that hosts a web-content fragment and sets up its title bar, status bar and
 * navigation bar from query parameters of the URL that subclasses supply. onCreate inflates the
 * layout and lets the subclass call add(), which commits the fragment and registers this activity
 * for page titles. onStart re-parses the URL into parameterMap, then applies title bar, status bar
 * and navigation bar styling. parameterMap is shared state read by setStatusBar and setTitleBar,
 * so setParameterMap has to run before either. Back presses and the share button go to the
 * fragment first.
 */
package com.dravator.client.ui.activity;

import android.graphics.Color;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.smtt.sdk.ValueCallback;
import com.dravator.client.ActivityStackHelper;
import com.dravator.client.ClientUtils;
import com.dravator.client.R;
import com.dravator.client.StatusBarHelper;
import com.dravator.client.ui.fragment.AbsBaseFragment;
import com.dravator.client.ui.fragment.AbsClientFragment;
import com.dravator.client.ui.listener.OnReceiveWebTitleListener;

import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

@Keep
public abstract class AbsClientActivity extends AbsBaseActivityKt implements OnReceiveWebTitleListener {

    protected FrameLayout flTitleBar;
    protected ImageView ivBack;
    protected TextView tvTitle;
    protected ImageView ivShare;

    protected AbsBaseFragment fragment;
    /**
     * Query parameters of getUrl(), or of its nested redirectUrl when present; null until
     * setParameterMap first runs.
     */
    private HashMap<String, String> parameterMap;

    @Keep
    public abstract void addClientFragment();

    @Keep
    public abstract String getUrl();

    public static void triggerShare(AbsClientActivity activity) {
        activity.shareByJS();
    }

    /**
     * Acts only when the fragment is an AbsClientFragment: it runs getShareParams() in the page
     * and hands the returned string to ShareParamsRunnable; for any other fragment type nothing
     * happens.
     */
    private void shareByJS() {
        if (fragment instanceof AbsClientFragment) {
            AbsClientFragment fragment = (AbsClientFragment) this.fragment;
            fragment.getWebView().evaluateJavascript("javascript:getShareParams()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(final String data) {
                    // Posting through runOnUiThread makes the runnable run on the main thread
                    // whichever thread delivers the callback.
                    AbsClientActivity.this.runOnUiThread(new ShareParamsRunnable(AbsClientActivity.this, data));
                }
            });

        }
    }

    @Keep
    public void add(AbsBaseFragment fragment) {
        // Parsed here too because add is normally reached from addClientFragment in onCreate,
        // before onStart has filled the map that setStatusBar reads below.
        setParameterMap();
        // A null fragment or a finishing activity leaves the previous fragment and all state
        // untouched.
        if (fragment != null && !isFinishing()) {
            this.fragment = fragment;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Every fragment is tagged with the base class name, whatever its concrete type.
            transaction.add(R.id.frame_layout, fragment, AbsBaseFragment.class.getName());
            // Allowing state loss avoids an exception if this runs after the activity state was
            // saved, at the cost that the add may not survive a restore.
            transaction.commitAllowingStateLoss();

            fragment.setOnReceiveWebTitleListener(this);
            // setStatusBar changes the window, so it must run on the main thread; add may be
            // called from another thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setStatusBar();
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setStatusBar();
                    }
                });
            }

        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance; a true result consumes the press.
        if (fragment != null && fragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Keep
    public int getContentLayout() {
        return R.layout.client_activity_abs_client;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayout());
        // Subclasses are expected to call add() from here, so the fragment exists before onStart
        // styles the bars.
        addClientFragment();
        ActivityStackHelper.register(this);
    }

    public HashMap<String, String> getUrlParameters(String url) {
        HashMap<String, String> params = new HashMap<>();
        String decodedUrl;

        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
        // No parameters are registered on the sanitizer, so without this every parameter would be
        // dropped; values are kept except for NUL characters.
        sanitizer.setAllowUnregisteredParamaters(true);
        sanitizer.setUnregisteredParameterValueSanitizer(UrlQuerySanitizer.getAllButNulLegal());
        decodedUrl = url == null ? "" : url;
        sanitizer.parseUrl(decodedUrl);
        final Set<String> set = sanitizer.getParameterSet();

        if (!set.isEmpty()) {
            TreeSet<String> keySet = new TreeSet<>(set);
            for (String key : keySet) {
                params.put(key, sanitizer.getValue(key));
            }
        }
        return params;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-parsed on every start so a changed getUrl() is picked up before the bars are styled.
        setParameterMap();
        setTitleBar();
        // 状态栏处理
        setStatusBar();
        setNavigationBar();
    }

    public void setNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = getWindow();
            // OR-ing keeps the flags already set; the light navigation bar flag needs API 26 or
            // later.
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            window.getDecorView().setSystemUiVisibility(option);
        }
    }

    public void setParameterMap() {
        parameterMap = getUrlParameters(getUrl());
        // Example: "...?redirectUrl=https%3A%2F%2Fh%2Fp%3FshowStatusBar%3D1" is replaced by the
        // inner URL's parameters, {showStatusBar=1}; outer parameters are not merged in.
        if (parameterMap.containsKey("redirectUrl")) {
            parameterMap = getUrlParameters(parameterMap.get("redirectUrl"));
        }
    }

    public void setStatusBar() {
        // An explicit showStatusBar wins: "1" gives a translucent white light bar, while any other
        // value hides the title bar and picks dark or light styling by URL.
        if (parameterMap != null && parameterMap.containsKey("showStatusBar")) {
            if (TextUtils.equals(parameterMap.get("showStatusBar"), "1")) {
                StatusBarHelper.setTranslucent(this, true);
                StatusBarHelper.setLightMode(this, true);
                StatusBarHelper.setNavigationLightMode(this, true);
                StatusBarHelper.setStatusBarColor(this, Color.WHITE);
            } else {
                if (flTitleBar != null) {
                    flTitleBar.setVisibility(View.GONE);
                }
                StatusBarHelper.applyWindowFlags(getWindow());
                if (getUrl().contains("xhmm-live-h5")) {
                    StatusBarHelper.setTranslucent(this, false);
                    StatusBarHelper.setLightMode(this, false);
                    StatusBarHelper.setNavigationLightMode(this, false);
                } else {
                    StatusBarHelper.setTranslucent(this, true);
                    StatusBarHelper.setLightMode(this, true);
                    StatusBarHelper.setNavigationLightMode(this, true);
                }
            }
        } else {
            // Without showStatusBar, the URL kind decides: O2O pages take the fragment's theme
            // colour, recruitment and estate pages get a translucent light bar, and the rest
            // depend on the "xhmm-live-h5" marker.
            if (fragment instanceof AbsClientFragment && ClientUtils.isClientO2OUrl(getUrl())) {
                StatusBarHelper.setTranslucent(this, false);
                StatusBarHelper.setLightMode(this, false);
                StatusBarHelper.setNavigationLightMode(this, false);
                StatusBarHelper.setStatusBarColor(this, Color.parseColor(((AbsClientFragment) fragment).getThemeColor()));
            } else if (ClientUtils.isClientRecruitmentUrl(getUrl()) || ClientUtils.isClientEstateUrl(getUrl())) {
                StatusBarHelper.applyWindowFlags(getWindow());
                StatusBarHelper.setTranslucent(this, true);
                StatusBarHelper.setLightMode(this, true);
                StatusBarHelper.setNavigationLightMode(this, true);
            } else {
                if (getUrl() != null && getUrl().contains("xhmm-live-h5")) {
                    StatusBarHelper.setTranslucent(this, false);
                    StatusBarHelper.setLightMode(this, false);
                    StatusBarHelper.setNavigationLightMode(this, false);
                    StatusBarHelper.applyWindowFlags(getWindow());
                } else {
                    //新状态区的颜色 默认为白色
                    StatusBarHelper.setTranslucent(this, true);
                    StatusBarHelper.setLightMode(this, true);
                    StatusBarHelper.setNavigationLightMode(this, true);
                    StatusBarHelper.setStatusBarColor(this, Color.WHITE);
                }
            }
        }
    }

    public void setTitleBar() {
        // Each early return below leaves the title bar's visibility as it is and also skips wiring
        // the back and share buttons; a missing title bar view does not skip them.
        flTitleBar = findViewById(R.id.fl_title_bar);
        if (flTitleBar != null) {
            //show title bar
            if (parameterMap != null && parameterMap.containsKey("hideTopView")) {
                // hideTopView=1 returns at once; any other value shows the bar.
                if (TextUtils.equals(parameterMap.get("hideTopView"), "1")) {
                    return;
                } else {
                    flTitleBar.setVisibility(View.VISIBLE);
                }
            } else {
                // Without hideTopView, the bar stays hidden for empty URLs and the listed page
                // kinds, and is shown for all others.
                String url = getUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                if (ClientUtils.isClientO2OUrl(url)) {
                    return;
                }
                if (ClientUtils.isClientCommunityUrl(url)) {
                    return;
                }
                if (ClientUtils.isClientVenuesUrl(url)) {
                    return;
                }
                if (ClientUtils.isClientRecruitmentUrl(url)) {
                    return;
                }

                if (ClientUtils.isClientEstateUrl(url)) {
                    return;
                }
                if (url.contains("xhmm-live-h5")) {
                    return;
                }
                flTitleBar.setVisibility(View.VISIBLE);
            }
        }

        ivBack = findViewById(R.id.left_btn);
        tvTitle = findViewById(R.id.tv_title);
        ivShare = findViewById(R.id.right_btn);


        // The back button asks the fragment first and finishes only when it does not consume the
        // press or when there is no fragment.
        if (null != ivBack) ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment != null) {
                    if (!fragment.onBackPressed()) finish();
                } else {
                    finish();
                }
            }
        });

        if (null != ivShare) {
            //加分享功能
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AbsClientActivity.triggerShare(AbsClientActivity.this);
                }
            });

            //show share
            if (parameterMap != null && parameterMap.containsKey("showOutlinkMenu")) {
                if (TextUtils.equals(parameterMap.get("showOutlinkMenu"), "1")) {
                    ivShare.setVisibility(View.VISIBLE);
                } else {
                    ivShare.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onReceiveTitle(String title) {
        // Called by the fragment with the page title; tvTitle is null if setTitleBar returned
        // early or has not run yet, and the title is then dropped.
        if (tvTitle != null) tvTitle.setText(title);
    }
}
