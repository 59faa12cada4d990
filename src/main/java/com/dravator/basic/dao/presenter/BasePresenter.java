/*
 * Runs data requests for a view and routes their replies back to it, either through a bound
 * service process or, with requestWithoutIPC, through a logic task built here in this process. A
 * request is a Bundle that names a logic class under "request_logic" and may carry a Parcelable
 * under "logic_param_key". Bundles are queued in requestCache until the binding comes up and
 * tracked in requestingList until a reply for the same logic arrives. Replies come back through a
 * binder callback that switches to the main thread, first update shared state (login, follows,
 * collects, praises), and then reach handleSuccessReply or handleError. Call destroy when the view
 * goes away: it cancels in-flight requests, unbinds and drops the context and view.
 */
package com.dravator.basic.dao.presenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.Process;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.dravator.basic.common.OnReplayAidlInterface;
import com.dravator.basic.common.SendRequestAidlInterface;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ServiceUtils;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.GetPraisedCollectedNewsLogic;
import com.dravator.basic.dao.logic.news.LiveAddPraiseLogic;
import com.dravator.basic.dao.logic.news.LiveCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.CancelMediaCollectionLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.QuestionDelPraiseLogic;
import com.dravator.basic.dao.logic.user.CollectionListByUserLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.manager.ArticleInteractionManager;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.RefreshNewPropertiesEvent;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.params.user.CancelMediaCollectionParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.dialog.ServerResponse;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.session.UserManager;

