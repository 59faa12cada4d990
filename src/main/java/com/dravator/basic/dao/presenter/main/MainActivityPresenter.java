/*
 * Runs the main screen's background work: it fetches the app config, popup news, user info, the
 * splash ad, the follow list and praised or collected news, and reports launch details. Most
 * requests go through the inherited request and requestData helpers. Their replies come back
 * through handleSuccessReply or handleError, which choose a branch by comparing logicName with
 * each logic class's fully qualified name. Popup news bypasses that path and uses its own Retrofit
 * and Rx chain. The field localDataManager, the inherited requestingList and mView are the state
 * these methods share.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import io.reactivex.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.service.InteractiveTopicsService;
import com.dravator.basic.common.utils.AppMetaUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.DownloadUtils;
import com.dravator.basic.common.utils.LinkMatcher;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.logic.main.BatchDownloadLogic;
import com.dravator.basic.dao.logic.main.OpenAppLogic;
import com.dravator.basic.dao.logic.main.RequestAppConfigLogic;
import com.dravator.basic.dao.logic.main.RequestSplashADLogic;
import com.dravator.basic.dao.logic.news.GetPraisedCollectedNewsLogic;
import com.dravator.basic.dao.logic.news.PopNewsLogic;
import com.dravator.basic.dao.logic.subscribe.UserFollowListLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.manager.ArticleInteractionManager;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.main.OpenAppParams;
import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.config.AppConfigBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.news.PopNewsBean;
import com.dravator.basic.dao.model.response.subscribe.UserFollowListResponse;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteThemeHelper;
import com.dravator.basic.dao.wrapper.main.MainActivityWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import app.api.NewsApi;
import io.reactivex.schedulers.Schedulers;
import app.session.UserManager;

import java.util.ArrayList;
import java.util.List;

public class MainActivityPresenter extends BasePresenter<MainActivityWrapper.View> implements MainActivityWrapper.Presenter {


    /**
     * Created once from the presenter's context and used to store splash-ad data and to mark the
     * follow list as cached; userLocalData builds its own separate instance from the application
     * context instead.
     */
    private LocalDataManager localDataManager;

    public MainActivityPresenter(Context context, MainActivityWrapper.View view) {
        super(context, view);
        localDataManager = new LocalDataManager(context);
    }

    @Override
    public void destroy() {
        // Removes at most one pending bundle, the first whose request_logic is BatchDownloadLogic
        // (the tag downLoadNavIcon sets), before the base class tears down; the break also keeps
        // the index loop from running on after the list shrinks.
        if (requestingList != null && !requestingList.isEmpty()) {
            for (int i = 0; i < requestingList.size(); i++) {
                Bundle b = requestingList.get(i);
                if (BatchDownloadLogic.class.getName().equals(b.getString("request_logic"))) {
                    requestingList.remove(b);
                    break;
                }
            }
        }
        super.destroy();
    }

    @Override
    public void handleError(boolean isRequest, String logicName, int responseCode, String error) {

        // App-config failures are only logged and never reach the view; isRequest separates a
        // failed reply from a missing one.
        if (RequestAppConfigLogic.class.getName().equals(logicName)) {
            if (isRequest) {
                Logger2.e2("", "AppTheme result is not  _success");
            } else {
                Logger2.e2("", "AppTheme result is null");
            }
        } else {
            mView.handleError(isRequest, logicName, responseCode, error);
        }

    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P request) {

        if (RequestAppConfigLogic.class.getName().equals(logicName)) {
            AppConfigBean appConfigBean = (AppConfigBean) response;
            downLoadNavIcon(appConfigBean);
        } else if (PopNewsLogic.class.getName().equals(logicName)) {
            PopNewsBean popNewsBean = (PopNewsBean) response;
            // Only popups whose time window contains the current moment are shown; an empty list
            // or one whose items have all expired is reported to the view as an error with the
            // reply's own code and message.
            if (popNewsBean.getData() != null && popNewsBean.getData().size() > 0) {
                List<PopDataBean> popDataBeans = getPopNewsBean(popNewsBean);
                if (!popDataBeans.isEmpty()) {
                    mView.handlePopNews(popDataBeans);
                    return;
                }
            }
            mView.handleError(true, logicName, response._responseCode, response._response);
        } else if (TextUtils.equals(UserInfoLogic.class.getName(), logicName)) {
            //返回UserInfoBean
            mView.handleUserInfo((UserInfoBean) response);
        } else if (RequestSplashADLogic.class.getName().equals(logicName)) {
            SplashADResult splashADResult = (SplashADResult) response;
            // The splash reply is stored under the current site id, and the launcher icon name
            // changes only when the reply carries a non-empty one.
            localDataManager.saveSplashAd(AppThemeInstance.getInstance().getSiteId(), splashADResult);
            if(!TextUtils.isEmpty(splashADResult.getActiveIcon())){
                BaseApplication.instance().setIconName(splashADResult.getActiveIcon());
            }
            List<SplashADBean> videoList = splashADResult.getVideoList();
            List<SplashADBean> listBeans = splashADResult.getPicList();
            // A video takes priority: when any video exists, only the first one is fetched and the
            // pictures are ignored; otherwise every picture not yet in the download directory is
            // fetched.
            if (!(videoList == null || videoList.isEmpty())) {
                SplashADBean videoListBean = videoList.get(0);
                String path = videoListBean.getPath();
                if (!DownloadUtils.isFileExists(path, LinkMatcher.getDownloadDir())) {
                    DownloadUtils.getInstance().download(path, LinkMatcher.getDownloadDir(), null);
                }
            } else if (!(listBeans == null || listBeans.isEmpty())) {
                for (int i = 0; i < listBeans.size(); i++) {
                    if (!DownloadUtils.isFileExists(listBeans.get(i).getPath(), LinkMatcher.getDownloadDir())) {
                        DownloadUtils.getInstance().download(listBeans.get(i).getPath(), LinkMatcher.getDownloadDir(), null);
                    }
                }
            }
        } else if (TextUtils.equals(logicName, UserFollowListLogic.class.getName())) {
            // The follow-list key is marked before the reply's type or success is checked, so it
            // is marked even for a failed reply.
            localDataManager.markCached(ArticleInteractionManager.FOLLOW_LIST_KEY);

            if (response instanceof UserFollowListResponse) {
                List<String> mediaId = ((UserFollowListResponse) response).getList();
                // A null or empty id list saves nothing and leaves any rows already stored
                // untouched; otherwise each id is wrapped and the whole list is saved in one call.
                if (mediaId != null && !mediaId.isEmpty()) {
                    List<MediaFollowData> mediaFollowDataList = new ArrayList<>();
                    for (String s : mediaId) {
                        mediaFollowDataList.add(new MediaFollowData(s));
                    }
                    AppDataBase.getInstance(context).getPostPraiseDao().saveMediaFollowList(mediaFollowDataList);
                }

            }
            // The view is told only when the reply reports success, even though the ids above may
            // already have been saved.
            if (response.isSuccess()) {
                mView.handleUserFollowList();
            }
        }
    }

    @Override
    public void requestSiteInfo() {

    }

    @Override
    public void requestAppConfig() {
        request(RequestAppConfigLogic.class);
    }

    /**
     * Starts a batch download only when the stored theme version is older than the server's, for
     * example stored "1.9" against server "1.10". The bundle carries the target path built from
     * the new version, the icon URLs and the BatchDownloadLogic tag that destroy looks for.
     */
    private void downLoadNavIcon(AppConfigBean appConfigBean) {
        AppTheme appTheme = appConfigBean.getJson();
        // Versions are compared segment by segment, numerically where a segment is a number. For
        // example, "10" sorts after "9", so that pair is treated as an upgrade.
        if (SiteThemeHelper.compareVersion(AppThemeInstance.getInstance().getAppTheme().getVersion(), appTheme.getVersion()) < 0) {
            Bundle bundle = new Bundle();
            bundle.putString("download_file_path", AppThemeInstance.getInstance().buildNavIconPath(appTheme.getVersion()));
            ArrayList<String> downloadUrls = new ArrayList<>();
            // The attribute list is copied into an ArrayList because Bundle.putStringArrayList
            // accepts only that type.
            downloadUrls.addAll(appConfigBean.getJson().getAttrList());
            bundle.putStringArrayList("download_url", downloadUrls);
            bundle.putString("request_logic", BatchDownloadLogic.class.getName());
            requestData(bundle);
            // The new theme JSON is written to preferences as soon as requestData returns, not
            // when the downloads finish.
            SpUtils.putString(AppUtils.getAppContext(), "APP_THEME", new Gson().toJson(appTheme));
        }
    }

    @Override
    public void requestPopupsNews(PopNewsParams params, final boolean popUp) {

        // Fetches the raw body at the params' JSON URL, parses it into a PopNewsBean, binds the
        // stream to the view's lifecycle, does the network work on the io scheduler and delivers
        // results on the main thread.
        RetrofitManager.getInstance().create(NewsApi.class)
                .fetchRemoteResponseBody(params.getJsonUrl()).map(NewsResponseParser::parsePopNews).compose(RxLifecycleHelper.bindToView(mView)).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PopNewsBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PopNewsBean popNewsBean) {
                // Applies the same active-window filter as handleSuccessReply, but checks mView
                // for null because the reply can arrive after the view has gone.
                if (popNewsBean.getData() != null && popNewsBean.getData().size() > 0) {
                    List<PopDataBean> popDataBeans = getPopNewsBean(popNewsBean);
                    if (!popDataBeans.isEmpty()) {
                        if (mView != null) {
                            mView.handlePopNews(popDataBeans);
                        }
                        return;
                    }
                }
                if (mView != null) {
                    // On failure, popUp is passed as responseCode 1 or 0 with an empty message, in
                    // place of a server code.
                    mView.handleError(true, PopNewsLogic.class.getName(), popUp ? 1 : 0, "");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    // A network or parse failure is reported the same way as an empty result.
                    mView.handleError(true, PopNewsLogic.class.getName(), popUp ? 1 : 0, "");
                }
            }

            @Override
            public void onComplete() {

            }


        });
    }


    /**
     * Never returns null: null or empty input gives a new empty list.
     */
    private List<PopDataBean> getPopNewsBean(PopNewsBean popNewsBean) {
        if (popNewsBean != null && popNewsBean.getData() != null && !popNewsBean.getData().isEmpty()) {
            List<PopDataBean> popDataBeans = new ArrayList<>();
            long currentTime = System.currentTimeMillis();
            for (int i = 0; i < popNewsBean.getData().size(); i++) {
                // Both bounds are strict millisecond comparisons. With start 1000, end 2000 and a
                // current time of 2000, the item is dropped because the end must be greater than
                // now.
                if ((popNewsBean.getData().get(i).getStartTime() < currentTime) && (popNewsBean.getData().get(i).getEndTime() > currentTime)) {
                    popDataBeans.add(popNewsBean.getData().get(i));
                }
            }
            return popDataBeans;
        } else {
            return new ArrayList<>();
        }

    }

    @Override
    public void userInfo(UserInfoParams userInfoParams) {
        request(userInfoParams, UserInfoLogic.class);
    }

    @Override
    public void userLocalData(boolean forcedRefresh) {
        LocalDataManager localDataManager = new LocalDataManager(AppUtils.getAppContext());
        // When logged in, the follow list is requested only if its key is absent. When logged out,
        // the key and all rows of the praise DAO are cleared and the view is told at once.
        if (UserManager.getInstance().isLoggedIn()) {
            if (!localDataManager.hasKey(ArticleInteractionManager.FOLLOW_LIST_KEY)) {
                request(new CommonParams(), UserFollowListLogic.class);
            }
        } else {
            localDataManager.removeData(ArticleInteractionManager.FOLLOW_LIST_KEY);
            AppDataBase.getInstance(context).getPostPraiseDao().clearAll();
            if (mView != null)
                mView.handleUserFollowList();
        }
        // Praised and collected news is fetched on every forced refresh, and otherwise only when
        // its key is absent.
        if (forcedRefresh) {
            getPraisedCollectedNews(new CommonParams());
        } else {
            if (!localDataManager.hasKey(ArticleInteractionManager.PRAISED_COLLECTED_KEY)) {
                getPraisedCollectedNews(new CommonParams());
            }
        }
        // Only when the feature flag is on and ARouter resolves the service does its topics flag
        // get set, and it simply mirrors forcedRefresh.
        if (AppFeatureConfig.isRequestBbsPraiseAndAttention()) {
            InteractiveTopicsService topicsService = ARouter.getInstance().navigation(InteractiveTopicsService.class);
            if (topicsService != null)
                topicsService.setTopicsEnabled(forcedRefresh);
        }
    }

    private void getPraisedCollectedNews(CommonParams params) {
        request(params, GetPraisedCollectedNewsLogic.class);
    }

    @Override
    public void setOpenApp() {
        // Reports the installed version name, the UMENG_CHANNEL meta-data value and the device
        // brand through OpenAppLogic.
        OpenAppParams params = new OpenAppParams();
        params.setVersion(AppUtils.getVersionName(context));
        params.setMarket(AppMetaUtils.getMetaData("UMENG_CHANNEL"));
        params.setBrand(Build.BRAND);
        request(params, OpenAppLogic.class);
    }
}
