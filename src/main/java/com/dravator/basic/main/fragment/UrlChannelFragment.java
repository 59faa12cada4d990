/*
 * Shows one web-page channel of a tabbed home screen on top of the base web fragment, with an
 * optional side share button, a back-link button and a draggable floating news card.
 * handleUrlParams sets the preload flag from the channel URL. loadInitialUrl loads and pauses
 * preloaded pages early, and onLazyLoadResume loads the others on first lazy resume. Overlay
 * buttons hide 5 seconds after load, show again on touch, and hide again 5 seconds after the touch
 * ends. Sticky EventBus events open a pop-up dialog or a floating card, but only in the channel at
 * position 0; page start and stop are reported only when a channel bean is present.
 */
package com.dravator.basic.main.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.tencent.smtt.sdk.WebViewCallbackClient;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.base.WebViewTouchListener;
import com.dravator.basic.dao.model.events.FloatEvent;
import com.dravator.basic.dao.model.events.PopEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import location.LocationHelper;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.DragUtils;
import app.ui.RouteNavigator;
import app.ui.ShareHelper2;

import app.ui2.PopNewsDialog;

import app.api.RtfApi;

import app.webview.WebViewTouchHandler;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 链接地址(webView)
 */@Route(path = "/main/LinkChannelFragment")
public class UrlChannelFragment extends UrlFragment {
    /**
     * Read from the "mPosition" argument and left at -1 when that argument is absent. Only the
     * value 0 lets sticky pop-up and float events take effect.
     */
    public int position = -1;
    /**
     * Non-null once the pop-up has been shown, so a repeated sticky PopEvent never opens a second
     * dialog in this fragment.
     */
    public PopNewsDialog popAdvertDialog;

    /**
     * Created only when the URL carries showSideShareMenu=1 and showLeftBack is set; otherwise it
     * stays null, and every use is null-checked.
     */
    public ImageView shareButton2;

    /**
     * True means loadInitialUrl loads the page ahead of time and pauses it; false leaves loading
     * to onLazyLoadResume.
     */
    public boolean preload;

    /**
     * Taken from the "channel" argument. When it is null, page start and stop are not reported and
     * the share image is not replaced.
     */
    public ChannelBean channelBean;
    
    /**
     * Same as the three-argument factory with showLeftBack set to false.
     */
    public static UrlChannelFragment newInstance(final WebBean webBean, final int position) {
        return newInstance(webBean, position, false);
    }

    public static UrlChannelFragment newInstance(final WebBean webBean, final int position, boolean showLeftBack) {
        // The fragment is created through the router path, so its arguments carry only "web_bean",
        // "mPosition" and "SHOW_LEFT_BACK". No "channel" key is put here.
        UrlChannelFragment homeFragment = (UrlChannelFragment) ARouter.getInstance().build("/main/LinkChannelFragment").withParcelable("web_bean", webBean).withInt("mPosition", position).withBoolean("SHOW_LEFT_BACK", showLeftBack).navigation();
        return homeFragment;
    }

    @Override
    public void handleUrlParams(String url) {
        super.handleUrlParams(url);
        // With the location-preload feature on, shouldPreload decides; without it, only the
        // xhPreload=1 marker counts. For example, "page?xhPreload=1" gives true in both modes.
        if (SiteConfigHelper.isLocationPreloadEnabled()) {
            preload = shouldPreload(url);
        } else {
            preload = !TextUtils.isEmpty(url) && url.contains("xhPreload=1");
        }
        // URLs with the innerModule: prefix are not shown as web content, so the web view and
        // progress bar are hidden.
        if (!TextUtils.isEmpty(url) && url.startsWith("innerModule:")) {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(url) && url.contains("showSideShareMenu=1") && showLeftBack){
            shareButton2 =  new ImageView(context2);
            shareButton2.setImageResource(R.drawable.ic_share_home_channel);
            shareButton2.setOnClickListener(this::onShareClick);
            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The large style fixes the button at 42x93 dp; otherwise it wraps its image.
            if (SiteConfigHelper.isLargeSideShareButton()) {
                width = SizeUtils.dp2px(42);
                height = SizeUtils.dp2px(93);
            }
            RelativeLayout.LayoutParams relLp2 = new RelativeLayout.LayoutParams(width, height);
            // In back-link style the button sits at the top with a 20 dp margin, matching the
            // back-link view's top margin. Otherwise it sits at the bottom, 30 dp up for the large
            // style or 20 dp up otherwise. It is end-aligned in every case.
            if (SiteConfigHelper.isBackLinkChannelStyle()) {
                relLp2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                relLp2.setMargins(0, SizeUtils.dp2px(20), 0, 0);
            } else if (SiteConfigHelper.isLargeSideShareButton()) {
                relLp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                relLp2.setMargins(0, 0, 0, SizeUtils.dp2px(30));
            } else {
                relLp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                relLp2.setMargins(0, 0, 0, SizeUtils.dp2px(20));
            }
            relLp2.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            rootLayout.addView(shareButton2, relLp2);
        }
    }

