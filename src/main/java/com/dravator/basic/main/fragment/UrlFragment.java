/*
 * Hosts one web page in a WebView fragment that ARouter builds from a WebBean argument, and fits
 * the native title bar, share sheet, back link and mini program nav bar around that page.
 * initBundle reads the arguments. initWidget binds the views, then setupToolbar applies the
 * WebBean type and the URL's query switches through handleUrlParams, and only after that does
 * loadInitialUrl load the page, so any parameters stripped from the WebBean URL are gone before
 * loading. Callbacks from the base class drive the progress bar, empty layout, titles and back
 * visibility, and EventBus events reload the page, queue a URL for the next resume, or log the
 * user out. On resume and pause the page's visibility is reported to analytics.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.igexin.sdk.PushManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.ClickUtils2;
import com.dravator.basic.common.utils.NetWorkUtil;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.utils.UtilsMarker;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseWebViewFragment;
import com.dravator.basic.core.widget.web.X5WebView;
import net.dravator.miniprogram.beans.MPAppBean;
import com.dravator.basic.core.widget.web.miniprogram.MiniProgramNavBar;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.CancellationEvent;
import com.dravator.basic.dao.model.events.LoadUrlEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.events.RefreshUrlEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.user.ReporterUploadParams;
import com.dravator.basic.dao.model.response.user.TokenInfoBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.MainActivity;
import com.dravator.basic.main.activity.NewsActivity;
import com.dravator.basic.main.guide.UrlActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import analytics.AnalyticsTarget;

import app.api.ApiService;

import zip.ContentChecker;

import app.dialog2.CommonDialogFragment2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import location.LocationHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import miniapp.MiniAppPaths;

import navigation.NavigationCallback;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;


import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import app.session.UserManager;

import app.news.comment.PrivacyLinkSpan;

import app.fragment.UrlFragmentListener;

import app.ui.AnalyticsManager;
import app.ui.FontManager;
import app.ui.KeyboardPaddingHelper;
import app.ui.RouteNavigator;
import app.ui.ShareHelper2;
import app.ui.StatusBarHelper;
import app.ui.UrlChecker;
import app.ui.UrlUtils;

@Route(path = "/main/UrlFragment")
public class UrlFragment extends BaseWebViewFragment {

    /**
     * Set in initBundle from the "web_bean" argument and read almost everywhere below. Its URL is
     * rewritten in place by removeUrlParam, by the mall rule in handleUrlParams and by
     * RefreshUrlEvent.
     */
    public WebBean webBean;

    public FrameLayout topTitleLayout;

    public ImageButton leftButton;

    public TextView rightTextView;

    public ImageButton rightButton;

    public ImageButton shareButton;

    public RelativeLayout rootLayout;

    public ImageView backLinkView;

    public TextView titleView;

    public EmptyLayout emptyLayout;

    public FrameLayout videoLayout;

    public ProgressBar progressBar;

    public LinearLayout rightCapsuleLayout;

    public LinearLayout rightLayout;

    public ImageView shareCapsuleButton;

    public ImageView rightCapsuleButton;

    public View rightCapsuleLine;

    /**
     * Read once, when the field is initialised. It picks which right-hand group the show and hide
     * helpers act on: the capsule group (share icon, divider, close icon) or the plain share and
     * close buttons.
     */
    public boolean capsuleLayoutEnabled = AppFeatureConfig.isTopNavRightCapsule();

    /**
     * From the "getHtmlTitle" argument. When true, every title the page reports replaces the title
     * bar text and the mini program bar title.
     */
    public boolean requestHtmlTitle;

    /**
     * The last non-empty page title, kept only while the WebBean has no title of its own.
     * syncTabTitle uses it as the analytics name.
     */
    public String lastTitle = "";

    public String lastFinishedUrl = "";

    /**
     * Queued by LoadUrlEvent and loaded in onResume only once the user is logged in with a full
     * profile. Until then it stays queued and each resume opens the login page again.
     */
    public String pendingUrl;

    /**
     * Run on every page finish, not just the first, until it is replaced through
     * setOnLoadFinished.
     */
    public Function0<Unit> loadFinishedCallback;
    
    // 保存ShareInfo对象
    public ShareInfo shareInfo;

    /**
     * The fragment is obtained by navigating to its own ARouter path, so the WebBean travels as
     * the "web_bean" argument and initBundle reads it back. The second overload also passes
     * "getHtmlTitle".
     */
    public static UrlFragment newInstance(WebBean webBean) {
        return (com.dravator.basic.main.fragment.UrlFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/UrlFragment").withParcelable("web_bean", webBean).navigation();
    }

    public static UrlFragment newInstance(WebBean webBean, boolean requestHtmlTitle) {
        return (com.dravator.basic.main.fragment.UrlFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/UrlFragment").withParcelable("web_bean", webBean).withBoolean("getHtmlTitle", requestHtmlTitle).navigation();
    }

    @Override
    public void initBundle(Bundle data) {
        super.initBundle(data);
        // SHOW_LEFT_BACK comes from the bundle passed in, while the WebBean and the title flag
        // come from getArguments. The WebBean must be present, because its URL is read straight
        // away for pageUrl.
        this.showLeftBack = data.getBoolean("SHOW_LEFT_BACK", false);
        this.webBean = (WebBean) getArguments().getParcelable("web_bean");
        this.requestHtmlTitle = getArguments().getBoolean("getHtmlTitle");
        this.pageUrl = this.webBean.getUrl();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // All three lifecycle hooks go through syncTitleState: resume reports the page as visible
        // and pause reports it as hidden, each after the same 100 ms delay.
        syncTitleState(true);
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        syncTitleState(false);
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        syncTitleState(true);
    }

    public MiniProgramNavBar miniProgramNavBar;

    @Override
    public int getContentView() {
        return R.layout.fragment_url;
    }

    @Override
    public Object getMiniProgramInfo() {
        // Null until a redesign page's start event has built the bar in setupMiniProgramNav.
        return miniProgramNavBar == null ? null : miniProgramNavBar.getAppBean();
    }

    /**
     * Reports the capsule container bounds to the page in the same units that SizeUtils.px2dp gives.
     * top and bottom add the status bar height, so they are measured from the top of the screen
     * and not from the title layout. With no mini program bar, the base class answers instead.
     */
    @Override
    public JSONObject getMenuButtonBoundingClientRect() {
        if (miniProgramNavBar != null) {
            View rightContainer = miniProgramNavBar.getRightContainer();
            JSONObject rect = new JSONObject();
            try {
                rect.put("width", SizeUtils.px2dp(rightContainer.getWidth()));
                rect.put("height", SizeUtils.px2dp(rightContainer.getHeight()));
                // The status bar height is added before px2dp is applied. For example, with a
                // container top of 10 px, a status bar of 72 px and a density of 3, top is
                // px2dp(82), about 27.
                rect.put("top", SizeUtils.px2dp(rightContainer.getTop() + StatusBarHelper.getStatusBarHeight(context2)));
                rect.put("right", SizeUtils.px2dp(rightContainer.getRight()));
                rect.put("bottom", SizeUtils.px2dp(rightContainer.getBottom() + StatusBarHelper.getStatusBarHeight(context2)));
                rect.put("left", SizeUtils.px2dp(rightContainer.getLeft()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return rect;
        }
        return super.getMenuButtonBoundingClientRect();
    }

    @Override
    public void configNavigationCapsule(JSONObject jsonObject) {
        super.configNavigationCapsule(jsonObject);
        if (miniProgramNavBar == null) return;
        // The bar is detached before it is added again below. A view with a parent cannot be added
        // to a second parent.
        ViewGroup parent = (ViewGroup) miniProgramNavBar.getParent();
        if (parent != null) {
            parent.removeView(miniProgramNavBar);
        }
        //配置设置胶囊
        if (jsonObject.has("capsuleStyle")) {
            // The capsule flags change only when the config carries capsuleStyle, and then each
            // flag is true exactly when its key is the string "1". The new values are kept, so a
            // later setupMiniProgramNav reuses them.
            miniCapsuleHidden = TextUtils.equals("1", jsonObject.optString("hideMiniCapsule"));
            miniCloseHidden = TextUtils.equals("1", jsonObject.optString("hideMiniClose"));
            miniShareHidden = TextUtils.equals("1", jsonObject.optString("hideMiniShare"));
            miniShareDisabled = TextUtils.equals("1", jsonObject.optString("disableMiniShare"));
            miniProgramNavBar.applyTheme(jsonObject.optInt("capsuleStyle"), miniCapsuleHidden, miniCloseHidden, miniShareHidden, miniShareDisabled);
        }
        // 是否显示导航栏并且自定义样式
        if (jsonObject.has("showNav") && jsonObject.optInt("showNav") == 1) {
            int color = Color.TRANSPARENT;
            try {
                // A missing or malformed bgColor makes parseColor throw. The colour then stays
                // transparent and the title layout keeps its current background.
                color = Color.parseColor(jsonObject.optString("bgColor"));
            } catch (Exception ignored) {
            }
            if (color != Color.TRANSPARENT) {
                topTitleLayout.setBackgroundColor(color);
            }
            // getHeight is the laid-out height, 0 before the first layout. Inside the title layout
            // the bar loses any status bar padding it carries (taller than 44 dp). When it
            // overlays the root it gets the padding back, but only if it is exactly 44 dp.
            if (miniProgramNavBar.getHeight() > SizeUtils.dp2px(44.0F)) {
                StatusBarHelper.subtractStatusBarHeight(context2, miniProgramNavBar);
            }
            topTitleLayout.addView(miniProgramNavBar);
            topTitleLayout.setVisibility(View.VISIBLE);
        } else {
            topTitleLayout.setVisibility(View.GONE);
            if (miniProgramNavBar.getHeight() == SizeUtils.dp2px(44.0F)) {
                StatusBarHelper.addStatusBarHeight(context2, miniProgramNavBar);
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rootLayout.addView(miniProgramNavBar, layoutParams);
        }
    }

    private void bindViews(View view) {
        rootLayout = (RelativeLayout) view.findViewById(R.id.container);
        leftButton = (ImageButton) view.findViewById(R.id.left_btn);
        titleView = (TextView) view.findViewById(R.id.title_tv);
        rightButton = (ImageButton) view.findViewById(R.id.right_btn);
        rightTextView = (TextView) view.findViewById(R.id.right_tv);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        topTitleLayout = (FrameLayout) view.findViewById(R.id.ll_top_title);
        shareButton = (ImageButton) view.findViewById(R.id.share_btn);
        rightLayout = (LinearLayout) view.findViewById(R.id.right_layout);
        rightCapsuleLayout = (LinearLayout) view.findViewById(R.id.right_layout_capsule);
        rightCapsuleLine = view.findViewById(R.id.right_line_capsule);
        shareCapsuleButton = (ImageView) view.findViewById(R.id.share_btn_capsule);
        rightCapsuleButton = (ImageView) view.findViewById(R.id.right_btn_capsule);
        videoLayout = (FrameLayout) view.findViewById(R.id.fl_video);
        // Every toolbar view sends its clicks to onToolbarClick, which branches on the view id.
        rightButton.setOnClickListener(v -> onToolbarClick(v));
        rightTextView.setOnClickListener(v -> onToolbarClick(v));
        leftButton.setOnClickListener(v -> onToolbarClick(v));
        shareButton.setOnClickListener(v -> onToolbarClick(v));
        shareCapsuleButton.setOnClickListener(v -> onToolbarClick(v));
        rightCapsuleButton.setOnClickListener(v -> onToolbarClick(v));
        // Shows one of the two right-hand groups and hides the other, depending on
        // capsuleLayoutEnabled.
        updateRightLayoutVisibility();
    }

    @Override
    public void initWidget(final Bundle data) {
        super.initWidget(data);
        // Views are bound again on every call because the root view may be new. The rest of the
        // setup runs once per view, since onDestroyView clears widgetInitialized.
        bindViews(this.rootView);
        if (widgetInitialized) return;
        widgetInitialized = true;
        this.webView = (X5WebView) this.rootView.findViewById(R.id.webView);

        this.emptyLayout = (EmptyLayout) this.rootView.findViewById(R.id.empty_view);
        // Retry from the empty layout. If the network is still down it shows the same offline
        // state that loadInitialUrl uses. Otherwise it reloads the WebBean URL and sets error type
        // 4.
        this.emptyLayout.setOnLayoutClickListener(view -> {
            if (webView == null || TextUtils.isEmpty(webBean.getUrl())) return;
            if (NetWorkUtil.getNetType(activity) == NetWorkUtil.NetType.NONE) {
                webView.setVisibility(View.GONE);
                emptyLayout.setErrorType(1);
                progressBar.setVisibility(View.GONE);
            } else {
                webView.setVisibility(View.VISIBLE);
                emptyLayout.setErrorType(4);
                // 重试时同样按需移除 JS Interface
                removeJsInterfaceIfNeeded();
                webView.loadUrlWithCheck(webBean.getUrl(), true);
            }
        });
        // 添加返回链接
        if (showLeftBack && webBean != null && !TextUtils.isEmpty(webBean.getUrl()) && !webBean.getUrl().contains("MediaConvergenceXinhua-ykb")) {
            // Requires SHOW_LEFT_BACK from the bundle and a non-empty URL that does not contain
            // the excluded marker. The link starts hidden and appears once the page can go back.
            addBackLinkView();
        }

        // setupToolbar runs handleUrlParams, which may strip parameters from the WebBean URL.
        // Calling it before loadInitialUrl means the page is loaded with the stripped URL.
        setupToolbar();

        this.progressBar.setProgressDrawable(ContextCompat.getDrawable(context2,
                AppThemeInstance.getInstance().isBlueTheme() ? R.drawable.layer_web_color_progressbar_blue : R.drawable.layer_web_color_progressbar_red));

        initFontSize();
        // Reached only on the first setup of a view, so returning to an existing view does not
        // reload the page.
        loadInitialUrl();
        // 热点url和新闻页面需单独处理软键盘
        if (activity instanceof UrlActivity || activity instanceof NewsActivity) {
            KeyboardPaddingHelper.adjustForKeyboard(activity);
        }
        // 如果url包含数据跑道，则注册callback
        if (webBean != null
                && webBean.getUrl() != null
                && webBean.getUrl().contains("https://data.example/h5/data-run/index.html#/")) {
            // Only the data-run page gets a statistics callback. onDestroyView unregisters it.
            statisticListener = new UrlFragmentListener(this);
            AppStatisticUtils.getInstance().registerCallback(statisticListener);
        }
    }

    public UtilsMarker statisticListener;

    @Override
    public boolean onBackPressed() {
        // Returns true when the back press was used for web history, and false so the host can
        // handle it when there is no history.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that initWidget fully sets up the next view this fragment creates.
        widgetInitialized = false;
        // The share helper's listener is cleared with the view when it is this page's. Share
        // results that arrive after this point are no longer delivered to the page.
        if (ShareHelper2.getInstance().shareListener == shareListener) {
            // Compared by reference, so a listener set by another page stays in place.
            ShareHelper2.getInstance().setShareListener(null);
        }
        backLinkView = null;
        if (statisticListener != null) {
            AppStatisticUtils.getInstance().unregisterCallback(statisticListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Text zoom is reset to 100 percent on every resume, undoing any zoom changed elsewhere.
        applyTextZoom();
        if (!TextUtils.isEmpty(pendingUrl) && webView != null) {
            // Both a login and a full profile are needed. Either one missing sends the user to the
            // login page and keeps pendingUrl, so the next resume checks again.
            if (!UserManager.getInstance().isLoggedIn()) {
                RouteNavigator.openLoginPage(activity);
            } else {
                if (!UserManager.getInstance().hasFullProfile()) {
                    RouteNavigator.openLoginPage(activity);
                } else {
                    webView.loadUrl(pendingUrl);
                    pendingUrl = null;
                }
            }
        }
    }

    @Override
    public void onProgressChanged(int newProgress) {
        // Progress is applied only while the bar is visible. Once it has been hidden (by a URL
        // switch, by finishing, or by reaching 100) it stays hidden for later progress events.
        if (NetWorkUtil.getNetType(activity) != NetWorkUtil.NetType.NONE) {
            if (this.progressBar.getVisibility() == View.VISIBLE) {
                this.progressBar.setProgress(newProgress);
                this.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        }
    }

    // 网络错误时显示无网络布局
    @Override
    public void onReceivedErrorCode(int errorCode) {
        super.onReceivedErrorCode(errorCode);
        // Only codes -2 and -6 switch to the empty layout. Other error codes are left to the base
        // class.
        if (errorCode == -2 || errorCode == -6) {
            webView.setVisibility(View.GONE);
            emptyLayout.setErrorType(1);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTitleReceived(String title) {
        super.onTitleReceived(title);
        // With requestHtmlTitle the page title is shown even when the WebBean has a title. The
        // activity check keeps a title that arrives after detach from touching views.
        if (requestHtmlTitle) {
            if (getActivity() == null) return;
            titleView.setText(title);
            if (miniProgramNavBar != null) {
                miniProgramNavBar.setTitle(title);
            }
        }
        // Only stored for analytics when the WebBean has no title. If syncTabTitle was waiting for
        // a name, the page is reported as visible now.
        if (isTitleEmpty() && !TextUtils.isEmpty(title)) {
            lastTitle = title;
            if (titleRefreshPending) {
                syncTabTitle(true);
            }
        }
    }

    @Override
    public void onCanGoBackChanged(boolean canGoBack) {
        super.onCanGoBackChanged(canGoBack);
        // Both back controls follow the WebView's history: visible when it can go back, gone
        // otherwise.
        if (backLinkView != null) {
            backLinkView.setVisibility(canGoBack ? View.VISIBLE : View.GONE);
        }
        if (miniProgramNavBar != null) {
            miniProgramNavBar.setBackVisibility(canGoBack ? View.VISIBLE : View.GONE);
        }
    }

    public void addBackLinkView() {
        // Idempotent. A second call while the view exists adds nothing.
        if (backLinkView != null) return;
        backLinkView = new ImageView(context2);
        backLinkView.setImageResource(R.drawable.ic_back_link_channel);
        backLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else if (backLinkView != null) {
                    backLinkView.setVisibility(View.GONE);
                }
            }
        });
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(SizeUtils.dp2px(16.0F), 0, 0, SizeUtils.dp2px(
                20.0F));
        // -1 is the value the rule takes for "true". With the 16 dp left and 20 dp bottom margins
        // this pins the link to the bottom-left corner of the root layout.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        rootLayout.addView(backLinkView, layoutParams);
        backLinkView.setVisibility(View.GONE);
    }

    public final void onToolbarClick(View view) {
        int viewId = view.getId();
        // The close buttons finish the host activity, and the left button walks web history
        // through goBackUntilFinish. The share ids also cover the mini program bar, whose share
        // listener forwards its clicked view here.
        if (viewId == R.id.right_btn || viewId == R.id.right_btn_capsule) {
            activity.finish();
        } else if (viewId == R.id.left_btn) {
            goBackUntilFinish();
        } else if (viewId == R.id.share_btn || viewId == R.id.rightMore || viewId == R.id.share_btn_capsule) {

            // For variant D1, share data the page has already sent through the native bridge wins
            // over every other source.
            if (SiteConfigHelper.isVariantD1() && nativeBridge != null && nativeBridge.getShareInfo() != null) {
                ShareHelper2.getInstance().showShareSheetWithMode(activity, nativeBridge.getShareInfo(), false);
                return;
            }

            // 包含分享小程序或者网页的信息 获取分享参数进行分享
            if (AppFeatureConfig.containsShareWebPageInfo(webBean.getUrl())) {
                if (activity == null) {
                    return;
                }
                // Pages whose URL matches the share-web-page config are asked for share fields
                // through their getShareParams function. For example
                // {"shareLink":"…","shareTitle":"T"} becomes a ShareInfo with url and title set.
                webView.evaluateJavascript("javascript:getShareParams()", new com.tencent.smtt.sdk.ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // Moves the result onto the UI thread before the sheet is shown. An empty
                        // result, or one that is not a JSON object, shows no sheet; a JSON error
                        // is only printed.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(value)) {
                                    try {
                                        JSONObject shareObj = new JSONObject(value);
                                        final String shareUrl = shareObj.optString("shareLink");
                                        final String shareTitle = shareObj.optString("shareTitle");
                                        final String summary = shareObj.optString("description");
                                        final String shareImage = shareObj.optString("shareImage");
                                        ShareInfo shareInfo = new ShareInfo();
                                        shareInfo.setShareUrl(shareUrl);
                                        shareInfo.setShareTitle(shareTitle);
                                        shareInfo.setShareSummary(summary);
                                        shareInfo.setSharePic(shareImage);
                                        ShareHelper2.getInstance().setShareListener(shareListener);
                                        ShareHelper2.getInstance().showShareSheetWithMode(activity, shareInfo, false);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        });

                    }
                });
            } else {
                if (webBean != null && this.activity != null) {
                    String title2;
                    String url2;
                    ShareInfo shareInfo = new ShareInfo();
                    // With no stored ShareInfo, the info is built fresh. The URL comes from
                    // resolveShareUrl, the image from the xhWebShareImage override, and the title
                    // from the hgWebShareTitle override or else the web title.
                    if (this.shareInfo == null) {
                        url2 = resolveShareUrl();
                        shareInfo.setShareUrl(url2);
                        if (!TextUtils.isEmpty(shareImageOverride)) {
                            shareInfo.setSharePic(shareImageOverride);
                        }
                        if (TextUtils.isEmpty(shareTitleOverride)) {
                            title2 = webView.getTitle();
                            if (TextUtils.isEmpty(title2) || url2.contains(title2)) {
                                title2 = webBean.getTitle();
                            }
                            shareInfo.setShareTitle(title2);
                        } else {
                            shareInfo.setShareTitle(shareTitleOverride);
                        }

                    } else {

                        // The stored ShareInfo is the same object that updateShareData fills, so
                        // filling in a missing URL here changes it for later shares too.
                        shareInfo = this.shareInfo;
                        // 避免url为空，取加载的url
                        if (TextUtils.isEmpty(shareInfo.getShareUrl())) {
                            shareInfo.setShareUrl(webBean.getUrl());
                        }
                    }

                    ShareHelper2.getInstance().setShareListener(shareListener);
                    ShareHelper2.getInstance().showShareSheetWithMode(activity, shareInfo, false);

                }
            }
        }else if (view.getId() == R.id.right_tv) {
            // The text button on the right leads to the dialog for withdrawing privacy agreement.
            showPrivacyDisagreeDialog(context2);
        }
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Only for variant P1. After removal, a "?&" after the first character becomes "?", and a "?"
     * whose first occurrence is the last character is dropped. For example, "p?&b=2" becomes
     * "p?b=2" and "p?" becomes "p".
     */
    public final void removeUrlParam(String param) {
        if (webBean != null && SiteConfigHelper.isVariantP1()) {
            String url = UrlUtils.removeParams(webBean.getUrl(), param);
            if (url.indexOf("?&") > 0) {
                url = url.replace("?&", "?");
            }
            String lastSegment = "?";
            if (url.indexOf(lastSegment) == url.length() - 1) {
                url = url.substring(0, url.length() - 1);
            }
            webBean.setUrl(url);
        }
    }

    public void handleUrlParams(String url) {
        if (TextUtils.isEmpty(url)) return;
        // 固定不显示的链接类型
        if (MiniAppPaths.INSTANCE.isMediaConvergenceUrl(url)) {
            // Media convergence pages never show share buttons or the progress bar.
            hideShareButtons();
            progressBar.setVisibility(View.GONE);
            // For "-LIVE" pages the empty layout becomes a black, 220 dp wide animated loading
            // screen in state 24. onWebViewPageFinished hides it 2 s after the page finishes.
            if (url.contains("-LIVE")) {
                // 移动直播画面 加载画面修改
                webView.setBackgroundColor(Color.BLACK);
                emptyLayout.setBackgroundColor(Color.BLACK);
                ImageView gifImageView = emptyLayout.getImg();
                ViewGroup.LayoutParams layoutParams = gifImageView.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(220f);
                gifImageView.setLayoutParams(layoutParams);
                Glide.with(context2).asGif().load(R.drawable.client_loading_new_live).into(gifImageView);
                emptyLayout.setErrorType(24);
            }
        }
        // Redesign pages hide the native title bar. Their mini program bar is built from each page
        // start event instead.
        if (ContentChecker.INSTANCE.isRedesignUrl(url)) {
            topTitleLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            emptyLayout.setErrorType(4);
            // 解析小程序的配置
            webView.setMiniProgramPageStartListener(new Function1<MPAppBean, Unit>() {
                @Override
                public Unit invoke(MPAppBean appBean) {
                    setupMiniProgramNav(appBean);
                    return null;
                }
            });
        }

        // Parameters are read from the URL passed in. removeUrlParam edits webBean, not this map,
        // so removing keys does not disturb the loop. Key order is not defined.
        HashMap<String, String> params = parseQueryParams(url);
        for (String key : params.keySet()) {
            String value = params.get(key);
            if (TextUtils.equals(key, "hideTopView")) {
                // Only the value "1" hides the bar; any other value, including an empty one, shows
                // it. The status bar checks below look at the whole URL and run only when
                // hideTopView is present.
                String trim = value == null ? null : value.trim();
                if (TextUtils.equals("1", trim)) {
                    hideTitleBar(false);
                    if (SiteConfigHelper.isVariantG2()) {
                        String mallUrl = "https://shop.example/h5/index?unshow_tab=-1";
                        if (url.contains(mallUrl)) {
                            // On variant G2 the mall page is stored with hideTopView=0. Because
                            // this happens before loadInitialUrl, that is the URL loaded, even
                            // though the bar is already hidden here.
                            webBean.setUrl(url.replace("hideTopView=1", "hideTopView=0"));
                        }
                    }
                } else showTitleBar();
                // The lowercase showstatusbar=1 spelling counts on every variant except A1.
                if (url.contains("showStatusBar=1") || (!SiteConfigHelper.isVariantA1() && url.contains("showstatusbar=1"))) {
                    StatusBarHelper.addStatusBarHeight(context2, rootLayout);
                }
                if (url.contains("statusBarStyle")) {
                    if (url.contains("statusBarStyle=2")) {
                        // 文字为白色
                        StatusBarHelper.clearStatusBarDarkMode(getActivity());
                    } else {
                        // 文字为黑色
                        StatusBarHelper.setStatusBarDarkMode(getActivity());
                    }
                }
            } else if (TextUtils.equals(key, "showOutlinkMenu")) {
                if (!TextUtils.equals("1", value)) {
                    hideShareButtons();
                }
            } else if (SiteConfigHelper.isVariantD1() && TextUtils.equals(key, "gaze_control")) {
                // Only variant D1 reads gaze_control. On other variants the key matches no branch
                // and is ignored.
                applyGazeControl(value);
            }else if (TextUtils.equals(key, "showXHBack")) {
                if (TextUtils.equals("1", value)) {
                    addBackLinkView();
                } else {
                    // Any other value only drops the reference to the link. Any link view already
                    // added stays in the layout.
                    backLinkView = null;
                }
                // 移除该参数
                removeUrlParam(key);
            } else if (TextUtils.equals(key, "hgWebShareTitle")) {
                if (!TextUtils.isEmpty(value)) {
                    // Empty values leave the previous override. The key is removed from the
                    // WebBean URL either way.
                    shareTitleOverride = value;
                }
                // 移除该参数
                removeUrlParam(key);
            } else if (TextUtils.equals(key, "xhWebShareImage")) {
                if (!TextUtils.isEmpty(value)) {
                    shareImageOverride = value;
                }
                // 移除该参数
                removeUrlParam(key);
            } else if (TextUtils.equals(key, "hideCloseButton")) {
                if (TextUtils.equals("1", value)) {
                    // These switches act only on "1". Any other value changes nothing, so they
                    // cannot bring back a hidden button.
                    hideCloseButton();
                }
            } else if (TextUtils.equals(key, "hideProgressBar")) {
                if (TextUtils.equals("1", value)) {
                    hideProgressBar();
                }
            } else if (TextUtils.equals(key, "show_attention")) {
                if (TextUtils.equals("1", value)) {
                    showPrivacyStatementDialog(url);
                }
            }else if (TextUtils.equals(key, "hideMiniCapsule")) {
                // These flags are stored here because the mini program bar does not exist yet.
                // setupMiniProgramNav passes them to applyTheme when a page starts.
                miniCapsuleHidden = TextUtils.equals("1", value);
            } else if (TextUtils.equals(key, "hideMiniClose")) {
                miniCloseHidden = TextUtils.equals("1", value);
            } else if (TextUtils.equals(key, "hideMiniShare")) {
                miniShareHidden = TextUtils.equals("1", value);
            } else if (TextUtils.equals(key, "disableMiniShare")) {
                miniShareDisabled = TextUtils.equals("1", value);
            }
        }
    }
    
    // 权限描述弹框
    public final void showPrivacyStatementDialog(String linkUrl) {
        // 按照这个url记录是否点击过权限弹框
        String sharedPrefKey = "openPage-" + linkUrl;
        // The "shown" flag is kept per exact URL, so the same page with other query values asks
        // again. This uses the prefs.SpUtils instance class, not the imported SpUtils.
        if (new prefs.SpUtils().getBoolean(sharedPrefKey, false)) {
            return;
        }
        String content =
                String.format("信息共享：当您使用服务板块里面的第三方链接时，%sapp仅提供第三方服务功能，不会收集您的相关信息，但不排除第三方服务链接存在收集个人信息的行为，您可以拒绝访问。 详见《隐私政策》。", getString(R.string.app_name));
        // privacyDialog is assigned before showDialog is called, so onShow below can read its
        // content view.
        privacyDialog = new CommonDialogFragment2.Builder(activity)
                .setTitle("温馨提示")
                .setContentText(content).setConfirmText("同意")
                .setListener(new CommonDialogFragment2.ActionListener() {
                    @Override
                    public void onContentInput(String text) {

                    }

                    @Override
                    public void onCancelClick() {
                        // Declining closes the page. finishActivity leaves MainActivity open.
                        finishActivity();
                    }

                    @Override
                    public void onConfirmClick() {
                        // Only agreement records the flag. A dismissal that goes through neither
                        // button asks again next time.
                        new prefs.SpUtils().putBoolean(sharedPrefKey, true);
                    }
                }).setOnShowListener(new DialogInterface.OnShowListener() {

            private void onPrivacyLinkClick(View view) {
                if (ClickUtils2.isFastDoubleClick()) {
                    return;
                }
                String privacyUrl = "https://portal.example/html/privacyStatement.html";
                // Repeated fast taps are ignored. The privacy page opens at the first address if
                // checkUrlAsync reports it as reachable, and at the second address otherwise.
                UrlChecker.checkUrlAsync(privacyUrl, result -> openPrivacyPage(result));
            }

            private void openPrivacyPage(boolean available) {
                String url = available ? "https://portal.example/html/privacyStatement.html" :
                        "https://data.example/html/privacyStatement.html?siteId=YOUR_SITE_ID";
                ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(13, null, url)).withBoolean("getHtmlTitle", true).withTransition(R.anim.activity_open, R.anim.activity_un_anim
                ).navigation(getContext());
            }

            @Override
            public void onShow(DialogInterface dialog) {
                TextView textView = privacyDialog.getContentView();
                SpannableString spannableString = new SpannableString(content);
                // "隐私政策" is four characters. A span from start-1 to start+5, with the end
                // excluded, therefore covers the surrounding 《 and 》 as well, e.g. start 60 gives
                // characters 59 to 64.
                int start = content.lastIndexOf("隐私政策");
                PrivacyLinkSpan clickSpan = new PrivacyLinkSpan(context2, this::onPrivacyLinkClick);
                spannableString.setSpan(clickSpan, start - 1, start + 5,
                        17);
                textView.setText(spannableString);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setHighlightColor(Color.TRANSPARENT);
            }
        }).build();
        privacyDialog.showDialog();
    }

    public final void setupMiniProgramNav(MPAppBean appBean) {
        // Ignored without data or once the fragment has no context, so a page start event after
        // detach builds nothing.
        if (appBean == null || context2 == null) {
            return;
        }
        // A new bar is created on each page start event. Any earlier bar is detached first.
        if (miniProgramNavBar != null && miniProgramNavBar.getParent() != null) {
            ((ViewGroup) miniProgramNavBar.getParent()).removeView(miniProgramNavBar);
        }
        miniProgramNavBar = new MiniProgramNavBar(context2);
        // Back walks web history. Home clears the history before loading the given URL, so back
        // cannot return to pages from before home.
        miniProgramNavBar.setBackClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                goBackUntilFinish();
                return null;
            }
        });
        miniProgramNavBar.setHomeClickListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String url) {
                webView.clearHistory();
                webView.loadUrl(url);
                return null;
            }
        });
        // The share info is read from the bar after setAppBean and passed to updateShareData, so
        // the toolbar share path uses the mini program's info.
        miniProgramNavBar.setAppBean(appBean);
        // 更新分享信息
        updateShareData(miniProgramNavBar.getShareInfo());
        miniProgramNavBar.setShareClickListener(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View v) {
                // 分享按钮事件
                onToolbarClick(v);
                return null;
            }
        });
        // Theme flags come from the fields, which URL parameters or configNavigationCapsule may
        // have set before this call.
        miniProgramNavBar.applyTheme(appBean.getCapsuleStyle(), miniCapsuleHidden, miniCloseHidden, miniShareHidden, miniShareDisabled);
        // With showNav 1, the title layout is emptied and holds only this bar. Otherwise the bar
        // overlays the top of the root layout with status bar padding added, and the title layout
        // keeps its current visibility.
        if (appBean.getShowNav() == 1) {
            int color = Color.TRANSPARENT;
            try {
                color = Color.parseColor(appBean.getBgColor());
            } catch (Exception ignored) {
            }
            if (color != Color.TRANSPARENT) {
                topTitleLayout.setBackgroundColor(color);
            }
            topTitleLayout.removeAllViews();
            topTitleLayout.addView(miniProgramNavBar);
            topTitleLayout.setVisibility(View.VISIBLE);
        } else {
            StatusBarHelper.addStatusBarHeight(context2, miniProgramNavBar);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rootLayout.addView(miniProgramNavBar, layoutParams);
        }
    }

    public final void applyTextZoom() {
        webView.getSettings().setTextZoom(100);
    }

    public final void navigateToSplash() {
        // Opens the splash screen with its advert skipped, fading out the current screen.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/SplashActivity").withTransition(0, com.dravator.basic.core.R.anim.fade_out).withBoolean("KEY_SKIP_ADVERT", true).navigation(getContext(), new NavigationCallback(getContext()));
    }

    public boolean isTitleEmpty() {
        return webBean == null || TextUtils.isEmpty(webBean.getTitle());
    }

    public final void navigateToMain() {
        // A LoginSuccessEvent with null data is posted before the main screen opens with the
        // cancellation flag.
        EventBus.getDefault().post(new LoginSuccessEvent(null));
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/main").withBoolean("cancellation", true).withTransition(R.anim.fade_in, R.anim.fade_out).navigation(this.activity, new NavigationCallback(this.activity));
    }

    public final void reportUserLocation() {
        // Only for variant T1 or when isAnyVariant holds. Otherwise the logout flow sends no
        // location.
        if (SiteConfigHelper.isVariantT1() || SiteConfigHelper.isAnyVariant()) {
            ReporterUploadParams reportParams = new ReporterUploadParams();
            reportParams.setDeviceToken(PushManager.getInstance().getClientid(context2));
            LocationHelper locationHelper = LocationHelper.INSTANCE;
            reportParams.setLatitude(String.valueOf(locationHelper.getLatitude()));
            reportParams.setLongitude(String.valueOf(locationHelper.getLongitude()));
            // The token comes from the stored user info, so cancellation calls this before
            // saveUserInfo(null) clears it.
            TokenInfoBean tokenInfo = UserManager.getInstance().getUserInfo().getTokenInfo();
            if(tokenInfo != null) {
                reportParams.setToken(tokenInfo.getToken());
            }

            Observable apiObservable = RetrofitManager.getInstance().create(ApiService.class).cancelPlanningLocation(reportParams.getMap());
            // When isAnyVariant holds, address and lessee id are added and a second request object
            // replaces the first. The map is built again after the new fields are set, so this is
            // the request that is subscribed.
            if (SiteConfigHelper.isAnyVariant()) {
                reportParams.setAddress(locationHelper.getAddress());
                reportParams.setLesseeId(AppThemeInstance.getInstance().getLesseeId());
                apiObservable = RetrofitManager.getInstance().create(ApiService.class).cancelMeetLocation(reportParams.getMap());
            }
            // Runs on the io scheduler and returns to the main thread. Results are not used, and
            // errors are only printed.
            apiObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> doNothing()).subscribe(new Observer<CommonResponse>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(CommonResponse commonResponse) {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    public static void doNothing() throws Exception {

    }

    public void setupToolbar() {
        StatusBarHelper.addStatusBarHeight(context2, topTitleLayout);
        // The left button starts invisible, so types with no case below keep it hidden while still
        // taking its space.
        this.leftButton.setVisibility(View.INVISIBLE);
        this.leftButton.setImageResource(R.drawable.ic_back_black);
        // Types 3, 19 and 21 hide the whole title bar. 14 hides every button, 13 shows the text
        // button with a 320 dp title, and 1, 4, 18 and 20 differ in close and share buttons.
        switch (webBean.getType()) {
            case 1: {
                leftButton.setVisibility(View.VISIBLE);
                hideCloseButton();
                break;
            }
            case 4:
            case 20: {
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setImageResource(R.drawable.icon_close_black);
                rightButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.VISIBLE);
                break;
            }
            case 14: {
                leftButton.setVisibility(View.GONE);
                hideCloseButton();
                hideShareButtons();
                break;
            }
            case 18: {
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setImageResource(R.drawable.icon_close_black);
                rightButton.setVisibility(View.VISIBLE);
                hideShareButtons();
                break;
            }
            case 13:
                leftButton.setVisibility(View.VISIBLE);
                rightTextView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                layoutParams.width = SizeUtils.dp2px(320f);
                titleView.setLayoutParams(layoutParams);
                hideShareButtons();
                break;
            case 3:
            case 19:
            case 21: {
                topTitleLayout.setVisibility(View.GONE);
                break;
            }
        }
        if (!TextUtils.isEmpty(webBean.getTitle())) {
            this.titleView.setText(webBean.getTitle());
            this.titleView.setVisibility(View.VISIBLE);
            // These two titles never show share buttons, whatever their type.
            if (TextUtils.equals(webBean.getTitle(), "安全中心") || TextUtils.equals(webBean.getTitle(), "积分排行")) {
                hideShareButtons();
            }
        }
        // Runs after the type rules, so URL switches win over them; for example, hideTopView=0
        // shows a bar that type 3 hid.
        handleUrlParams(this.webBean.getUrl());
    }

    public final void updateRightLayoutVisibility() {
        // Exactly one of the two right-hand groups is visible.
        if (capsuleLayoutEnabled) {
            rightLayout.setVisibility(View.GONE);
            rightCapsuleLayout.setVisibility(View.VISIBLE);
        } else {
            rightLayout.setVisibility(View.VISIBLE);
            rightCapsuleLayout.setVisibility(View.GONE);
        }
    }

    public final void showShareButtons() {
        if (capsuleLayoutEnabled) {
            shareCapsuleButton.setVisibility(View.VISIBLE);
            rightCapsuleLine.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
        }
    }

    public final void hideShareButtons() {
        if (capsuleLayoutEnabled) {
            shareCapsuleButton.setVisibility(View.GONE);
            rightCapsuleLine.setVisibility(View.GONE);
        } else {
            shareButton.setVisibility(View.GONE);
        }
    }

    public final void hideCloseButton() {
        if (capsuleLayoutEnabled) {
            rightCapsuleButton.setVisibility(View.GONE);
            rightCapsuleLine.setVisibility(View.GONE);
        } else {
            rightButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWebViewPageFinished(WebView webView, String url) {
        FontManager.getInstance().injectWebFont(webView);
        // The callback runs before the loading states are cleared.
        if (this.loadFinishedCallback != null) {
            loadFinishedCallback.invoke();
        }
        this.progressBar.setVisibility(View.GONE);
        if (NetWorkUtil.getNetType(activity) != NetWorkUtil.NetType.NONE) {
            // Only with a network: state 24 (the live loading screen) is hidden after 2 s, and
            // state 25 is hidden at once if still visible. Any other state hides the empty layout
            // at once.
            if (emptyLayout.getErrorState() == 24) {
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (emptyLayout.getVisibility() == View.VISIBLE) {
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                }, 2000);
            } else if (emptyLayout.getErrorState() == 25) {
                if(emptyLayout.getVisibility()==View.VISIBLE) {
                    emptyLayout.setVisibility(android.view.View.GONE);
                }
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
        }
        // Only a standalone UrlActivity closes the soft keyboard when a page finishes.
        if (activity instanceof UrlActivity) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
        lastFinishedUrl = url;
    }

    // 上报页面标题：优先使用webBean的标题，否则使用网页标题
    public final void syncTabTitle(boolean visible) {
        // The WebBean title wins. Otherwise the stored page title is used. When both are empty
        // nothing is reported, and titleRefreshPending makes onTitleReceived report once a title
        // arrives.
        if (webBean == null || TextUtils.isEmpty(webBean.getTitle())) {
            String resolvedTitle = lastTitle;
            // The flag is set again on every call, so a later call with a known title clears it.
            titleRefreshPending = TextUtils.isEmpty(resolvedTitle);
            if (!TextUtils.isEmpty(resolvedTitle)) {
                AnalyticsManager.getInstance().reportTargetAsync(resolvedTitle, visible);
            }
        } else {
            String resolvedTitle = webBean.getTitle();
            AnalyticsManager.getInstance().reportTargetAsync(resolvedTitle, visible);
        }
    }

    // 延迟按url查询上报对象，查不到时按标题上报
    public void syncTitleState(boolean visible) {
        // The 100 ms delay runs the lookup after the resume or pause has settled. A URL that maps
        // to an analytics target is reported by target; otherwise, or with no URL, it falls back
        // to the title.
        rootView.postDelayed(new Runnable() {
            private void applyResult(boolean visible, AnalyticsTarget result) {
                if (result == null) {
                    syncTabTitle(visible);
                } else {
                    AnalyticsManager.getInstance().reportTarget(result, visible);
                }
            }

            @Override
            public void run() {
                String resolvedUrl = resolveOriginalUrl();
                if (!TextUtils.isEmpty(resolvedUrl)) {
                    AnalyticsManager.getInstance().queryTarget(resolvedUrl, result -> applyResult(visible, result));
                } else {
                    syncTabTitle(visible);
                }
            }
        }, 100);
    }

    public final String resolveOriginalUrl() {
        // Prefers the original URL over the current one. It is null only without a WebBean.
        if (webBean == null)
        {return null;} else
        {return TextUtils.isEmpty(webBean.getOriginalUrl()) ? webBean.getUrl() : webBean.getOriginalUrl();}
    }

    public boolean titleRefreshPending;

    // 标志初始化是否已完成
    public boolean widgetInitialized;

    public void loadInitialUrl() {
        final String url = this.webBean.getUrl();
        // With no URL the page closes, unless it sits inside MainActivity, where only the toast is
        // shown.
        if (TextUtils.isEmpty(url)) {
            ToastUtils2.show(R.string.url_empty);
            if (!(this.activity instanceof MainActivity)) {
                this.activity.finish();
            }
            return;
        }
        if (NetWorkUtil.getNetType(activity) == NetWorkUtil.NetType.NONE) {
            this.webView.setVisibility(View.GONE);
            this.emptyLayout.setErrorType(1);
            this.progressBar.setVisibility(View.GONE);
        } else {
            this.webView.setVisibility(View.VISIBLE);
            removeJsInterfaceIfNeeded();
            this.webView.loadUrlWithCheck(url, true);
            // On multi-channel apps, for pages that are not redesign pages and not type 21, a
            // hidden empty layout is turned into a white loading cover in state 25.
            // onWebViewPageFinished removes it.
            if (AppFeatureConfig.isMultiChannelApp() && !ContentChecker.INSTANCE.isRedesignUrl(url) && webBean.getType() != 21) {
                if (emptyLayout.getVisibility() == View.GONE) {
                    this.progressBar.setVisibility(View.GONE);
                    this.emptyLayout.setErrorType(25);
                    this.emptyLayout.setBackgroundColor(Color.WHITE);
                    return;
                }
            }
        }
    }

    /**
     * The page is always told that no poster is needed.
     */
    @Override
    public void jsBridgeShareNeedPoster(Function1<Boolean, Unit> callBack) {
        // 是否需要制作海报
        callBack.invoke(false);
    }

    @Override
    public void jsBridgeSingleShare(ShareInfo shareInfo, SHARE_MEDIA shareType) {
        super.jsBridgeSingleShare(shareInfo, shareType);
        // The share listener is set before sharing, so a later success can call back into this
        // page.
        ShareHelper2.getInstance().setShareListener(shareListener);
        ShareHelper2.getInstance().shareWebLink(activity, shareInfo, shareType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reload(RefreshEvent event) {
        // Every fragment gets the event, so only the one it names reloads.
        if (event != null && event.getFragment() == this) {
            this.webView.reload();
        }
    }

    @Override
    public void jsBridgeSharePoster() {
        super.jsBridgeSharePoster();
    }

    public void onRefresh(WebBean resultBean) {
        // Ignored when there is no bean or its URL is empty.
        if (resultBean != null && !TextUtils.isEmpty(resultBean.getUrl())) {
            this.webView.loadUrlWithCheck(resultBean.getUrl(), true);
        }
    }

    @Override
    public void hideTitleBar(boolean isHideClose) {
        super.hideTitleBar(isHideClose);
        // The title layout is shown when isHideClose is true and hidden when it is false.
        topTitleLayout.setVisibility(isHideClose ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideProgressBar() {
        super.hideProgressBar();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingView() {
        super.hideLoadingView();
        // May be called by the base class before initWidget has bound the empty layout, hence the
        // null check.
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showShareButton(boolean isShow) {
        super.showShareButton(isShow);
        if (isShow) {
            showShareButtons();
        } else {
            hideShareButtons();
        }
    }

    @Override
    public void finishActivity() {
        // Never finishes MainActivity, where this fragment may be hosted.
        if (!(activity instanceof MainActivity)) {
            super.finishActivity();
        }
    }

    public void setOnLoadFinished(Function0<Unit> callback) {
        this.loadFinishedCallback = callback;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadNewUrl(LoadUrlEvent urlEvent) {
        if (urlEvent != null) {
            // Not checked against a target fragment, so every instance that receives it queues the
            // URL for its next resume.
            this.pendingUrl = urlEvent.getUrl();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadNewUrl(RefreshUrlEvent refreshUrlEvent) {
        if (refreshUrlEvent != null && refreshUrlEvent.getFragment() == this) {
            // The new URL is stored on the WebBean first, so resolveShareUrl and later retries use
            // it.
            webBean.setUrl(refreshUrlEvent.getUrl());
            onRefresh(webBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancellation(CancellationEvent cancellationEvent) {
        if (cancellationEvent != null) {
            // Location is reported before the user info is cleared, because the report reads the
            // token from it. The main screen opens 1 s later.
            reportUserLocation();
            UserManager.getInstance().saveUserInfo(null);
            this.webView.postDelayed(() -> navigateToMain(), 1000);
        }
    }

    public String shareTitleOverride;

    public String shareImageOverride;

    public CommonDialogFragment2 privacyDialog;

    // 判断是否有通过hideMiniCapsule改变胶囊显示模式 本身使用的胶囊隐藏模式
    public boolean miniCapsuleHidden;

    /**
     * Like miniCapsuleHidden, each is true only for the value "1" and is passed to the bar's
     * applyTheme.
     */
    public boolean miniCloseHidden;

    public boolean miniShareHidden;

    public boolean miniShareDisabled;

    public boolean showLeftBack;

    public final void applyGazeControl(String value) {
        try {
            // Each position is one digit. Position 0: "0" hides share, anything else shows it.
            // Position 1: "2" hides the title bar. Position 2: "2" or "3" picks the light-mode
            // flag, anything else uses the default branch. For example, "120" shows share, hides
            // the bar and takes the default branch.
            if (!TextUtils.isEmpty(value)) {
                String share = String.valueOf(value.charAt(0));
                showShareButton(!share.equals("0"));
                // A shorter value leaves the later settings alone; for example, "1" only shows the
                // share buttons.
                if (value.length() > 1) {
                    String top = String.valueOf(value.charAt(1));
                    if (top.equals("2")) {
                        hideTitleBar(false);
                    } else {
                        showTitleBar();
                    }
                }
                if (value.length() > 2) {
                    String state = String.valueOf(value.charAt(2));
                    if (state.equals("2")) {
                        //黑色
                        BarUtils.setStatusBarColor(requireActivity(), 0);
                        BarUtils.setStatusBarLightMode(requireActivity(), true);
                    } else if (state.equals("3")) {
                        //白色
                        BarUtils.setStatusBarColor(requireActivity(), 0);
                        BarUtils.setStatusBarLightMode(requireActivity(), false);
                    } else {
                        //跟随系统
                        BarUtils.setStatusBarColor(requireActivity(), -1);
                        BarUtils.setStatusBarLightMode(requireActivity(), true);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here, such as requireActivity throwing once detached, is only printed,
            // and settings already applied stay.
            e.printStackTrace();
        }
    }

    public final void showTitleBar() {
        topTitleLayout.setVisibility(View.VISIBLE);
    }

    public final void showPrivacyDisagreeDialog(Context context) {
        new AlertDialog.Builder(context).setMessage(R.string.disagree_privacy_agreement_tip)
                .setCancelable(false).setNegativeButton("取消", (dialog, which) -> dismissDialog(dialog, which))
                .setPositiveButton("确定", (dialog, which) -> onPrivacyAgreed(context, dialog, which)).show();
    }

    public final void onPrivacyAgreed(Context context, DialogInterface dialog, int which) {
        // The first-install privacy flag is kept per app version and cleared here. The splash
        // screen opens 300 ms after the dialog closes.
        SpUtils.putBoolean(context, "FIRST_INSTALL_PRIVACY" + AppUtils.getAppVersion(context), false);
        dialog.dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateToSplash();
            }
        }, 300);
    }

    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Only the two WEIXIN platforms tell the page through its shareSuccessCallback
            // function, and the page's answer is ignored.
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                webView.evaluateJavascript("javascript:shareSuccessCallback()", result -> handleCallbackResult(result));
            }
        }

        private void handleCallbackResult(String result) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    // 更新ShareInfo数据
    public void updateShareData(ShareInfo shareInfo) {
        // The first info is stored by reference. Later infos copy their image, title, summary and
        // URL into that same object, and the mini icon and introduction only when the type is 55.
        if (this.shareInfo == null) {
            this.shareInfo = shareInfo;
        } else {
            this.shareInfo.sharePic = shareInfo.sharePic;
            this.shareInfo.shareTitle = shareInfo.shareTitle;
            this.shareInfo.shareSummary = shareInfo.shareSummary;
            this.shareInfo.shareUrl = shareInfo.shareUrl;
            if(shareInfo.type == 55){
                this.shareInfo.miniIcon =shareInfo.miniIcon;
                this.shareInfo.miniIntroduction =shareInfo.miniIntroduction;
            }
        }
    }

    public final String resolveShareUrl() {
        // The WebView's current URL is preferred, since it follows redirects and in-page
        // navigation. The WebBean URL is used when the view has none.
        String resolvedUrl = this.webView.getUrl();
        if (TextUtils.isEmpty(resolvedUrl)) {
            resolvedUrl = webBean.getUrl();
        }
        // 媒体融合-LIVE直播url区分使用
        if (MiniAppPaths.INSTANCE.isMediaConvergenceUrl(resolvedUrl)) {
            // A media convergence URL that starts with the LIVE scheme has that prefix replaced by
            // the live page address, so the shared link is a normal web address.
            if (resolvedUrl.startsWith("MediaConvergenceXinhua-LIVE"))
                resolvedUrl = resolvedUrl.replace("MediaConvergenceXinhua-LIVE", "https://portal.example/statics/live-h5/index.html");
        }
        return resolvedUrl;
    }


    public final void removeJsInterfaceIfNeeded() {
        // Run before each load of the WebBean URL, both first and on retry. It removes the
        // "jsInterface" bridge only for URLs that contain that host.
        if (webBean != null && !TextUtils.isEmpty(webBean.getUrl()) && webBean.getUrl().contains("t1.a-map.link")) {
            webView.removeJavascriptInterface("jsInterface");
        }
    }
}