/**
 * Subclasses receive results by overriding the empty hooks further down (handleSuccessReply, the
 * download, upload and Oss progress hooks). The service binding starts as soon as the object is
 * built, because the constructor calls onStart.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {
    protected V mView;
    private final String TAG = getClass().getSimpleName();
    /**
     * A per-instance tag taken from the identity hash, not from the class name. It goes into every
     * outgoing bundle as "presenter" and is the key under which the reply listener is registered,
     * so the service can send each reply to the presenter that asked.
     */
    private final String className = String.valueOf(System.identityHashCode(this));
    private final OnReplayAidlInterface onReplayAidlInterface;
    /**
     * Stays null until onServiceConnected runs, so sendRequest must not be called before the
     * binding is up; requestData makes sure of this by caching bundles while serviceBinded is
     * false.
     */
    private SendRequestAidlInterface sendRequestAidl;
    /**
     * Bundles waiting for the binding. They are sent again on connect but leave the list only when
     * a type-130 reply for the same logic name arrives, or on destroy.
     */
    private List<Bundle> requestCache;
    /**
     * Requests sent and not yet answered. destroy sends a cancel for each one, and
     * handleReply(Bundle) drops a request once a reply with a matching logic name comes back.
     */
    protected List<Bundle> requestingList;
    protected Context context;
    /**
     * Set only in onServiceConnected and cleared on disconnect, on destroy and whenever
     * requestData finds the service not running; onStart binds only while it is false.
     */
    private boolean serviceBinded = false;

    public boolean isDown() {
        return isDown;
    }

    public void setDown(boolean down) {
        isDown = down;
    }

    /**
     * Paging state kept public for subclasses and callers; the first page is 1 and a page holds 10
     * items by default.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public int total = 0;
    public boolean isDown = false;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The bundle of the most recent in-process request. The progress lambdas write into it, so
     * overlapping requestWithoutIPC calls share this one bundle.
     */
    private Bundle bundle;

    /**
     * 本进程版本的实现
     */
    public void requestWithoutIPC(Bundle bundle) {
        // Builds the logic task by reflection instead of handing the bundle to the service: the
        // class named under "request_logic" must declare a (Context, RemoteCallbackList, Bundle)
        // constructor and must be a LogicTask, or the cast fails and the catch below reports it.
        Class<?> logicClass = null;
        try {
            this.bundle = bundle;
            // The class loader is set before any read so that Parcelable params inside the bundle
            // can be unmarshalled with this app's classes.
            this.bundle.setClassLoader(getClass().getClassLoader());
            logicClass = Class.forName(bundle.getString("request_logic"));
            Constructor<?> constructor = logicClass.getDeclaredConstructor(Context.class, RemoteCallbackList.class, Bundle.class);
            constructor.setAccessible(true);
            // The task replies through a callback list as the service's tasks do: this presenter's
            // listener, registered under the tag the bundle carries.
            RemoteCallbackList<OnReplayAidlInterface> callbacks = new RemoteCallbackList<>();
            callbacks.register(onReplayAidlInterface, className);
            // Stamps the same tag the listener was registered under, so the task's reply carries
            // it back as a request from the service would.
            bundle.putString("presenter", className);
            LogicTask logicTask = (LogicTask) constructor.newInstance(context, callbacks, bundle);
            logicTask.setDownloadProcessCallback(downloadProcessCallback);
            logicTask.setUploadProcessCallback(uploadProcessCallback);
            // One entry point serves both directions: a bundle flagged "is_cancel_request" stops
            // the task, and any other bundle is tracked in requestingList before it runs, so
            // destroy can cancel it later.
            if (bundle.getBoolean("is_cancel_request")) {
                logicTask.cancelTask();
            } else {
                if (requestingList == null) {
                    requestingList = new ArrayList<>();
                }
                requestingList.add(bundle);
                logicTask.invokeLogic();
            }
        } catch (Exception e) {
            // Any failure here, whether class lookup, constructor, cast or invocation, is reported
            // through handleError with code 500 and the exception message.
            Logger2.e2(TAG + " run in-process logic exception");
            handleError(false, bundle.getString("request_logic"), 500, e.getMessage());
        }

    }

    /**
     * @param isCancel 是属于取消请求还是发起请求
     */
    private void sendRequest(Bundle bundle, boolean isCancel) {
        try {
            // Both keys are written into the caller's own bundle object, so a bundle that destroy
            // cancels keeps "is_cancel_request" set to true afterwards.
            bundle.putString("presenter", className);
            bundle.putBoolean("is_cancel_request", isCancel);
            sendRequestAidl.sendRequest(bundle);
        } catch (RemoteException e) {
            Logger2.e2(TAG + " send msg to remote process exception");
        }
    }

    /**
     * Compares a logic name from a bundle with a class's full name; TextUtils.equals makes a null
     * name give false instead of throwing.
     */
    public boolean equalClass(String name, Class clazz) {
        return TextUtils.equals(name, clazz.getName());
    }

    /**
     * onStart runs here and starts binding; the service callbacks arrive later, and by then the
     * reply listener is assigned.
     */
    public BasePresenter(Context mContext, V mView) {
        this.context = mContext;
        this.requestCache = new ArrayList<>();
        this.mView = mView;
        onStart();
        onReplayAidlInterface = new PresenterReplayInterface(this);
    }

    /**
     * Binder callback from the service. It holds the presenter weakly so a pending IPC reference
     * cannot keep a destroyed presenter alive. Replies are re-emitted through the reactive chain
     * with the AndroidSchedulers scheduler before reaching handleReply.
     */
    public static class PresenterReplayInterface extends OnReplayAidlInterface.Stub {
        /**
         * A weak reference, as in the connection class below, so neither the binder stub nor the
         * pending emission keeps a destroyed presenter reachable; replies that arrive after
         * collection are dropped silently.
         */
        public final WeakReference<BasePresenter<?>> presenterRef;
        public PresenterReplayInterface(BasePresenter<?> presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }
        @Override
        public void handleReplay(final int what, final Bundle bundle) throws RemoteException {
            // A null bundle is ignored before it reaches the reactive chain, because RxJava does
            // not accept null values passed to onNext.
            if (bundle == null) {
                return;
            }
            Observable.<Bundle>create(emitter -> emitter.onNext(bundle))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Bundle>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Bundle reply) {
                            // The presenter is looked up again on the main thread, since it may
                            // have been collected between the binder call and this delivery.
                            BasePresenter<?> presenter = presenterRef.get();
                            if (presenter != null) {
                                presenter.handleReply(what, reply);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Service binding callbacks. On connect they register this presenter's reply listener and
     * flush the requests cached while unbound; on disconnect they mark the presenter unbound so
     * the next requestData rebinds.
     */
    public static class PresenterServiceConnection implements ServiceConnection {
        public final WeakReference<BasePresenter<?>> presenterRef;
        public PresenterServiceConnection(BasePresenter<?> presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BasePresenter<?> presenter = presenterRef.get();
            if (presenter == null) return;
            try {
                // A second connect while still marked bound returns early, so cached bundles are
                // not sent a second time.
                if (presenter.serviceBinded) {
                    return;
                }
                Logger2.e2("onServiceConnected");
                presenter.sendRequestAidl = SendRequestAidlInterface.Stub.asInterface(service);
                // Registration must come before the cached requests are sent below, so a quick
                // reply finds the listener already in place.
                presenter.sendRequestAidl.registerListener(presenter.onReplayAidlInterface, presenter.className);
                presenter.serviceBinded = true;
                // Each cached bundle is sent as a new request; the cache is not emptied here, and
                // entries leave it when a type-130 reply for their logic arrives.
                for (Bundle bundle : presenter.requestCache) {
                    presenter.sendRequest(bundle, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            BasePresenter<?> presenter = presenterRef.get();
            if (presenter == null) return;
            try {
                Logger2.e2("onServiceDisconnected");
                // The flag is cleared first so that requestData caches and rebinds even if
                // unregistering over the lost binder throws.
                presenter.serviceBinded = false;
                presenter.sendRequestAidl.unRegisterListener(presenter.onReplayAidlInterface);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Kept in a field because the same ServiceConnection instance must be passed to unbindService
     * in destroy.
     */
    private ServiceConnection connection = new PresenterServiceConnection(this);

    @Override
    public void destroy() {
        // The first block stops remote activity: it unregisters the listener so no more replies
        // arrive, then asks the service to cancel each request still in flight. It is wrapped
        // apart from the second block, so a failure here still lets the unbind and cleanup run.
        try {
            if (sendRequestAidl != null) {
                sendRequestAidl.unRegisterListener(onReplayAidlInterface);
            }
            if (requestingList != null && !requestingList.isEmpty()) {
                for (Bundle bundle : requestingList) {
                    sendRequest(bundle, true);
                }
                requestingList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Nulling the context makes handleReply(int, Bundle) return at once, so late progress
            // callbacks no longer reach this presenter once the view is gone.
            context.unbindService(connection);
            serviceBinded = false;
            requestCache.clear();
            context = null;
            mView = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start() {
        // Hands this presenter to the view and makes sure the service is bound; when the binding
        // already exists the onStart call does nothing.
        if (mView != null) {
            mView.setPresenter(this);
        }
        onStart();
    }

    public void onStart() {
        // Does nothing while bound or after destroy has nulled the context. BIND_AUTO_CREATE
        // creates the service if it is not running yet.
        if (!serviceBinded) {
            if (context != null) {
                Intent intent = new Intent();
                intent.setClass(context, ALogicService.class);
                Logger2.e2("process id " + Process.myPid());
                // The caller's process id goes into the intent as a category, which makes the
                // binding intent different for each calling process.
                intent.addCategory(String.valueOf(Process.myPid()));
                context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            }
        }
    }

    /**
     * Sends a request with no parameter; only "request_logic" is set.
     */
    public void request(Class clazz) {
        request(null, null, clazz);
    }

    /**
     * The param is stored under "logic_param_key", the key handleReply(Bundle) reads it back from.
     * For example request(followParams, FollowMediaLogic.class) yields a bundle holding
     * followParams and the full class name of FollowMediaLogic.
     */
    public <P extends Parcelable> void request(P param, Class clazz) {
        request(param, "logic_param_key", clazz);
    }

    private <P extends Parcelable> void request(P param, String paramKey, Class clazz) {
        Bundle bundle = new Bundle();
        // A null param or an empty key leaves the bundle with only the logic name.
        if (param != null && !TextUtils.isEmpty(paramKey))
            bundle.putParcelable(paramKey, param);
        bundle.putString("request_logic", clazz.getName());
        requestData(bundle);
    }

    /**
     * Every request is tracked in requestingList first, whichever path it then takes, so destroy
     * can cancel it.
     */
    public void requestData(Bundle bundle) {
        if (requestingList == null) {
            requestingList = new ArrayList<>();
        }
        requestingList.add(bundle);
        // A request is sent directly only when the binding flag is set and ServiceUtils reports
        // the service running; a service that died without a disconnect callback therefore falls
        // into the rebind path.
        if (serviceBinded && ServiceUtils.isServiceRunning(context, ALogicService.class.getName())) {
            sendRequest(bundle, false);
        } else {
            //service未启动或者未绑定成功
            requestCache.add(bundle);
            // Clearing the flag lets onStart bind again, and onServiceConnected then sends this
            // cached bundle.
            serviceBinded = false;
            onStart();
        }
    }

    /**
     * Shared handling of a final result: it drops the answered request, applies side effects that
     * every presenter needs for user, follow, collect and praise logic, and finally hands the
     * result to the typed handleReply or to handleError.
     */
    private void handleReply(Bundle bundle) {
        // Needed before getParcelable, because "ret" and "logic_param_key" hold app-specific
        // Parcelable classes.
        bundle.setClassLoader(context.getClassLoader());
        // A reply is ignored entirely when nothing is outstanding, for example after destroy has
        // cleared requestingList.
        if (requestingList == null || requestingList.isEmpty()) return;
        String request_logic = bundle.getString("request_logic");
        String errorMsg = bundle.getString("error");
        Parcelable param = bundle.getParcelable("logic_param_key");
        ServerResponse t = bundle.getParcelable("ret");
        // Every outstanding request with the same logic name is removed, not just one, so two
        // concurrent requests of one logic are both cleared by the first reply. The match ignores
        // case.
        Iterator<Bundle> bundleIterator = requestingList.iterator();
        while (bundleIterator.hasNext()) {
            Bundle b = bundleIterator.next();
            String logic = b.getString("request_logic");
            if (logic == null) continue;
            if (logic.equalsIgnoreCase(request_logic)) {
                bundleIterator.remove();
            }
        }
        try {
            //特殊处理一些公共业务，如退出或登录行为处理
            if (equalClass(request_logic, UserInfoLogic.class)) {
                // A missing or failed user-info result logs the user out locally and posts a
                // LoginSuccessEvent with null. A successful UserInfoBean is only used for
                // analytics, with the id chosen by SiteConfigHelper.isVariantA1.
                if (t == null 
                        || !t._success){
                    UserManager.getInstance().saveUserInfo(null);
                    EventBus.getDefault().post(new LoginSuccessEvent(null));
                } else if (t instanceof UserInfoBean) {
                    if (((UserInfoBean) t).isSuccess()) {
                        String userId;
                        if (SiteConfigHelper.isVariantA1()){
                            userId = ((UserInfoBean) t).getM2oId();
                        } else {
                            userId = ((UserInfoBean) t).getId();
                        }
                        AppStatisticUtils.getInstance().trackEventWithLabel(userId
                                , ((UserInfoBean) t).getSexStr());
                    } else {
                        UserManager.getInstance().saveUserInfo(null);
                        EventBus.getDefault().post(new LoginSuccessEvent(null));
                    }
                } 
            }
            // 特殊处理 关注， 取关
            if (equalClass(request_logic, FollowMediaLogic.class)) {
                // The follow event is posted whether or not the call succeeded, with 1 for follow
                // and 0 for unfollow. The database and analytics are touched only on success. The
                // param is cast without a type check, so a missing or other param makes this block
                // throw, and the outer catch reports that through handleError.
                FollowMediaParams followMediaParams = (FollowMediaParams) param;
                EventBus.getDefault().post(new MediaFollowEvent(followMediaParams.getMediaId(), 1));
                if (t != null && t._success) {

                    //关注成功后插入到数据库
                    MediaFollowData data = new MediaFollowData(followMediaParams.getMediaId());
                    AppDataBase.getInstance(context).getPostPraiseDao().insert(data);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("id", followMediaParams.getMediaId());
                    AppStatisticUtils.getInstance().trackRegister(hashMap);
                }

            } else if (equalClass(request_logic, DelFollowMediaLogic.class)) {
                FollowMediaParams followMediaParams = (FollowMediaParams) param;
                EventBus.getDefault().post(new MediaFollowEvent(followMediaParams.getMediaId(), 0));
                if (t != null && t._success) {
                    //取关成功后从数据库删除
                    AppDataBase.getInstance(context).getPostPraiseDao().delete(followMediaParams.getMediaId());
                }
            }

            // 用户收藏媒体
            if (equalClass(request_logic, MediaAddCollectLogic.class)) {
                // From here on, each branch updates ArticleInteractionManager only when the call
                // succeeded and the param has the expected class; anything else falls through with
                // no local change.
                if (t != null && t._success && param instanceof MediaAddCollectParams) {
                    ArticleInteractionManager.getInstance().add(ArticleInteractionManager.COLLECT_MEDIA,
                        ((MediaAddCollectParams) param).getContentId());
                }
            } else
            // 用户取消收藏媒体
            if (equalClass(request_logic, MediaDelCollectLogic.class)) {
                // Removal reuses MediaAddCollectParams, so the unfollow-collect logic is expected
                // to be requested with the same params class as the add.
                if (t != null && t._success && param instanceof MediaAddCollectParams) {
                    ArticleInteractionManager.getInstance().remove(ArticleInteractionManager.COLLECT_MEDIA, 
                        ((MediaAddCollectParams) param).getContentId());
                }
            } else
             // 取消收藏媒体
            if (equalClass(request_logic, CancelMediaCollectionLogic.class)) {
                if (t != null && t._success && param instanceof CancelMediaCollectionParams) {
                    ArticleInteractionManager.getInstance().remove(ArticleInteractionManager.COLLECT_MEDIA, 
                        ((CancelMediaCollectionParams) param).getContentId());
                }
            } else
            // 获取用户收藏资讯
            if (equalClass(request_logic, CollectionListByUserLogic.class)) {
                // Merges the server's collection list into local state: each item is filed under a
                // key chosen by its content type.
                if (t != null && t._success && t instanceof CollectionResponse) {
                    CollectionResponse collectionResponse = (CollectionResponse) t;
                    if (collectionResponse.getList() != null && collectionResponse.getList().size() > 0) {
                        for (CollectionBean collectionBean : collectionResponse.getList()) {
                            // Type 6 goes to COLLECT_TYPE_6, type 7 to COLLECT_TYPE_7 and any
                            // other type to COLLECT_ARTICLE, so an item of type 3 is stored as an
                            // article.
                            int contentType = collectionBean.getContentType();
                            if (contentType == 6) {
                                // An id is added only if its count is zero, so running the list
                                // request again does not create duplicate entries.
                                if (ArticleInteractionManager.getInstance().count(ArticleInteractionManager.COLLECT_TYPE_6, 
                                    collectionBean.getId()) == 0){
                                    ArticleInteractionManager.getInstance().add(
                                        ArticleInteractionManager.COLLECT_TYPE_6, 
                                        collectionBean.getId());
                                }
                            } else if (contentType == 7){
                                if (ArticleInteractionManager.getInstance().count(ArticleInteractionManager.COLLECT_TYPE_7, 
                                    collectionBean.getId()) == 0){
                                    ArticleInteractionManager.getInstance().add(
                                        ArticleInteractionManager.COLLECT_TYPE_7, 
                                        collectionBean.getId());
                                }
                            } else {
                                if (ArticleInteractionManager.getInstance().count(ArticleInteractionManager.COLLECT_ARTICLE, 
                                        collectionBean.getId()) == 0){
                                    ArticleInteractionManager.getInstance().add(
                                        ArticleInteractionManager.COLLECT_ARTICLE, 
                                        collectionBean.getId());
                                }
                            }
                        }
                    } 
                }
            } else 
            // 用户收藏资讯
            if (equalClass(request_logic, AddCollectLogic.class)) {
                // Unlike the list merge above, a single collect adds the id without checking the
                // count first. The content type picks the key by the same rule: 6, 7, or article
                // for any other.
                if (t != null && t._success && param instanceof AddCollectParams) {
                    String id = ((AddCollectParams) param).getContentId();
                    int contentType = ((AddCollectParams) param).getContentType();
                    if (contentType == 6) {
                        ArticleInteractionManager.getInstance().add(ArticleInteractionManager.COLLECT_TYPE_6, id);
                    } else if (contentType == 7){
                        ArticleInteractionManager.getInstance().add(ArticleInteractionManager.COLLECT_TYPE_7, id);
                    } else {
                        ArticleInteractionManager.getInstance().add(ArticleInteractionManager.COLLECT_ARTICLE, id);
                    }
                }
            } else 
            // 用户取消收藏资讯
            if (equalClass(request_logic, CancelCollectLogic.class)) {
                if (t != null && t._success && param instanceof CancelCollectParams) {
                    // The params carry several ids joined by commas, so "12,15" removes both 12
                    // and 15 in one call.
                    String[] ids = TextUtils.split(((CancelCollectParams) param).getContentIds(), ",");
                    int contentType = ((CancelCollectParams) param).getContentType();
                    if (contentType == 6) {
                        ArticleInteractionManager.getInstance().removeAll(ArticleInteractionManager.COLLECT_TYPE_6, 
                                Arrays.asList(ids));
                    } else if (contentType == 7){
                        ArticleInteractionManager.getInstance().removeAll(ArticleInteractionManager.COLLECT_TYPE_7, 
                                Arrays.asList(ids));
                    } else {
                        ArticleInteractionManager.getInstance().removeAll(ArticleInteractionManager.COLLECT_ARTICLE, 
                                Arrays.asList(ids));
                    }
                }
            }
            
            // 媒体作品点赞
            if (equalClass(request_logic, MediaAddPraiseLogic.class)) {
                // Media praise add and remove both use AddPraiseParams.getContentId as the stored
                // id.
                if (t != null && t._success && param instanceof AddPraiseParams) {
                    ArticleInteractionManager.getInstance().add(ArticleInteractionManager.PRAISE_MEDIA, 
                        ((AddPraiseParams) param).getContentId());
                }
            } else 
            // 媒体作品取消点赞
            if (equalClass(request_logic, MediaDelPraiseLogic.class)) {
                if (t != null && t._success && param instanceof AddPraiseParams) {
                    ArticleInteractionManager.getInstance().remove(ArticleInteractionManager.PRAISE_MEDIA, 
                            ((AddPraiseParams) param).getContentId());
                }
            } else 
            // 点赞新闻资讯
            if (equalClass(request_logic, NewsAddPraiseLogic.class)) {
                // News praise add and cancel both take NewsAddPraiseParams, and the id comes from
                // getId.
                if (t != null && t._success && param instanceof NewsAddPraiseParams) {
                    ArticleInteractionManager.getInstance().add(ArticleInteractionManager.PRAISE_NEWS, 
                        ((NewsAddPraiseParams) param).getId());
                }
            } else 
            // 取消点赞新闻资讯
            if (equalClass(request_logic, NewsCancelPraiseLogic.class)) {
                if (t != null && t._success && param instanceof NewsAddPraiseParams) {
                    ArticleInteractionManager.getInstance().remove(ArticleInteractionManager.PRAISE_NEWS, 
                        ((NewsAddPraiseParams) param).getId());
                }
            } else 
            // 点赞直播
            if (equalClass(request_logic, LiveAddPraiseLogic.class)) {
                // Live praise add and cancel both use LiveAddPraiseParams and key the entry by
                // getLiveId.
                if (t != null && t._success && param instanceof LiveAddPraiseParams) {
                    ArticleInteractionManager.getInstance().add(ArticleInteractionManager.PRAISE_LIVE, 
                        ((LiveAddPraiseParams) param).getLiveId());
                }
            } else 
            // 取消点赞直播
            if (equalClass(request_logic, LiveCancelPraiseLogic.class)) {
                if (t != null && t._success && param instanceof LiveAddPraiseParams) {
                    ArticleInteractionManager.getInstance().remove(ArticleInteractionManager.PRAISE_LIVE, 
                        ((LiveAddPraiseParams) param).getLiveId());
                }
            } else 
            // 问答点赞
            if (equalClass(request_logic, QuestionAddPraiseLogic.class)) {
                if (t != null && t._success && param instanceof QuestionPraiseParams
                        && t instanceof QuestionPraiseResponse) {
                    QuestionPraiseResponse praiseResponse = (QuestionPraiseResponse) t;
                    // Puts a floor of 1 under the count: a reply with 0 becomes 1 and a reply with
                    // 5 stays 5. The change is made on the response object itself, so the hooks
                    // that receive t afterwards see the adjusted count.
                    praiseResponse.setPraiseCount(praiseResponse.getPraiseCount() > 0 ? praiseResponse.getPraiseCount() : 1);
                    ArticleInteractionManager.getInstance().add(ArticleInteractionManager.PRAISE_QUESTION,
                            ((QuestionPraiseParams) param).getId());
                }
            } else 
            // 问答取消点赞
            if (equalClass(request_logic, QuestionDelPraiseLogic.class)) {
                if (t != null && t._success && param instanceof QuestionPraiseParams) {
                    ArticleInteractionManager.getInstance().remove(ArticleInteractionManager.PRAISE_QUESTION,
                            ((QuestionPraiseParams) param).getId());
                }
            }
            // A full sync from the server: every key is replaced with its list through saveAll,
            // and a RefreshNewPropertiesEvent then tells listeners to reload.
            if (equalClass(request_logic, GetPraisedCollectedNewsLogic.class)){
                //资讯收藏、点赞列表
                if (t instanceof PraisedCollectedResponse 
                        && ((PraisedCollectedResponse) t).isSuccess()){
                    PraisedCollectedResponse response = (PraisedCollectedResponse) t;
                    // COLLECT_ARTICLE, COLLECT_TYPE_7 and COLLECT_TYPE_6 are all saved from the
                    // same contentCollectList, while media collects, praises, question praises and
                    // live praises come from their own lists.
                    ArticleInteractionManager.getInstance().saveAll(ArticleInteractionManager.COLLECT_ARTICLE, 
                            response.getContentCollectList());
                    ArticleInteractionManager.getInstance().saveAll(ArticleInteractionManager.COLLECT_MEDIA, 
                            response.getMpContentCollectList());
                    ArticleInteractionManager.getInstance().saveAll(ArticleInteractionManager.COLLECT_TYPE_7, 
                            response.getContentCollectList());
                    ArticleInteractionManager.getInstance().saveAll(ArticleInteractionManager.COLLECT_TYPE_6, 
                            response.getContentCollectList());
                    ArticleInteractionManager.getInstance().saveAll(ArticleInteractionManager.PRAISE_NEWS, 
                            response.getContentPraiseList());
                    ArticleInteractionManager.getInstance().saveAll(ArticleInteractionManager.PRAISE_MEDIA, 
                            response.getMpContentPraiseList());
                    ArticleInteractionManager.getInstance().saveAll(ArticleInteractionManager.PRAISE_QUESTION, 
                            response.getMpQuestionPraiseList());
                    ArticleInteractionManager.getInstance().saveAll(ArticleInteractionManager.PRAISE_LIVE, 
                            response.getLivePraiseList());
                    EventBus.getDefault().post(new RefreshNewPropertiesEvent());
                }
            }
            // With no response object, the error text sent by the service is used, and the
            // network_request_error resource when that text is empty; the code is always 500.
            if (t == null) {
                handleError(false, request_logic, 500, TextUtils.isEmpty(errorMsg) ? context.getString(R.string.network_request_error) : errorMsg);
            } else {
                handleReply(request_logic, t, param);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handleError(false, getClass().getName(), 500, e.getMessage());
        }
    }

    /**
     * Splits a received response into success or error by its type. For BaseResponse, _success is
     * checked first and then status, where 200 and 10404 both count as success. For BaseResponse2,
     * the code must be 200. A response of any other type reaches neither hook.
     */
    public <T extends ServerResponse, P extends Parcelable> void handleReply(String request_logic, T serverResponse, P request) {
        if (serverResponse instanceof BaseResponse) {
            BaseResponse arsBaseResponse = (BaseResponse) serverResponse;
            if (!arsBaseResponse._success) {
                // 点赞单独处理
                if (equalClass(request_logic, NewsAddPraiseLogic.class)) {
                    ((NewsPraiseBean) arsBaseResponse).setId(((NewsAddPraiseParams)request).getId());
                    // For news and media praise, a failed reply still goes to the success hook,
                    // after the request's id has been copied onto the response, which must
                    // therefore be a NewsPraiseBean.
                    handleSuccessReply(request_logic, arsBaseResponse, request);
                } else if (equalClass(request_logic, MediaAddPraiseLogic.class)) {
                    ((NewsPraiseBean) arsBaseResponse).setId(((AddPraiseParams)request).getContentId());
                    handleSuccessReply(request_logic, arsBaseResponse, request);
                } else {
                    handleError(false, request_logic, arsBaseResponse._responseCode, arsBaseResponse._response);
                }
            } else if (arsBaseResponse.status != 200 && arsBaseResponse.status != 10404) {
                // The first argument is true where a response came back with a rejected status and
                // false where _success was false.
                handleError(true, request_logic, arsBaseResponse.status, arsBaseResponse.msg);
            } else {
                handleSuccessReply(request_logic, arsBaseResponse, request);
            }
        } else if (serverResponse instanceof BaseResponse2) {
            BaseResponse2 arsBaseResponse = (BaseResponse2) serverResponse;
            if (!arsBaseResponse._success) {
                handleError(false, request_logic, arsBaseResponse._responseCode, arsBaseResponse._response);
            } else if (arsBaseResponse.code != 200) {
                // Same split as above for BaseResponse2, using code and message in place of status
                // and msg.
                handleError(true, request_logic, arsBaseResponse.code, arsBaseResponse.message);
            } else {
                handleSuccessReply(request_logic, arsBaseResponse, request);
            }
        }
    }

    /**
     * Empty hooks for subclasses. Overload resolution uses the static type, so BaseResponse
     * results come here and BaseResponse2 results go to the overload below.
     */
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String request_logic, T response, P request) {

    }
    public <T extends BaseResponse2, P extends Parcelable> void handleSuccessReply(String request_logic, T response, P request) {

    }

    /**
     * Writes progress into the bundle of the latest in-process request and feeds it through the
     * type-134 path, which reads the same keys back and calls handleDownloadProcess.
     */
    public RetrofitManager.DownloadCallback downloadProcessCallback = (currentSize, totalSize, done) -> {
        bundle.putLong("download_currentSize", currentSize);
        bundle.putLong("download_totalSize", totalSize);
        bundle.putBoolean("download_result", done);
        handleReply(134, bundle);

    };

    /**
     * Empty hook; the logic name comes from the bundle the progress was written into.
     */
    public void handleDownloadProcess(String request_logic, long currentSize, long totalSize, boolean done) {

    }

    /**
     * Same as the download callback, with "upload_" keys and type 135, ending in
     * handleUploadProcess.
     */
    public RetrofitManager.UploadCallback uploadProcessCallback = (currentSize, totalSize, done) -> {
        bundle.putLong("upload_currentSize", currentSize);
        bundle.putLong("upload_totalSize", totalSize);
        bundle.putBoolean("upload_result", done);
        handleReply(135, bundle);
    };

    public void handleUploadProcess(String request_logic, long currentSize, long totalSize, boolean done) {

    }

    /**
     * Empty hooks for Oss results, called from the 133, 132 and 131 cases below.
     */
    public void handleOssSuccess(String request_logic) {
    }

    public void handleOssFailed(String request_logic) {

    }

    public void handleOssProcess(String request_logic, long currentSize, long totalSize) {

    }

    /**
     * Dispatch by message type: 130 is a final result, 131 to 133 go to the Oss hooks, 134 and 135
     * carry download and upload progress, and any other value is only logged.
     */
    private void handleReply(int handleMessageType, Bundle bundle) {
        // After destroy the context is null, so late replies stop here, before any bundle is read.
        if(context == null){
            return;
        }
        // Set again here because these bundles come over binder or from the progress callbacks,
        // and their Parcelables need the app's class loader.
        bundle.setClassLoader(context.getClassLoader());
        String request_logic = bundle.getString("request_logic");
        switch (handleMessageType) {
            case 130:
                // A final result goes through the shared post-processing first. Cached requests
                // of the same logic are then dropped, matched by logic class name.
                handleReply(bundle);
                // Cached bundles are matched by exact logic name here, unlike the case-insensitive
                // match on requestingList, so a result also stops that logic from being resent on
                // the next connect.
                Iterator<Bundle> cacheIterator = requestCache.iterator();
                while (cacheIterator.hasNext()) {
                    if (TextUtils.equals(cacheIterator.next().getString("request_logic"), request_logic)) {
                        cacheIterator.remove();
                    }
                }
                break;
            case 131:
                // Oss progress is read from "currentSize" and "totalSize", not from the prefixed
                // keys that the download and upload callbacks write.
                handleOssProcess(request_logic, bundle.getLong("currentSize"), bundle.getLong("totalSize"));
                break;
            case 132:
                handleOssFailed(request_logic);
                break;
            case 133:
                handleOssSuccess(request_logic);
                break;
            // A missing long or boolean key reads as 0 or false, so a bundle without progress keys
            // reports 0 of 0, not done.
            case 134:
                handleDownloadProcess(request_logic, bundle.getLong("download_currentSize"),
                        bundle.getLong("download_totalSize"), bundle.getBoolean("download_result"));
                break;
            case 135:
                handleUploadProcess(request_logic, bundle.getLong("upload_currentSize"),
                        bundle.getLong("upload_totalSize"), bundle.getBoolean("upload_result"));
                break;
            default:
                Logger2.i(TAG + " handleMessage type default, nothing to do.");
                break;
        }
    }

}