    /**
     * The o2o user page is checked before the marker. For that page, location permission alone
     * decides, even without xhPreload=1. Empty or null URLs never preload.
     */
    public final boolean shouldPreload(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.contains("cloud-application-o2o-user-h5")) {
            return LocationHelper.INSTANCE.hasLocationPermission(context2);
        }
        if (!url.contains("xhPreload=1")) {
            return false;
        }
        return true;
    }

    /**
     * Slides the floating card right by half its width over 500 ms, then pauses at the turn
     * because onAnimationRepeat pauses it. For a 120 px wide card it moves from 0 to 60 px and
     * stays there. The flag blocks further nudges until a tap resumes the reverse leg.
     */
    public final void startFloatAnimation() {
        if (floatAnimPaused) {
            return;
        }
        if (floatNewsView != null && floatNewsView.getVisibility() == View.VISIBLE) {
            // getRight minus getLeft is the laid-out width, so it is 0 before layout and the slide
            // then has no distance.
            PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", 0f, (floatNewsView.getRight() - floatNewsView.getLeft()) / 2f);
            floatAnimator = ObjectAnimator.ofPropertyValuesHolder(floatNewsView, translationX).setDuration(500);
            // REVERSE with one repeat plays out and back; pausing on the repeat holds the card at
            // the far end until it is resumed.
            floatAnimator.setRepeatMode(ValueAnimator.REVERSE);
            floatAnimator.setRepeatCount(1);
            floatAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            floatAnimator.start();
            floatAnimPaused = true;
            floatAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    animation.pause();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }
            });
        }
    }


    @Override
    public void initBundle(Bundle arguments) {
        super.initBundle(arguments);
        // Both reads run after the base class has handled its own arguments. Without "mPosition",
        // position stays -1, so this is not the first channel.
        channelBean = arguments.getParcelable("channel");
        position = arguments.getInt("mPosition", -1);
    }

    public boolean isFirstChannel() {
        return position == 0;
    }

    /**
     * In back-link style, creates a single top-left image button; the null check stops a second
     * one being added. It starts hidden, and onBackClick and hideOverlayButtons hide it again.
     */
    @Override
    public void addBackLinkView() {
        if (SiteConfigHelper.isBackLinkChannelStyle()) {
            if (backLinkView != null) return;
            backLinkView = new ImageView(context2);
            backLinkView.setImageResource(R.drawable.ic_back_link_channel);
            backLinkView.setOnClickListener(this::onBackClick);
            RelativeLayout.LayoutParams relLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relLp.setMargins(SizeUtils.dp2px(16), SizeUtils.dp2px(20), 0, 0);
            relLp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            rootLayout.addView(backLinkView, relLp);
            backLinkView.setVisibility(View.GONE);
        } else {
            super.addBackLinkView();
        }
    }

    /**
     * Steps back through the web history. When there is nothing to go back to, it only hides the
     * button itself.
     */
    private void onBackClick(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else if(backLinkView != null){
            backLinkView.setVisibility(View.GONE);
        }
    }

    /**
     * Without page-provided share data, the share builds from the web view's URL and title, and a
     * non-empty title override wins. With page data, that same object is reused and changed in
     * place: the URL is filled if empty, and the channel logo is set as the picture when a channel
     * bean exists.
     */
    private void onShareClick(View view) {
        ShareInfo shareInfo = new ShareInfo();
        if (this.shareInfo == null) {
            shareInfo.setShareUrl(webView.getUrl());
            if (TextUtils.isEmpty(shareTitleOverride)){
                shareInfo.setShareTitle(webView.getTitle());
            } else {
                shareInfo.setShareTitle(shareTitleOverride);
            }
        } else {
            shareInfo = this.shareInfo;
            if (TextUtils.isEmpty(this.shareInfo.getShareUrl())) {
                shareInfo.setShareUrl(webView.getUrl());
            }
        }
        if (channelBean != null){
            shareInfo.setSharePic(channelBean.getLogo());
        }
        ShareHelper2.getInstance().setShareListener(shareListener);
        ShareHelper2.getInstance().showShareSheetWithMode(activity, shareInfo, false);
    }

    /**
     * Does nothing unless preload is set. Non-preloaded pages are loaded in onLazyLoadResume
     * instead.
     */
    @Override
    public void loadInitialUrl() {
        if (webView == null) {
            return;
        }
        if (webBean == null) {
            return;
        }
        if (preload) {
            String tabName = AppFeatureConfig.getHomeServeTabName();
            // The home service tab, matched by its name appearing in the URL, loads at once and is
            // paused straight away.
            if (!TextUtils.isEmpty(tabName) && webBean.getUrl().contains(tabName)) {
                super.loadInitialUrl();
                webView.onPause();
            } else {
                // Other preloaded pages load 200 ms later and are paused only if the page has not
                // been resumed in the meantime.
                webView.postDelayed(() -> {
                    super.loadInitialUrl();
                    if (!isResumeLoaded()) { // 页面未恢复时暂停预加载的webView
                        webView.onPause();
                    }
                }, 200);
            }
        }
    }

    @Override
    public void onResumeLoaded() {
        // Reports page start when a channel bean exists and runs reload(null) on every resume,
        // which may force a smart-information page to reload.
        super.onResumeLoaded();
        if (channelBean != null){
            reportPageStart();
        }
        reload(null);
    }

    @Override
    public void onPauseLoaded() {
        // Pairs with onResumeLoaded: page stop is reported only when a channel bean exists.
        super.onPauseLoaded();
        if (channelBean != null){
            reportPageStop();
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Only the channel with alias "lb" in back-link style fetches the first entry (page 1,
        // size 1) of a fixed program list. Its share URL then replaces the channel URL and is
        // loaded.
        if (SiteConfigHelper.isBackLinkChannelStyle() && channelBean != null && TextUtils.equals(channelBean.getAlias(), "lb")) {
            final VodProgramListParams params = new VodProgramListParams();
            params.setPageNum(1);
            params.setPageSize(1);
            params.setProgramId("38cd433fa20640d79b3e633ac2d33545");
            RetrofitManager.getInstance().create(RtfApi.class).getProgramVodListAsync(params.getMapNotNull())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleHelper.bindToContext(context2))
                    .subscribe(new Observer<VodProgramListResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(VodProgramListResult vodProgramListResult) {
                            // A failed response, an empty list or a blank share URL leaves the
                            // current page as it is. Network errors are only printed.
                            if (vodProgramListResult != null && vodProgramListResult.isSuccess()) {
                                List<VodProgramBean> list = vodProgramListResult.getList();
                                if (list != null && !list.isEmpty()) {
                                    VodProgramBean bean = list.get(0);
                                    if (bean != null && !TextUtils.isEmpty(bean.getShareUrl())) {
                                        webBean.setUrl(bean.getShareUrl());
                                        loadUrl(bean.getShareUrl());
                                    }
                                }
                            }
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
        // The fetch above is asynchronous, so when preload is false the base URL loads first and
        // may then be replaced by the program's share URL.
        if (!preload) {
            super.loadInitialUrl();
        }
        
        if (channelBean != null) {
            reportPageStart();
        }
        // Starts the 5-second auto-hide of the overlay buttons. Touch handling is wired only when
        // the web view's callback client is a WebViewTouchHandler.
        webView.postDelayed(hideButtonsTask, 5000L);
        WebViewCallbackClient callbackClient = webView.mWebViewCallbackClient;
        if (callbackClient instanceof WebViewTouchHandler) {
            ((WebViewTouchHandler) callbackClient).setTouchListener(new WebViewTouchListener() {
                @Override
                public boolean onTouchStart(MotionEvent event) {
                    // Refreshes the back-link state from the current history, shows the share
                    // button and cancels the pending hide. Returning false leaves the touch to the
                    // web view.
                    onCanGoBackChanged(webView.canGoBack());
                    if (shareButton2 != null) {
                        shareButton2.setVisibility(View.VISIBLE);
                    }
                    // 取消自动隐藏
                    webView.removeCallbacks(hideButtonsTask);
                    return false;
                }

                @Override
                public boolean onTouchEnd(MotionEvent event) {
                    // 5秒后重新隐藏按钮
                    webView.postDelayed(hideButtonsTask, 5000L);
                    // Each touch end schedules the hide again and tries the card nudge, which is
                    // skipped while a nudge is paused.
                    startFloatAnimation();
                    return false;
                }
            });
        }
    }

    /**
     * Calls setLoginState with true and the channel title; reportPageStop sends false with the
     * same title, so the two are paired across resume and pause.
     */
    private void reportPageStart() {
        if (webBean != null) {
            AppStatisticUtils.getInstance().setLoginState(true, webBean.getTitle());
        }
    }
    
    public final void reportPageStop() {
        if (webBean != null) {
            AppStatisticUtils.getInstance().setLoginState(false, webBean.getTitle());
        }
    }

    @Override
    public void reload(RefreshEvent refreshEvent) {
        super.reload(refreshEvent);
        // Beyond the base reload, forces a web view reload only when the feature is on and the
        // current URL contains the smart-information path.
        if (SiteConfigHelper.isSmartInfoReloadEnabled() && webView != null && !TextUtils.isEmpty(webView.getUrl()) && webView.getUrl().contains("h5-smart-information/index.html#/?")) {
            webView.reload();
        }
    }

    /**
     * A sticky event, so a pop-up posted before this fragment registered is still delivered. It
     * shows only in the first channel and only while no dialog has been made yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handlePopAdvert(PopEvent event) {
        PopDataBean popDataBean = event.getBean();
        if (popDataBean != null && popAdvertDialog == null && isFirstChannel()) {
            popAdvertDialog = PopNewsDialog.newInstance(popDataBean);
            popAdvertDialog.show(getChildFragmentManager(), PopNewsDialog.class.getSimpleName());
        }
    }
    
    /**
     * One shared Runnable, so removeCallbacks can cancel exactly the task that postDelayed
     * scheduled. A new lambda on each post could not be removed.
     */
    public final Runnable hideButtonsTask = this::hideOverlayButtons;

    /**
     * Each view is null-checked because both buttons are created only in some styles or URLs.
     */
    private void hideOverlayButtons() {
        if (backLinkView != null) {
            backLinkView.setVisibility(View.GONE);
        }
        if (shareButton2 != null) {
            shareButton2.setVisibility(View.GONE);
        }
    }

    /**
     * The card view found inside the inflated layout, not the layout root. It is the target of
     * dragging and of the nudge animation.
     */
    public View floatNewsView;
    /**
     * Set when a nudge starts and cleared when a tap resumes it. While it is true, taps resume the
     * animation instead of opening the news.
     */
    public boolean floatAnimPaused;

    public ObjectAnimator floatAnimator;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleFloatNews(FloatEvent floatEvent) {
        // Either site switch turns floating news off. At most one bean is passed on, and only the
        // first channel with a root layout shows it.
        if (SiteConfigHelper.isFloatNewsDisabled() || SiteConfigHelper.isFloatNewsHidden()) {
            return;
        }
        ArrayList<PopDataBean> dataBeans = new ArrayList<>();
        PopDataBean floatDataBean = floatEvent.getBean();
        if (floatDataBean != null) {
            dataBeans.add(floatDataBean);
        }
        if (!dataBeans.isEmpty() && rootLayout != null && isFirstChannel()) {
            showFloatView(dataBeans);
        }
    }

    /**
     * Only the first entry is shown; a null or empty list is ignored.
     */
    public void showFloatView(List<PopDataBean> framesDataBean) {
        if (framesDataBean != null && !framesDataBean.isEmpty()) {
            PopDataBean popDataBean = framesDataBean.get(0);
            showFloatNews(popDataBean);
        }
    }

    public void showFloatNews(PopDataBean bean) {
        // Inflated without a parent and added to the root layout below, 100 dp above the bottom at
        // the end edge.
        View rootView = LayoutInflater.from(context2).inflate(R.layout.layout_news_first, null);
        floatNewsView = rootView.findViewById(R.id.cl_mid_news);
        ImageView mIvNews = rootView.findViewById(R.id.iv_news);
        // Loads the bean's float image URL into the card, using the default square drawable as
        // placeholder and error image.
        ImageLoader2.loadImageWithTargetAndSize(0, context2, mIvNews, bean.getFloatUrl(), 3.0F, null, R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        RelativeLayout.LayoutParams relLp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relLp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        relLp2.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        relLp2.bottomMargin = SizeUtils.dp2px(100);
        View oldFloatView = rootLayout.findViewById(R.id.cl_mid_news);
        if (oldFloatView != null) {
            rootLayout.removeView(oldFloatView);
        }
        rootLayout.addView(rootView, relLp2);
        // The close button is looked up through the root layout, so it is the first view in it
        // with that id.
        rootLayout.findViewById(R.id.iv_news_close).setOnClickListener(this::onCloseFloatClick);
        // Makes the card draggable, and a tap on it goes to onFloatNewsClick with this bean.
        DragUtils.setBottomDraggable(floatNewsView, v -> onFloatNewsClick(bean, v));
    }

    /**
     * The first tap after a nudge plays the card back into place and clears the flag. A later tap
     * opens the bean's target through RouteNavigator.
     */
    private void onFloatNewsClick(PopDataBean bean, View v) {
        if (floatAnimPaused && floatAnimator != null) {
            floatAnimator.resume();
            floatAnimPaused = false;
        } else {
            RouteNavigator.openPopData(context2, bean);
        }
    }

    /**
     * Hides the card and drops its touch listener, so it no longer drags or takes taps. The view
     * stays in the layout until the next float event replaces it.
     */
    private void onCloseFloatClick(View v) {
        floatNewsView.setVisibility(View.GONE);
        floatNewsView.setOnTouchListener(null);
    }
}
