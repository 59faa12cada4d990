package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import app.session.UserManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the app's screens through ARouter paths: plain paths with extras, web pages, channels,
 * news items (the detail screen follows the item's content type) and the login page, and runs
 * actions once the user has logged in.
 */
public class RouteNavigator {

    public static final String PATH_LOGIN = "/me/loginByPhone";
    public static final String PATH_BIND_PHONE = "/me/bindPhone";
    public static final String PATH_WEB = "/main/url";
    public static final String PATH_MAIN = "/main/main";
    public static final String PATH_CHANNEL = "/main/NewsActivity";
    public static final String PATH_ME = "/me/meActivity";
    public static final String PATH_INTEGRAL = "/me/activity/IntegralDetailActivity";
    public static final String PATH_MEDIA_DETAIL = "/subscribe/MediaDetailActivity";
    public static final String PATH_LIVE_DETAIL = "/news/liveDetail";
    public static final String PATH_LEADER = "/main/LeaderActivity";
    public static final String PATH_LEADER_DETAIL = "/main/LeaderDetailActivity";

    /** Web page type of WebBean for an ordinary link. */
    private static final int WEB_TYPE_LINK = 4;

    // ---- paths --------------------------------------------------------------------------------

    public static Postcard buildPostcard(String path) {
        return ARouter.getInstance().build(path);
    }

    /** A postcard whose destination is already resolved (e.g. to read the target class). */
    public static Postcard buildPostcardWithCompletion(String path, Bundle bundle) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (bundle != null) {
            postcard.with(bundle);
        }
        LogisticsCenter.completion(postcard);
        return postcard;
    }

    public static Class<?> getDestinationClass(String path) {
        try {
            return buildPostcardWithCompletion(path, null).getDestination();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void navigateToPath(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void navigate(String path) {
        navigateToPath(path);
    }

    public static void navigation(String path) {
        navigateToPath(path);
    }

    public static void navigateTo(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public static void navigate(String path, Bundle bundle) {
        navigateTo(path, bundle);
    }

    public static void navigateWithBundle(String path, Bundle bundle) {
        navigateTo(path, bundle);
    }

    public static void navigate(String path, Context context, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(context);
    }

    public static void startActivityForResult(Activity activity, String path, Bundle bundle, int requestCode) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (bundle != null) {
            postcard.with(bundle);
        }
        postcard.navigation(activity, requestCode);
    }

    /** ARouter starts for a result only from an Activity, so the fragment starts the intent itself. */
    public static void startFragmentForResult(Fragment fragment, String path, Bundle bundle, int requestCode) {
        Postcard postcard = buildPostcardWithCompletion(path, bundle);
        Intent intent = new Intent(fragment.requireContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        fragment.startActivityForResult(intent, requestCode);
    }

    public static Fragment getFragmentByPath(String path, Bundle bundle) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (bundle != null) {
            postcard.with(bundle);
        }
        Object target = postcard.navigation();
        return target instanceof Fragment ? (Fragment) target : null;
    }

    public static Fragment getFragmentIfPath(String path) {
        return getFragmentByPath(path, null);
    }

    public static Fragment getFragment(String path) {
        return getFragmentByPath(path, null);
    }

    public static String getLeaderPath() {
        return PATH_LEADER;
    }

    public static String getLeaderDetailPath() {
        return PATH_LEADER_DETAIL;
    }

    public static String getMediaDetailPath() {
        return PATH_MEDIA_DETAIL;
    }

    public static boolean isFastClick() {
        return ClickUtils.isFastClick();
    }

    public static String joinWithComma(List<String> items) {
        return items == null ? "" : TextUtils.join(",", items);
    }

    // ---- login --------------------------------------------------------------------------------

    public static Postcard loginPostcard() {
        return ARouter.getInstance().build(PATH_LOGIN);
    }

    public static void openLoginPage(Context context) {
        loginPostcard().navigation(context);
    }

    public static void openLogin(Context context) {
        openLoginPage(context);
    }

    public static void navigateToLogin(Context context) {
        openLoginPage(context);
    }

    public static void startLogin(Context context) {
        openLoginPage(context);
    }

    public static void toLogin(Context context) {
        openLoginPage(context);
    }

    public static void openLoginWithBundle(Context context, Bundle bundle) {
        loginPostcard().with(bundle).navigation(context);
    }

    public static void openBindPhone() {
        navigateToPath(PATH_BIND_PHONE);
    }

    public static void toBindPhone() {
        openBindPhone();
    }

    private static boolean isLoggedIn() {
        return UserManager.getInstance().isLoggedIn();
    }

    private static boolean hasPhone() {
        return !TextUtils.isEmpty(UserManager.getInstance().getPhone());
    }

    /** True (and the login page opened) when nobody is logged in. */
    public static boolean checkNotLoggedIn() {
        if (isLoggedIn()) {
            return false;
        }
        navigateToPath(PATH_LOGIN);
        return true;
    }

    /**
     * True when a user is logged in with a bound phone; otherwise opens the login page or the
     * phone binding page and returns false.
     */
    public static boolean checkLoginAndBind() {
        if (!isLoggedIn()) {
            navigateToPath(PATH_LOGIN);
            return false;
        }
        if (!hasPhone()) {
            openBindPhone();
            return false;
        }
        return true;
    }

    public static void navigateWhenLoggedIn(String path) {
        if (!checkNotLoggedIn()) {
            navigateToPath(path);
        }
    }

    public static void navigateWithLogin(String path) {
        navigateWhenLoggedIn(path);
    }

    public static void navigateWithBindPhone(String path) {
        if (checkLoginAndBind()) {
            navigateToPath(path);
        }
    }

    public static void navigateIfLoggedInForActivity(String path, Activity activity, Bundle bundle) {
        if (!isLoggedIn()) {
            openLoginPage(activity);
            return;
        }
        navigate(path, activity, bundle);
    }

    /**
     * Runs the action at once when logged in; otherwise opens the login page and runs it when
     * the login screen closes with a user logged in.
     */
    public static void runAfterLogin(Context context, Runnable action) {
        if (isLoggedIn()) {
            action.run();
            return;
        }
        final Class<?> loginClass = getDestinationClass(PATH_LOGIN);
        BaseApplication app = BaseApplication.instance();
        if (app != null && loginClass != null) {
            app.registerActivityLifecycleCallbacks(new LoginWatcher(app, loginClass, action));
        }
        openLoginPage(context);
    }

    public static void runAfterLogin(Context context, Function0<Unit> action) {
        runAfterLogin(context, (Runnable) action::invoke);
    }

    public static void toLogin(Context context, Function0<Unit> action) {
        runAfterLogin(context, action);
    }

    public static void toLoginThen(Context context, Function0<Unit> action) {
        runAfterLogin(context, action);
    }

    public static void loginThen(Context context, Runnable action) {
        runAfterLogin(context, action);
    }

    private static final class LoginWatcher implements Application.ActivityLifecycleCallbacks {
        private final Application app;
        private final Class<?> loginClass;
        private final Runnable action;

        LoginWatcher(Application app, Class<?> loginClass, Runnable action) {
            this.app = app;
            this.loginClass = loginClass;
            this.action = action;
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity.getClass() != loginClass) {
                return;
            }
            app.unregisterActivityLifecycleCallbacks(this);
            if (isLoggedIn()) {
                action.run();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }

    // ---- web ----------------------------------------------------------------------------------

    public static void openWebPage(Context context, int type, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ARouter.getInstance().build(PATH_WEB)
                .withParcelable("web_bean", new WebBean(type, null, url))
                .withBoolean("getHtmlTitle", true)
                .navigation(context);
    }

    public static void openWebUrl(Context context, String url) {
        openWebPage(context, WEB_TYPE_LINK, url);
    }

    public static void openWebPage(Context context, String url) {
        openWebUrl(context, url);
    }

    public static void openLink(Context context, String url) {
        openWebUrl(context, url);
    }

    public static void openUrlWithCallback(Context context, String url, NavCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ARouter.getInstance().build(PATH_WEB)
                .withParcelable("web_bean", new WebBean(WEB_TYPE_LINK, null, url))
                .withBoolean("getHtmlTitle", true)
                .navigation(context, callback);
    }

    // ---- main tabs and personal pages ---------------------------------------------------------

    public static void openMainTabAt(Context context, int position) {
        ARouter.getInstance().build(PATH_MAIN).withInt("first_navigation_position", position).navigation(context);
    }

    public static void openMePage(Context context) {
        ARouter.getInstance().build(PATH_ME).navigation(context);
    }

    public static void openIntegralPage(Context context) {
        if (!isLoggedIn()) {
            openLoginPage(context);
            return;
        }
        ARouter.getInstance().build(PATH_INTEGRAL).navigation(context);
    }

    // ---- channels -----------------------------------------------------------------------------

    /** A channel with a link opens the link; any other opens as a page of its own. */
    public static void openChannel(Context context, ChannelBean channel) {
        if (channel == null) {
            return;
        }
        if (!TextUtils.isEmpty(channel.getLinkUrl())) {
            openWebUrl(context, channel.getLinkUrl());
            return;
        }
        ARouter.getInstance().build(PATH_CHANNEL)
                .withParcelable("channel", channel)
                .withString("channelId", channel.getId())
                .withString("channelName", channel.getName())
                .navigation(context);
    }

    /** Opens the channel with the given code (alias). */
    public static void openLinkChannel(Context context, String channelCode) {
        if (TextUtils.isEmpty(channelCode)) {
            return;
        }
        ARouter.getInstance().build(PATH_CHANNEL).withString("channelCode", channelCode).navigation(context);
    }

    public static void openChannelById(Context context, String channelId) {
        openChannelByIdAndName(context, channelId, null);
    }

    public static void openChannelByIdAndName(Context context, String channelId, String channelName) {
        if (TextUtils.isEmpty(channelId)) {
            return;
        }
        ARouter.getInstance().build(PATH_CHANNEL)
                .withString("channelId", channelId)
                .withString("channelName", channelName)
                .navigation(context);
    }

    // ---- news items ---------------------------------------------------------------------------

    /** The detail screen for an item's content type. */
    static String detailPath(NewsItemBean item) {
        if (item.isTopic()) {
            return "/news/topicDetail";
        } else if (item.isVideo()) {
            return "/news/videoDetail";
        } else if (item.isAudio()) {
            return "/news/AudioDetail";
        } else if (item.isLive()) {
            return PATH_LIVE_DETAIL;
        } else if (item.isSubscribe()) {
            return "/subscribe/contentDetailActivity";
        }
        return "/news/webDetail";
    }

    public static void openNewsItem(Context context, NewsItemBean item) {
        openNewsItemInChannel(context, item, null, null, null);
    }

    /**
     * Opens the item's detail screen with the item, its audio list entry and the channel it was
     * opened from. Push links and adverts open their link in the web page.
     */
    public static void openNewsItemInChannel(Context context, NewsItemBean item, Parcelable audio, String channelId, String channelName) {
        if (item == null) {
            return;
        }
        if ((item.isPushLink() || item.isAdvert()) && !TextUtils.isEmpty(item.getUrl())) {
            openWebUrl(context, item.getUrl());
            return;
        }
        Postcard postcard = ARouter.getInstance().build(detailPath(item))
                .withParcelable("newsItemBean", item)
                .withString("contentId", item.getId())
                .withInt("contentType", item.getContentType())
                .withString("detailJsonPath", item.getDetailJsonPath());
        if (audio != null) {
            postcard.withParcelable("audio_connect_type", audio);
        }
        if (channelId != null) {
            postcard.withString("channelId", channelId);
        }
        if (channelName != null) {
            postcard.withString("channelName", channelName);
        }
        postcard.navigation(context);
    }

    public static void openNewsItemWithAudio(Context context, NewsItemBean item, Parcelable audio) {
        openNewsItemInChannel(context, item, audio, null, null);
    }

    public static void openNewsItemWithChannel(Context context, NewsItemBean item, Parcelable audio, String channelId, String channelName) {
        openNewsItemInChannel(context, item, audio, channelId, channelName);
    }

    public static void openNewsItemWithChannelId(Context context, NewsItemBean item, Parcelable audio, String channelId, String channelName) {
        openNewsItemInChannel(context, item, audio, channelId, channelName);
    }

    public static void openNewsItemWithChannelInfo(Context context, NewsItemBean item, Parcelable audio, String channelId, String channelName) {
        openNewsItemInChannel(context, item, audio, channelId, channelName);
    }

    public static void openNewsDetail(Context context, NewsItemBean item, Parcelable audio, String channelId, String channelName) {
        openNewsItemInChannel(context, item, audio, channelId, channelName);
    }

    public static void openNewsDetail(Context context, NewsItemBean item, Parcelable audio) {
        openNewsItemInChannel(context, item, audio, null, null);
    }

    /** A live broadcast's page, in the state (coming, on air, over) the list shows. */
    public static void openLiveNewsInfo(Context context, LiveNewBean live) {
        if (live == null) {
            return;
        }
        ARouter.getInstance().build(PATH_LIVE_DETAIL)
                .withString("contentId", live.getId())
                .withInt("liveState", live.getLiveState())
                .withString("channelId", live.getChannelId())
                .navigation(context);
    }

    // ---- comments -----------------------------------------------------------------------------

    private static void openComments(String path, Parcelable article, Activity activity, Parcelable pageInfo) {
        ARouter.getInstance().build(path)
                .withParcelable("comment_article", article)
                .withParcelable("comment_pageinfo", pageInfo)
                .navigation(activity);
    }

    public static void openNewsCommentsActivity(Parcelable article, Activity activity, Parcelable pageInfo) {
        openComments("/news/NewsCommentsActivity", article, activity, pageInfo);
    }

    public static void toCommentList(Parcelable article, Activity activity, Parcelable pageInfo) {
        openNewsCommentsActivity(article, activity, pageInfo);
    }

    public static void openNewsCommentDetail(Parcelable article, Activity activity, Parcelable pageInfo) {
        openComments("/news/NewsCommentDetailActivity", article, activity, pageInfo);
    }

    public static void toCommentDetail(Parcelable article, Activity activity, Parcelable pageInfo) {
        openNewsCommentDetail(article, activity, pageInfo);
    }

    public static void openMCommentsActivity(Parcelable article, Activity activity, Parcelable pageInfo) {
        openComments("/subscribe/MCommentsActivity", article, activity, pageInfo);
    }

    public static void openCommentList(Parcelable article, Activity activity, Parcelable pageInfo) {
        openMCommentsActivity(article, activity, pageInfo);
    }

    public static void openMCommentsDetailActivity(Parcelable article, Activity activity, Parcelable pageInfo) {
        openComments("/subscribe/MCommentsDetailActivity", article, activity, pageInfo);
    }

    public static void openChildCommentList(Parcelable article, Activity activity, Parcelable pageInfo) {
        openMCommentsDetailActivity(article, activity, pageInfo);
    }

    // ---- media accounts -----------------------------------------------------------------------

    public static void openMediaById(String mediaId) {
        if (TextUtils.isEmpty(mediaId)) {
            return;
        }
        ARouter.getInstance().build(PATH_MEDIA_DETAIL).withString("mediaId", mediaId).navigation();
    }

    public static void openMediaDetail(String mediaId) {
        openMediaById(mediaId);
    }

    public static void openMediaDetailFromBean(MediaBean media) {
        if (media != null) {
            openMediaById(media.getMediaId());
        }
    }

    public static void openSubscribeDetail(SubscribeBean subscribe) {
        if (subscribe != null) {
            openMediaById(subscribe.getId());
        }
    }
}
