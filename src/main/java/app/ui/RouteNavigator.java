/*
 * Opens the app's screens by ARouter path: most methods build a Postcard for one of the path
 * constants, add extras under fixed keys and navigate, and most of the public names delegate to a
 * few core methods such as openWebPage, openLoginPage, openNewsItemInChannel, openFromView and
 * openAudioList. News items pick their detail screen through detailPath, while push links and
 * adverts go to DeepLinkRouter and, when it does not handle them, to the web page. Lists too large
 * for extras are put in NewsListCache or NewsListHolder just before navigating. Actions that need
 * a login register a LoginWatcher on the application, which runs them when the login activity is
 * destroyed.
 */
package app.ui;

import helper.NewsListHolder;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.service.UniService;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import app.jsbridge.DeepLinkRouter;
import app.session.UserManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Opens the app's screens through ARouter paths: plain paths with extras, web pages, channels,
 * news items (the detail screen follows the item's content type) and the login page, and runs
 * actions once the user has logged in.
 */
public class RouteNavigator {

    /**
     * The login route serves three jobs: loginPostcard opens it, checkNotLoggedIn navigates to it,
     * and runAfterLogin and runWithCallbacks resolve it to the class whose destruction
     * LoginWatcher waits for.
     */
    public static final String PATH_LOGIN = "/me/loginByPhone";
    public static final String PATH_BIND_PHONE = "/me/bindPhone";
    /**
     * Every web page opened here carries a WebBean under the key "web_bean".
     */
    public static final String PATH_WEB = "/main/url";
    public static final String PATH_MAIN = "/main/main";
    /**
     * The channel screen gets the channel object, its id and name, or only a channel code,
     * depending on which open method is used.
     */
    public static final String PATH_CHANNEL = "/main/NewsActivity";
    public static final String PATH_ME = "/me/meActivity";
    public static final String PATH_INTEGRAL = "/me/activity/IntegralDetailActivity";
    public static final String PATH_MEDIA_DETAIL = "/subscribe/MediaDetailActivity";
    public static final String PATH_LIVE_DETAIL = "/news/liveDetail";
    public static final String PATH_LEADER = "/main/LeaderActivity";
    public static final String PATH_LEADER_DETAIL = "/main/LeaderDetailActivity";
    public static final String PATH_SEARCH = "/main/searchActivity";
    public static final String PATH_AUDIO_DETAIL = "/news/AudioDetail";
    public static final String PATH_VIDEO_LIST_DARK = "/news/VideoListDark";
    public static final String PATH_SHORT_VIDEO = "/main/ShortVideoActivity";
    public static final String PATH_NEWS_PAPER = "/main/epaperActivity";
    public static final String PATH_REAL_NAME_AUTH = "/me/RealNameAuthenticationActivity";
    public static final String PATH_PAI_AUTH = "/mc/activity/RegisterCertificationActivity";
    public static final String PATH_CLIENT = "/core/activity/O2OClientActivity";
    public static final String PATH_BROADCAST_LIST = "/rft/RftWithOutLiveActivity";
    public static final String PATH_SUBSCRIPTION_LIST = "/subscribe/subscribeMoreActivity";
    public static final String PATH_SAME_SCREEN = "/main/SameScreenActivity";

    /** Web page type of WebBean for an ordinary link. */
    private static final int WEB_TYPE_LINK = 4;

    // ---- paths --------------------------------------------------------------------------------

    /** A postcard with its destination resolved, so callers can read the target class. */
    public static Postcard buildPostcard(String path) {
        // A null bundle resolves the route with no extras attached.
        return buildPostcardWithCompletion(path, null);
    }

    /** A postcard whose destination is already resolved (e.g. to read the target class). */
    public static Postcard buildPostcardWithCompletion(String path, Bundle bundle) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (bundle != null) {
            postcard.with(bundle);
        }
        // completion fills in the destination class and route type from ARouter's route table
        // without starting anything, which is why getDestination can be read afterwards.
        LogisticsCenter.completion(postcard);
        return postcard;
    }

    public static Class<?> getDestinationClass(String path) {
        try {
            // runAfterLogin, runWithCallbacks and toRealNameAuthForResult use this result to
            // choose their fallback, so any RuntimeException while resolving becomes null here.
            return buildPostcardWithCompletion(path, null).getDestination();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void navigateToPath(String path) {
        // No context is passed, so ARouter picks the context it starts the screen from.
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

    /**
     * The result comes back to the activity's onActivityResult under requestCode.
     */
    public static void startActivityForResult(Activity activity, String path, Bundle bundle, int requestCode) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (bundle != null) {
            postcard.with(bundle);
        }
        postcard.navigation(activity, requestCode);
    }

    /** ARouter starts for a result only from an Activity, so the fragment starts the intent itself. */
    public static void startFragmentForResult(Fragment fragment, String path, Bundle bundle, int requestCode) {
        // The route is resolved first so that the intent can name the destination class directly;
        // only the postcard's extras carry over, and the result reaches the fragment's
        // onActivityResult.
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
        // For a fragment route ARouter returns a new instance with the bundle as its arguments;
        // any other result gives null here.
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
        // A null list gives an empty string; ["a", "b"] gives "a,b".
        return items == null ? "" : TextUtils.join(",", items);
    }

    // ---- login --------------------------------------------------------------------------------

    public static Postcard loginPostcard() {
        // The postcard is returned without navigating, so callers can add extras first.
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

    /** Opens the login page with the extras and closes the screen that asked for it. */
    public static void startLogin(Context context, Bundle bundle, Activity toFinish) {
        Postcard postcard = loginPostcard();
        if (bundle != null) {
            postcard.with(bundle);
        }
        postcard.navigation(context);
        // The caller is finished only after navigation has been asked for, so the login screen is
        // started before that screen closes.
        if (toFinish != null) {
            toFinish.finish();
        }
    }

    public static void toLogin(Context context) {
        openLoginPage(context);
    }

    public static void openLoginWithBundle(Context context, Bundle bundle) {
        // Unlike startLogin, this finishes no screen.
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
        // A null or empty phone both count as no bound phone.
        return !TextUtils.isEmpty(UserManager.getInstance().getPhone());
    }

    /** True (and the login page opened) when nobody is logged in. */
    public static boolean checkNotLoggedIn() {
        if (isLoggedIn()) {
            return false;
        }
        // This opens login without a context, unlike openLoginPage.
        navigateToPath(PATH_LOGIN);
        return true;
    }

    /**
     * True when a user is logged in with a bound phone; otherwise opens the login page or the
     * phone binding page and returns false.
     */
    public static boolean checkLoginAndBind() {
        // Login is checked before the phone: a logged-in user without a phone gets the binding
        // page and false, while a guest gets the login page and never reaches the phone check.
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
        // checkNotLoggedIn has already opened the login page when it returns true, so the path
        // opens only for a logged-in user and is not opened after a later login.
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
        // The activity serves as the navigation context for both the login page and the target.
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
            // A logged-in user runs the action at once, on the caller's thread.
            action.run();
            return;
        }
        // The resolved class is how LoginWatcher recognises the login screen; when it or the
        // application is missing, no watcher is registered, the login page still opens and the
        // action does not run afterwards.
        final Class<?> loginClass = getDestinationClass(PATH_LOGIN);
        BaseApplication app = BaseApplication.instance();
        if (app != null && loginClass != null) {
            // The watcher is registered before the login page opens, so its destruction cannot be
            // missed.
            app.registerActivityLifecycleCallbacks(new LoginWatcher(app, loginClass, action));
        }
        openLoginPage(context);
    }

    public static void runAfterLogin(Context context, Function0<Unit> action) {
        // The Kotlin action is wrapped as a Runnable, and its Unit result is dropped.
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

    /**
     * A one-shot application lifecycle watcher: it waits for the login activity to be destroyed,
     * then unregisters itself and runs either the action or the cancel action.
     */
    private static final class LoginWatcher implements Application.ActivityLifecycleCallbacks {
        private final Application app;
        private final Class<?> loginClass;
        private final Runnable action;
        private final Runnable cancelled;

        LoginWatcher(Application app, Class<?> loginClass, Runnable action) {
            this(app, loginClass, action, null);
        }

        LoginWatcher(Application app, Class<?> loginClass, Runnable action, Runnable cancelled) {
            this.app = app;
            this.loginClass = loginClass;
            this.action = action;
            this.cancelled = cancelled;
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Only the exact login class counts, not a subclass, and a destruction for a
            // configuration change such as rotation is ignored because the screen is rebuilt at
            // once.
            if (activity.getClass() != loginClass || activity.isChangingConfigurations()) {
                return;
            }
            // Unregistering before running means the watcher fires at most once, even if the
            // action opens the login page again.
            app.unregisterActivityLifecycleCallbacks(this);
            // The login state is read when the screen closes, so a user who backs out without
            // logging in takes the cancel branch.
            if (isLoggedIn()) {
                action.run();
            } else if (cancelled != null) {
                cancelled.run();
            }
        }

        /**
         * The remaining lifecycle callbacks are required by the interface and do nothing.
         */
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
        // A null or empty url opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The WebBean has no title, and getHtmlTitle is set to true.
        ARouter.getInstance().build(PATH_WEB)
                .withParcelable("web_bean", new WebBean(type, null, url))
                .withBoolean("getHtmlTitle", true)
                .navigation(context);
    }

    public static void openWebUrl(Context context, String url) {
        // Every plain link uses WEB_TYPE_LINK as its WebBean type.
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
        // The callback receives ARouter's navigation events for this request, such as found, lost
        // or arrival.
        ARouter.getInstance().build(PATH_WEB)
                .withParcelable("web_bean", new WebBean(WEB_TYPE_LINK, null, url))
                .withBoolean("getHtmlTitle", true)
                .navigation(context, callback);
    }

    // ---- main tabs and personal pages ---------------------------------------------------------

    public static void openMainTabAt(Context context, int position) {
        // The main screen picks its bottom tab from first_navigation_position.
        ARouter.getInstance().build(PATH_MAIN).withInt("first_navigation_position", position).navigation(context);
    }

    public static void openMePage(Context context) {
        ARouter.getInstance().build(PATH_ME).navigation(context);
    }

    public static void openIntegralPage(Context context) {
        // A guest gets the login page only; the integral page is not opened after login.
        if (!isLoggedIn()) {
            openLoginPage(context);
            return;
        }
        ARouter.getInstance().build(PATH_INTEGRAL).navigation(context);
    }

    // ---- channels -----------------------------------------------------------------------------

    /**
     * A channel with a link goes through the app's link router (an in-app module such as innerModule:13,
     * my collects), else opens in the web page; any other, an in-app link (innerPage:) among them, opens
     * as a page of its own.
     */
    public static void openChannel(Context context, ChannelBean channel) {
        if (channel == null) {
            return;
        }
        // Example: a link "innerModule:13" goes to openItemLink, while an empty link or one
        // starting with "innerPage:" falls through to the channel screen.
        if (!TextUtils.isEmpty(channel.getLinkUrl()) && !channel.getLinkUrl().startsWith("innerPage:")) {
            openItemLink(context, channel.getLinkUrl());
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
        // Only the code is sent; the channel screen has no id or name to go by.
        ARouter.getInstance().build(PATH_CHANNEL).withString("channelCode", channelCode).navigation(context);
    }

    public static void openChannelById(Context context, String channelId) {
        openChannelByIdAndName(context, channelId, null);
    }

    public static void openChannelByIdAndName(Context context, String channelId, String channelName) {
        // A null or empty id opens nothing; a null name is sent as it is.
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
        // The order of checks decides ties: a topic opens the topic screen whatever its content
        // type, content type 2 comes before the video, audio, live and subscribe checks, and
        // anything else falls through to the web detail screen.
        if (item.isTopic()) {
            return "/news/TopicDetailActivity";
        } else if (item.getContentType() == 2) {
            return "/news/photoDetail";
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

    /** An item's link goes through the app's link router (in-app pages, modules); others open in the web page. */
    private static void openItemLink(Context context, String url) {
        // handleUrl returning false means the router did not take the link, so it opens as an
        // ordinary web page.
        if (!DeepLinkRouter.Companion.handleUrl(context, url, null)) {
            openWebUrl(context, url);
        }
    }

    public static void openNewsItem(Context context, NewsItemBean item) {
        // With no audio entry or channel, none of those extras are sent.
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
        // A push link or advert with an empty url is not sent here; it opens its detail screen
        // like any other item.
        if ((item.isPushLink() || item.isAdvert()) && !TextUtils.isEmpty(item.getUrl())) {
            openItemLink(context, item.getUrl());
            return;
        }
        // The same id goes under both contentId and mArticleId, next to the whole item under
        // newsItemBean.
        Postcard postcard = ARouter.getInstance().build(detailPath(item))
                .withParcelable("newsItemBean", item)
                .withString("contentId", item.getId())
                .withString("mArticleId", item.getId())
                .withInt("contentType", item.getContentType())
                .withString("detailJsonPath", item.getDetailJsonPath());
        // Null optional values are left out, so the detail screen sees the key as absent rather
        // than holding null.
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

    public static void openNewsItemInChannel(Context context, NewsItemBean item, Parcelable audio, ChannelBean channel) {
        // A null channel sends neither a channel id nor a name.
        openNewsItemInChannel(context, item, audio, channel == null ? null : channel.getId(), channel == null ? null : channel.getName());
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
        // The live state is passed as the list has it, so the detail screen starts from that
        // state.
        ARouter.getInstance().build(PATH_LIVE_DETAIL)
                .withString("contentId", live.getId())
                .withInt("liveState", live.getLiveState())
                .withString("channelId", live.getChannelId())
                .navigation(context);
    }

    // ---- comments -----------------------------------------------------------------------------

    private static void openComments(String path, Parcelable article, Activity activity, Parcelable pageInfo) {
        // The four comment screens share this method and take the article and the page info under
        // the same two keys.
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
        // With no context given, ARouter picks the context it starts from.
        ARouter.getInstance().build(PATH_MEDIA_DETAIL).withString("mediaId", mediaId).navigation();
    }

    public static void openMediaDetail(String mediaId) {
        openMediaById(mediaId);
    }

    public static void openMediaDetailFromBean(MediaBean media) {
        if (media != null) {
            // The media bean supplies its media id, while a subscribe bean below supplies its own
            // id, and both reach the same media screen.
            openMediaById(media.getMediaId());
        }
    }

    public static void openSubscribeDetail(SubscribeBean subscribe) {
        if (subscribe != null) {
            openMediaById(subscribe.getId());
        }
    }

    public static void openMediaDetailWithSite(String mediaId, String sourceType) {
        if (TextUtils.isEmpty(mediaId)) {
            return;
        }
        // sourceType goes through parseInt: " 3 " becomes 3, while null or "abc" become 0.
        ARouter.getInstance().build(PATH_MEDIA_DETAIL)
                .withString("mediaId", mediaId)
                .withInt("sourceType", parseInt(sourceType))
                .navigation();
    }

    public static void openMediaHome(String mediaId, String sourceType) {
        openMediaDetailWithSite(mediaId, sourceType);
    }

    /** A media page asked for by a web page: the JSON names the media ("mediaId" or "id") and its source. */
    public static void openMediaDetailFull(String json, String sourceType, String referrer) {
        String mediaId = null;
        // An explicit sourceType argument takes precedence over any sourceType in the JSON.
        String source = sourceType;
        try {
            // Invalid JSON, or a field that cannot be read as text, throws here or in stringOf;
            // the catch below returns without opening anything.
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                mediaId = stringOf(object, "mediaId");
                // "mediaId" is preferred and "id" is the fallback; example:
                // {"id":"m1","sourceType":"2"} with a null sourceType argument opens m1 with
                // source 2.
                if (TextUtils.isEmpty(mediaId)) {
                    mediaId = stringOf(object, "id");
                }
                if (source == null) {
                    source = stringOf(object, "sourceType");
                }
            }
        } catch (RuntimeException e) {
            return;
        }
        if (TextUtils.isEmpty(mediaId)) {
            return;
        }
        ARouter.getInstance().build(PATH_MEDIA_DETAIL)
                .withString("mediaId", mediaId)
                .withInt("sourceType", parseInt(source))
                .withString("referrer", referrer)
                .navigation();
    }

    private static String stringOf(JsonObject object, String name) {
        JsonElement value = object.get(name);
        // A missing key and JSON null both give null; a number comes back as its text, so 12 gives
        // "12".
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int parseInt(String value) {
        try {
            // Surrounding spaces are trimmed first; null or unparsable text gives 0 instead of
            // throwing.
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- news items from lists and views ------------------------------------------------------

    /** The screen opens with a scale-up animation from the tapped view. */
    private static void openFromView(View view, Context context, NewsItemBean item, Parcelable audio, String channelId, String channelName, Parcelable pageInfo) {
        // This follows openNewsItemInChannel, and also adds page_info and the launch animation.
        if (item == null) {
            return;
        }
        if ((item.isPushLink() || item.isAdvert()) && !TextUtils.isEmpty(item.getUrl())) {
            openItemLink(context, item.getUrl());
            return;
        }
        Postcard postcard = ARouter.getInstance().build(detailPath(item))
                .withParcelable("newsItemBean", item)
                .withString("contentId", item.getId())
                .withString("mArticleId", item.getId())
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
        if (pageInfo != null) {
            postcard.withParcelable("page_info", pageInfo);
        }
        // A view that has not been laid out has zero size, so it gets no animation; otherwise the
        // screen grows from the view's full bounds, starting at its top-left corner.
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            postcard.withOptionsCompat(ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()));
        }
        postcard.navigation(context);
    }

    public static void openNewsItemFromView(View view, Context context, NewsItemBean item, Parcelable audio, ChannelBean channel) {
        openFromView(view, context, item, audio, channel == null ? null : channel.getId(), channel == null ? null : channel.getName(), null);
    }

    public static void openNewsItemFromViewWithChannel(View view, Context context, NewsItemBean item, Parcelable audio, String channelId, String channelName) {
        openFromView(view, context, item, audio, channelId, channelName, null);
    }

    public static void openNewsItemInChannelNamed(Context context, NewsItemBean item, Parcelable audio, ChannelBean channel, String channelName) {
        // An explicit channel name takes precedence over the channel's own name, while the id
        // always comes from the channel.
        openFromView(null, context, item, audio, channel == null ? null : channel.getId(),
                channelName != null ? channelName : channel == null ? null : channel.getName(), null);
    }

    public static void openNewsDetailWithPage(Context context, NewsItemBean item, Parcelable audio, String channelId, Parcelable pageInfo) {
        // No channel name is sent from this entry, only the channel id and page info.
        openFromView(null, context, item, audio, channelId, null, pageInfo);
    }

    /**
     * An audio item tapped in a list plays the list from that item on the audio screen; any
     * other item opens its own detail screen.
     */
    public static void openNewsItemListWithChannel(View view, Context context, List<?> list, NewsItemBean item, Parcelable audio, String channelId, String channelName) {
        openNewsItemList(view, context, list, item, audio, channelId, channelName, false);
    }

    public static void openNewsItemListFromView(View view, Context context, List<?> list, NewsItemBean item, Parcelable audio, ChannelBean channel) {
        openNewsItemList(view, context, list, item, audio, channel == null ? null : channel.getId(), channel == null ? null : channel.getName(), false);
    }

    public static void openNewsItemListFull(View view, Context context, List<?> list, NewsItemBean item, Parcelable audio, ChannelBean channel, boolean fromPlayer) {
        openNewsItemList(view, context, list, item, audio, channel == null ? null : channel.getId(), channel == null ? null : channel.getName(), fromPlayer);
    }

    private static void openNewsItemList(View view, Context context, List<?> list, NewsItemBean item, Parcelable audio, String channelId, String channelName, boolean fromPlayer) {
        if (item != null && item.isAudio() && list != null) {
            // Only audio items go into the play list; example: [video, audioA, text, audioB] with
            // item audioB gives [audioA, audioB] and position 1.
            List<NewsItemBean> audios = new ArrayList<>();
            for (Object o : list) {
                if (o instanceof NewsItemBean && ((NewsItemBean) o).isAudio()) {
                    audios.add((NewsItemBean) o);
                }
            }
            int position = audios.indexOf(item);
            // If indexOf does not find the item in the filtered list, it falls through to an
            // ordinary detail screen.
            if (position >= 0) {
                openAudioList(audios, position, fromPlayer, channelId, channelName);
                return;
            }
        }
        // The whole list, null included, is put in NewsListHolder before the detail screen opens.
        NewsListHolder.instance.setNewsList(list);
        openFromView(view, context, item, audio, channelId, channelName, null);
    }

    /** Opens the item of the given id and content type, as the detail screen of that type. */
    public static void openNewsItemById(Context context, String contentId, int contentType, int listPattern, String title) {
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        // A bare item is built only so detailPath can choose the screen from its content type; the
        // item itself is not sent, only its id, type, list pattern and title.
        NewsItemBean item = new NewsItemBean();
        item.setId(contentId);
        item.setContentId(contentId);
        item.setContentType(contentType);
        item.setTitle(title);
        ARouter.getInstance().build(detailPath(item))
                .withString("contentId", contentId)
                .withString("mArticleId", contentId)
                .withInt("contentType", contentType)
                .withInt("listPattern", listPattern)
                .withString("title", title)
                .navigation(context);
    }

    public static void openPopData(Context context, PopDataBean pop) {
        if (pop == null) {
            return;
        }
        // An external url takes precedence; without one the pop opens its content by id with list
        // pattern 0.
        if (!TextUtils.isEmpty(pop.getOutUrl())) {
            openWebUrl(context, pop.getOutUrl());
        } else {
            openNewsItemById(context, pop.getContentId(), pop.getContentType(), 0, pop.getTitle());
        }
    }

    /** A photo card opens its news item, else its link, else the channel it names. */
    public static void openPhotoCarouselCard(Context context, PhotoCarouselCardBean card) {
        if (card == null) {
            return;
        }
        // The checks run in order: the news item, then the card's url, then the channel url, and
        // last the channel id or code; a card with none of them opens nothing.
        if (card.getNewsItemBean() != null) {
            openNewsItem(context, card.getNewsItemBean());
        } else if (!TextUtils.isEmpty(card.getUrl())) {
            openWebUrl(context, card.getUrl());
        } else if (!TextUtils.isEmpty(card.getChannelUrl())) {
            openWebUrl(context, card.getChannelUrl());
        } else if (!TextUtils.isEmpty(card.getChannelId()) || !TextUtils.isEmpty(card.getChannelCode())) {
            openVirtualChannel(context, card.getChannelId(), card.getChannelName(), card.getChannelCode());
        }
    }

    public static void openLiveItem(Context context, LiveNewBean live) {
        openLiveNewsInfo(context, live);
    }

    /** A scene report opens its web page, or else the video of the report. */
    public static void openLiveReport(LiveReportBean report) {
        if (report == null) {
            return;
        }
        // The H5 address is preferred, then the playback address, then the live address; an empty
        // result opens nothing.
        String url = !TextUtils.isEmpty(report.getH5LiveAddress()) ? report.getH5LiveAddress()
                : !TextUtils.isEmpty(report.getPlaybackAddress()) ? report.getPlaybackAddress()
                : report.getLiveAddress();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The report's title goes into the WebBean, and getHtmlTitle is not set.
        ARouter.getInstance().build(PATH_WEB)
                .withParcelable("web_bean", new WebBean(WEB_TYPE_LINK, report.getTitle(), url))
                .navigation();
    }

    // ---- audio and video lists ----------------------------------------------------------------

    /**
     * The audio screen plays the list from the given position; the list is handed over through
     * NewsListCache. From the player (fromPlayer) a detail screen already on top is reused.
     */
    public static void openAudioDetail(List<NewsItemBean> list, int position, boolean fromPlayer, ChannelBean channel) {
        openAudioList(list, position, fromPlayer, channel == null ? null : channel.getId(), channel == null ? null : channel.getName());
    }

    public static void openAudioDetailSimple(List<NewsItemBean> list, int position, boolean fromPlayer) {
        openAudioList(list, position, fromPlayer, null, null);
    }

    private static void openAudioList(List<NewsItemBean> list, int position, boolean fromPlayer, String channelId, String channelName) {
        // A null or empty list opens nothing and leaves the cache as it was.
        if (list == null || list.isEmpty()) {
            return;
        }
        NewsListCache.INSTANCE.cacheNewsList(list);
        // The position is clamped into the list: with 3 items, 7 becomes 2 and -1 becomes 0.
        Postcard postcard = ARouter.getInstance().build(PATH_AUDIO_DETAIL)
                .withInt("position", Math.max(0, Math.min(position, list.size() - 1)))
                .withString("channelId", channelId)
                .withString("channelName", channelName);
        if (fromPlayer) {
            // SINGLE_TOP reuses an audio screen already on top instead of stacking a second one.
            postcard.withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        postcard.navigation();
    }

    public static void openVideoListDark(List<NewsItemBean> list, int position, int pageNum, ChannelBean channel) {
        // Unlike openAudioList, this caches the list as given and sends the position without
        // clamping it.
        NewsListCache.INSTANCE.cacheNewsList(list);
        ARouter.getInstance().build(PATH_VIDEO_LIST_DARK)
                .withParcelable("channel", channel)
                .withInt("pageNum", pageNum)
                .withInt("position", position)
                .navigation();
    }

    /**
     * The short-video pager over the list from the given position; it loads further pages of
     * pageSize from page on, for the channel or style card.
     */
    public static void openShortVideoDetail(List<NewsItemBean> list, int position, String channelId, String channelName,
                                            boolean showChannelHomeBtn, int pageSize, int page, int shortVideoType,
                                            String styleCardId, ChannelBean channel) {
        // The list goes to the cache before navigating, so the pager can read it when it starts.
        NewsListCache.INSTANCE.cacheNewsList(list);
        ARouter.getInstance().build(PATH_SHORT_VIDEO)
                .withInt("mPosition", position)
                .withInt("page_num", page)
                .withString("channelId", channelId)
                .withString("channelName", channelName)
                .withParcelable("channel", channel)
                .withBoolean("showChannelHomeBtn", showChannelHomeBtn)
                .withInt("pageSize", pageSize)
                .withInt("shortVideoType", shortVideoType)
                .withString("styleCardId", styleCardId)
                .navigation();
    }

    public static void openShortVideoPaged(List<NewsItemBean> list, int position, String channelId, String channelName,
                                           boolean showChannelHomeBtn, int pageSize, int page, int shortVideoType) {
        openShortVideoDetail(list, position, channelId, channelName, showChannelHomeBtn, pageSize, page, shortVideoType, null, null);
    }

    public static void openShortVideoList(List<NewsItemBean> list, int position, String channelId, String channelName) {
        // Defaults: no channel home button, pages of 10 starting at page 1, short video type 0,
        // and no style card or channel.
        openShortVideoDetail(list, position, channelId, channelName, false, 10, 1, 0, null, null);
    }

    // ---- main tabs, channels, search ----------------------------------------------------------

    public static void openTabByIndex(Context context, int index) {
        openMainTabAt(context, index);
    }

    public static void openMainTabWithSecond(Context context, int index, int secondIndex) {
        ARouter.getInstance().build(PATH_MAIN)
                .withInt("first_navigation_position", index)
                .withInt("second_navigation_position", secondIndex)
                .navigation(context);
    }

    /**
     * The three indices select the bottom tab, the top tab within it and the sub tab beneath that.
     */
    public static void openHomeTab(Context context, int index, int topIndex, int subIndex) {
        ARouter.getInstance().build(PATH_MAIN)
                .withInt("first_navigation_position", index)
                .withInt("second_navigation_position", topIndex)
                .withInt("third_navigation_position", subIndex)
                .navigation(context);
    }

    /** The main tab showing the first of the given tools in the footer. */
    public static void openToolsPage(Context context, AppTheme.ToolType... types) {
        // Without a theme or a footer list, nothing opens.
        AppTheme theme = AppThemeInstance.getInstance().getAppTheme();
        List<FootListBean> foots = theme == null ? null : theme.getFootList();
        if (foots == null) {
            return;
        }
        // Types are tried in the order given, and the footer index of the first match is used as
        // the tab position; example: types (A, B) with footer [B, X, A] open tab 2, because A is
        // checked first.
        for (AppTheme.ToolType type : types) {
            for (int i = 0; i < foots.size(); i++) {
                // The enum constant's name is compared with the footer's toolType text.
                if (TextUtils.equals(type.name(), foots.get(i).getToolType())) {
                    openMainTabAt(context, i);
                    return;
                }
            }
        }
    }

    public static void openToolPage(Context context, AppTheme.ToolType type) {
        openToolsPage(context, type);
    }

    public static void openToolType(Context context, AppTheme.ToolType type) {
        openToolsPage(context, type);
    }

    public static void openChannelByAlias(Context context, String alias) {
        openLinkChannel(context, alias);
    }

    public static void openVirtualChannel(Context context, String channelId, String channelName, String channelCode) {
        // A channel needs an id or a code; the name alone is not enough.
        if (TextUtils.isEmpty(channelId) && TextUtils.isEmpty(channelCode)) {
            return;
        }
        ARouter.getInstance().build(PATH_CHANNEL)
                .withString("channelId", channelId)
                .withString("channelName", channelName)
                .withString("channelCode", channelCode)
                .navigation(context);
    }

    /** The search screen for the footer tab's tool and channel, with a word already typed. */
    public static void openSearchPage(FootListBean foot, int type, boolean isHomeNews, String searchKey) {
        Postcard postcard = ARouter.getInstance().build(PATH_SEARCH)
                .withInt("type", type)
                .withBoolean("is_home_news", isHomeNews)
                .withString("search_key", searchKey);
        if (foot != null) {
            // Without a footer entry, no toolType or channelId is sent.
            postcard.withString("toolType", foot.getToolType()).withString("channelId", foot.getChannelId());
        }
        postcard.navigation();
    }

    public static void openFootItem(FootListBean foot, int type, boolean isHomeNews) {
        openSearchPage(foot, type, isHomeNews, null);
    }

    public static void switchMainTab(FootListBean foot, int type, boolean isHomeNews, String searchKey) {
        openSearchPage(foot, type, isHomeNews, searchKey);
    }

    public static void openNewsPaper() {
        navigateToPath(PATH_NEWS_PAPER);
    }

    public static void openBroadcastList(Context context) {
        ARouter.getInstance().build(PATH_BROADCAST_LIST).navigation(context);
    }

    public static void openSubscriptionList(Context context) {
        ARouter.getInstance().build(PATH_SUBSCRIPTION_LIST).navigation(context);
    }

    public static void openSameScreenList(boolean openList) {
        ARouter.getInstance().build(PATH_SAME_SCREEN).withBoolean("openList", openList).navigation();
    }

    // ---- services, mini programs, client pages ------------------------------------------------

    /** Mini programs run in the uni-app service; a build without it opens none. */
    private static void openUniApp(Context context, String appId, String path) {
        // The service is looked up through ARouter on every call; when it is missing, the call
        // does nothing.
        UniService service = ARouter.getInstance().navigation(UniService.class);
        if (service != null) {
            service.openUniApp(context, appId, path);
        }
    }

    public static void openMiniProgram(Context context, MiniProgramBean program) {
        if (program == null || TextUtils.isEmpty(program.getName())) {
            return;
        }
        // The program's name serves as the mini program's app id, opened at its home page.
        openUniApp(context, program.getName(), null);
    }

    /** A service opens its mini program, or else its link. */
    public static void openServiceBean(Context context, ServiceBean service) {
        if (service == null) {
            return;
        }
        // A mini program id takes precedence over the url, and the mini program opens at its
        // configured home page.
        if (!TextUtils.isEmpty(service.getMiniProgramId())) {
            openUniApp(context, service.getMiniProgramId(), service.getMiniProgramHomePage());
        } else if (!TextUtils.isEmpty(service.getUrl())) {
            openUrlOrClient(context, service.getUrl());
        }
    }

    public static void openService(Context context, ServiceBean service) {
        openServiceBean(context, service);
    }

    /** Links open in the cloud client screen where the build keeps that SDK, else in the web page. */
    public static void openUrlOrClient(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The feature flag picks the client screen, which reads the link from KEY_O2O_URL;
        // otherwise the link opens as an ordinary web page.
        if (AppFeatureConfig.isKeepIxbeRoCloudSdk()) {
            ARouter.getInstance().build(PATH_CLIENT).withString("KEY_O2O_URL", url).navigation(context);
        } else {
            openWebUrl(context, url);
        }
    }

    public static void openClientUrl(Context context, String url) {
        openUrlOrClient(context, url);
    }

    public static void toClientPage(Context context, String url, NavCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Unlike openUrlOrClient, this always uses the client screen and ignores the feature flag.
        ARouter.getInstance().build(PATH_CLIENT).withString("KEY_O2O_URL", url).navigation(context, callback);
    }

    public static void toWebPage(Context context, String url) {
        openWebUrl(context, url);
    }

    /** A web page of the given type; a page opened after logging in for it is marked so. */
    public static void openWebView(Context context, int type, String url, Parcelable pageInfo, boolean getHtmlTitle, boolean afterLogin) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Every flag is sent as given, along with page_info, which may be null.
        ARouter.getInstance().build(PATH_WEB)
                .withParcelable("web_bean", new WebBean(type, null, url))
                .withParcelable("page_info", pageInfo)
                .withBoolean("getHtmlTitle", getHtmlTitle)
                .withBoolean("afterLogin", afterLogin)
                .navigation(context);
    }

    public static void openWebView(Context context, String url) {
        openWebUrl(context, url);
    }

    public static void openPushPage(Context context, String url, Parcelable pageInfo) {
        // A push page is a link page that reads its HTML title and is not marked as opened after
        // login.
        openWebView(context, WEB_TYPE_LINK, url, pageInfo, true, false);
    }

    // ---- authentication -----------------------------------------------------------------------

    public static void openRealNameAuth(Context context) {
        ARouter.getInstance().build(PATH_REAL_NAME_AUTH).navigation(context);
    }

    public static void toRealNameAuth(Context context) {
        openRealNameAuth(context);
    }

    /** Opens real-name authentication and hands its result intent to the callback when it closes. */
    public static void toRealNameAuthForResult(Context context, Function1<Intent, Unit> callback) {
        Class<?> target = getDestinationClass(PATH_REAL_NAME_AUTH);
        // Without a ComponentActivity or a resolvable route, the page opens plainly and the
        // callback is never called.
        if (!(context instanceof ComponentActivity) || target == null) {
            openRealNameAuth(context);
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        // The one-element array lets the result lambda reach the launcher, which only exists once
        // register has returned.
        final ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        // This register overload takes no lifecycle owner, so the launcher has to be unregistered
        // by hand; the key includes nanoTime so that each call gets its own entry.
        holder[0] = activity.getActivityResultRegistry().register("real_name_auth_" + System.nanoTime(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    holder[0].unregister();
                    // A result without data is passed on as an empty Intent, so the callback never
                    // receives null.
                    callback.invoke(result.getData() != null ? result.getData() : new Intent());
                });
        holder[0].launch(new Intent(activity, target));
    }

    public static void toPaiAuth() {
        navigateWithBindPhone(PATH_PAI_AUTH);
    }

    /**
     * Opens the login page and, when it closes, runs onLoggedIn if someone logged in and
     * onCancelled otherwise; onUnavailable runs when there is no login page to open.
     */
    public static void runWithCallbacks(Context context, Function0<Unit> onLoggedIn, Function0<Unit> onUnavailable, Function0<Unit> onCancelled) {
        if (isLoggedIn()) {
            // A user who is already logged in gets onLoggedIn at once, and no login page opens.
            onLoggedIn.invoke();
            return;
        }
        final Class<?> loginClass = getDestinationClass(PATH_LOGIN);
        BaseApplication app = BaseApplication.instance();
        if (app == null || loginClass == null) {
            onUnavailable.invoke();
            return;
        }
        // Both actions are handed to LoginWatcher, which runs exactly one of them when the login
        // screen is destroyed.
        app.registerActivityLifecycleCallbacks(new LoginWatcher(app, loginClass, onLoggedIn::invoke, onCancelled::invoke));
        openLoginPage(context);
    }
}
