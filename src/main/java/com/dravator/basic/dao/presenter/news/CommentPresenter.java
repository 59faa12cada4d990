/*
 * Presenter for a comment screen that serves two separate comment systems through one view: media
 * comments and normal news comments. Most actions call request with a logic class, and
 * handleSuccessReply routes each reply by comparing the logic name with those same class names.
 * Praise results are written to LocalDataManager under prefixed keys. Every loaded comment list
 * reads those keys back to set each item's praise flag before handing the list to the view. Adding
 * a normal comment goes through CommentPublisher instead, and deletions call the APIs directly
 * through RetrofitManager with RxJava.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import io.reactivex.Observer;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.dao.logic.news.AddCommentLogic;
import com.dravator.basic.dao.logic.news.GetFirstCommentListLogic;
import com.dravator.basic.dao.logic.news.NormalCommentChildLogic;
import com.dravator.basic.dao.logic.news.NormalCommentDelPraiseLogic;
import com.dravator.basic.dao.logic.news.NormalCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MAddChildCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MAddCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MAddFirstCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MDelCommentPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MQueryChildCommentsLogic;
import com.dravator.basic.dao.logic.subscribe.MQueryCommentsLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.CommentPublisher;
import com.dravator.basic.dao.wrapper.news.CommentWrapper;

import java.util.HashMap;
import java.util.List;

import app.api.MpApi;
import app.api.NewsApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CommentPresenter extends BasePresenter<CommentWrapper.View> implements CommentWrapper.Presenter {
    /**
     * Key prefixes keep the two comment systems apart in LocalDataManager, so a media comment and
     * a news comment that share an id such as 42 use different keys: media_comment42 and
     * news_comment42.
     */
    private final String NEWS = "news_comment";
    private final String MEDIA = "media_comment";
    /**
     * Holds the praise state shared across requests: the praise branches of handleSuccessReply
     * write to it, and the list branches read from it when comments arrive.
     */
    private LocalDataManager localDataManager;

    /**
     * Both the media praise branches and the media list branches build their keys here, so a flag
     * stored on praise is found again when the list reloads.
     */
    private String meidiaKey(String id) {
        return MEDIA + id;
    }

    /**
     * Plays the same role for normal news comments, used with getCommentId on praise and with
     * item.getId() on list loads.
     */
    private String newsKey(String id) {
        return NEWS + id;
    }

    public CommentPresenter(Context context, CommentWrapper.View view) {
        super(context, view);
        localDataManager = new LocalDataManager(context);
    }


    /**
     * Receives replies for the requests made through request below. Each branch casts response and
     * param to the types its logic class produces, so a logic class must always be requested with
     * its matching params type or the cast fails. Logic names that match no branch are ignored.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P param) {
        if (TextUtils.equals(logicName, MAddCommentPraiseLogic.class.getName())) {
            CommentPraiseBean praiseBean = (CommentPraiseBean) response;
            MCommentPraiseParams permatfirstCommentListams = (MCommentPraiseParams) param;
            // Records the praised state before the view is told, so later list loads of this
            // comment come back with the flag set.
            localDataManager.markAsOne(meidiaKey(permatfirstCommentListams.getId()));
            // Shows at least one praise after a successful praise even when the server count is
            // not positive: a reply of 0 becomes 1, while 5 stays 5.
            praiseBean.setPraiseNum(praiseBean.getPraiseNum() > 0 ? praiseBean.getPraiseNum() : 1);
            mView.handleAddMCommentPraise(praiseBean, permatfirstCommentListams.getLevel(), permatfirstCommentListams.getId());
        } else if (TextUtils.equals(logicName, MDelCommentPraiseLogic.class.getName())) {
            MCommentPraiseParams permatfirstCommentListams = (MCommentPraiseParams) param;
            // Clears the stored flag so later loads show this comment unpraised; the count from
            // the server is passed on unchanged.
            localDataManager.markAsZero(meidiaKey(permatfirstCommentListams.getId()));
            mView.handleDelMCommentPraise((CommentPraiseBean) response, permatfirstCommentListams.getLevel(), permatfirstCommentListams.getId());
        } else if (TextUtils.equals(logicName, NormalCommentPraiseLogic.class.getName())) {
            CommentPraiseBean praiseBean = (CommentPraiseBean) response;
            NormalCommentPraiseParams permatfirstCommentListams = (NormalCommentPraiseParams) param;
            // Normal comments are keyed by getCommentId, which has to equal the id list items
            // return from getId for the flag to be found on reload.
            localDataManager.markAsOne(newsKey(permatfirstCommentListams.getCommentId()));
            praiseBean.setPraiseNum(praiseBean.getPraiseNum() > 0 ? praiseBean.getPraiseNum() : 1);
            mView.handleNormalPraise(praiseBean, permatfirstCommentListams.getCommentId());
        } else if (TextUtils.equals(logicName, NormalCommentDelPraiseLogic.class.getName())) {
            NormalCommentPraiseParams permatfirstCommentListams = (NormalCommentPraiseParams) param;
            localDataManager.markAsZero(newsKey(permatfirstCommentListams.getCommentId()));
            mView.handleNormalDelPraise((CommentPraiseBean) response, permatfirstCommentListams.getCommentId());
        } else if (TextUtils.equals(logicName, MAddFirstCommentLogic.class.getName())) {
            // A reply that reaches this branch without a comment is still treated as an error. It
            // is passed with isMulti true, and the message falls back to _response when msg is
            // empty.
            AddMCommentResponse newsResultEntity = (AddMCommentResponse) response;
            if (null != mView) {
                if (newsResultEntity.getComment() != null) {
                    mView.handleAddMComment(newsResultEntity.getComment(), (MAddFirstCommentParams) param);
                } else {
                    mView.handleError(true, logicName, newsResultEntity._responseCode, TextUtils.isEmpty(newsResultEntity.msg) ? newsResultEntity._response : newsResultEntity.msg);
                }
            }
        } else if (TextUtils.equals(logicName, MAddChildCommentLogic.class.getName())) {
            // Follows the same rule as the first-level add above, but the new comment goes to the
            // child handler together with the params it was sent with.
            AddMCommentResponse newsResultEntity = (AddMCommentResponse) response;
            if (null != mView) {
                if (newsResultEntity.getComment() != null) {
                    mView.handleAddMChildComment(newsResultEntity.getComment(), (MAddChildCommentParams) param);
                } else {
                    mView.handleError(true, logicName, newsResultEntity._responseCode, TextUtils.isEmpty(newsResultEntity.msg) ? newsResultEntity._response : newsResultEntity.msg);
                }
            }
        } else if (TextUtils.equals(logicName, MQueryChildCommentsLogic.class.getName())) {
            // Child lists also need the parent id from the params, which the view receives
            // alongside the reply.
            MNewsCommentListResponse responseEntity = (MNewsCommentListResponse) response;
            MQueryChildCommentsParams mqueryChildCommentsParams = (MQueryChildCommentsParams) param;
            List<MNewsCommentResponse> comments = responseEntity.getList();
            // Each item's praise flag is overwritten with the locally stored value. A null or
            // empty list skips the loop and is still passed to the view.
            if (comments != null && !comments.isEmpty()) {
                for (int i = 0; i < comments.size(); i++) {
                    MNewsCommentResponse item = comments.get(i);
                    item.setIsPraise(localDataManager.getIntValue(meidiaKey(item.getId())));
                }
            }
            mView.handleMChildComments(responseEntity, mqueryChildCommentsParams.getId());
        } else if (TextUtils.equals(logicName, NormalCommentChildLogic.class.getName())) {
            // Normal child lists are passed on without any parent id, unlike the media child
            // branch.
            CommentListResult responseEntity = (CommentListResult) response;
            List<CommentBean> comments = responseEntity.getList();
            if (comments != null && !comments.isEmpty()) {
                for (int i = 0; i < comments.size(); i++) {
                    CommentBean item = comments.get(i);
                    item.setIsPraise(localDataManager.getIntValue(newsKey(item.getId())));
                }
            }
            mView.handleNormalChildComments(responseEntity);
        } else if (TextUtils.equals(logicName, GetFirstCommentListLogic.class.getName())) {
            // First-level normal comments get their praise flags from news keys in the same way.
            CommentListResult responseEntity = (CommentListResult) response;
            List<CommentBean> comments = responseEntity.getList();
            if (comments != null && !comments.isEmpty()) {
                for (int i = 0; i < comments.size(); i++) {
                    CommentBean item = comments.get(i);
                    item.setIsPraise(localDataManager.getIntValue(newsKey(item.getId())));
                }
            }
            mView.handleNormalComments(responseEntity);
        } else if (TextUtils.equals(logicName, MQueryCommentsLogic.class.getName())) {
            // First-level media comments get their praise flags from media keys.
            MNewsCommentListResponse responseEntity = (MNewsCommentListResponse) response;
            List<MNewsCommentResponse> comments = responseEntity.getList();
            if (comments != null && !comments.isEmpty()) {
                for (int i = 0; i < comments.size(); i++) {
                    MNewsCommentResponse item = comments.get(i);
                    item.setIsPraise(localDataManager.getIntValue(meidiaKey(item.getId())));
                }
            }
            mView.handleMComments(responseEntity);
        }
    }

    /**
     * Forwards request failures to the view, and drops them when no view is attached.
     */
    @Override
    public void handleError(boolean isMulti, String logicName, int statusCode, String errorMsg) {
        if (null != mView) {
            mView.handleError(isMulti, logicName, statusCode, errorMsg);
        }
    }


    /**
     * The add, praise and query methods only choose a logic class; their results arrive in
     * handleSuccessReply.
     */
    @Override
    public void addMComment(MAddFirstCommentParams parmas) {
        request(parmas, MAddFirstCommentLogic.class);
    }

    @Override
    public void addMChildComment(MAddChildCommentParams parmas) {
        request(parmas, MAddChildCommentLogic.class);
    }

    @Override
    public void addNormalComment(AddCommentParams parmas) {
        // Normal comments are submitted through CommentPublisher rather than request, so the
        // result is handled in this callback and not in handleSuccessReply. A missing comment is
        // reported under the AddCommentLogic class name, so the view sees it like the other logic
        // errors. The callback returns null as its result.
        CommentPublisher.INSTANCE.submitComment(context, parmas, addCommentResponse -> {
            if (mView != null) {
                if (null != addCommentResponse.getComment())
                    mView.handleNormalAddComment(addCommentResponse.getComment(), parmas);
                else {
                    mView.handleError(true, AddCommentLogic.class.getName(), addCommentResponse._responseCode, TextUtils.isEmpty(addCommentResponse.msg) ? addCommentResponse._response : addCommentResponse.msg);
                }
            }
            return null;
        });
    }

    @Override
    public void delMediaComment(String id, int level) {
        // An empty or null id ends the call with no request and no toast.
        if (TextUtils.isEmpty(id)) return;
        // The id and level are added to the map built by BaseParam, with level sent as a string,
        // for example 2 as "2".
        HashMap<String, String> params = new BaseParam().getMapNotNull();
        params.put("id", id);
        params.put("level", String.valueOf(level));
        // The request runs on the IO scheduler and is observed on the Android main thread, because
        // onNext updates the view and shows toasts.
        RetrofitManager.getInstance().create(MpApi.class).deleteComment(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // A null response produces neither a view update nor a toast. A failed
                        // response shows the server's msg and leaves the view unchanged.
                        if (null != response) {
                            if (response.isSuccess()) {
                                if (null != mView) {
                                    // The view is told which id and level were removed before the
                                    // success toast is shown.
                                    mView.handleDelMediaComment(id, level);
                                }
                                ToastUtils2.showToast("删除成功！");
                            } else {
                                ToastUtils2.showToast(response.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are logged and shown to the user as a toast.
                        e.printStackTrace();
                        ToastUtils2.showToast("删除失败！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void delNormalComment(String commentId, boolean isChild) {
        // Follows the same flow as delMediaComment, but only commentId is sent. isChild never
        // reaches the server and is only handed back to the view on success.
        if (TextUtils.isEmpty(commentId)) return;
        HashMap<String, String> params = new BaseParam().getMapNotNull();
        params.put("commentId", commentId);
        RetrofitManager.getInstance().create(NewsApi.class).deleteMyComment(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (null != response) {
                            if (response.isSuccess()) {
                                if (null != mView) {
                                    mView.handleDelNormalComment(commentId, isChild);
                                }
                                ToastUtils2.showToast("删除成功！");
                            } else {
                                ToastUtils2.showToast(response.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the media delete, a failure only logs and shows a failure toast;
                        // the view is not told.
                        e.printStackTrace();
                        ToastUtils2.showToast("删除失败！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Adding and removing a praise share NormalCommentPraiseParams and differ only in logic class,
     * which decides whether handleSuccessReply sets or clears the stored flag.
     */
    @Override
    public void addNormalPraise(NormalCommentPraiseParams param) {
        request(param, NormalCommentPraiseLogic.class);
    }

    @Override
    public void delNormalPraise(NormalCommentPraiseParams param) {
        request(param, NormalCommentDelPraiseLogic.class);
    }

    @Override
    public void addMCommentPraise(MCommentPraiseParams param) {
        // Media praise uses MCommentPraiseParams, whose id and level are both passed back to the
        // view in handleSuccessReply.
        request(param, MAddCommentPraiseLogic.class);
    }

    @Override
    public void delMCommentPraise(MCommentPraiseParams param) {
        request(param, MDelCommentPraiseLogic.class);
    }

    @Override
    public void requestMComments(MQueryCommentsParams param) {
        // Each query method pairs a params type with the logic class whose branch in
        // handleSuccessReply casts to that type.
        request(param, MQueryCommentsLogic.class);
    }

    @Override
    public void requestMChildComments(MQueryChildCommentsParams param) {
        request(param, MQueryChildCommentsLogic.class);
    }

    @Override
    public void requestNormalChildComments(GetChildCommentListParams param) {
        request(param, NormalCommentChildLogic.class);
    }

    @Override
    public void requestNormalComments(GetFirstCommentListParams param) {
        request(param, GetFirstCommentListLogic.class);
    }
}
