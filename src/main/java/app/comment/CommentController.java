/*
 * Routes comment and praise requests from a screen to a CommentPresenter, and turns the
 * presenter's callbacks into listener calls or EventBus events. Screens call the load, submit,
 * praise and delete methods, which only forward their parameters to the presenter. The presenter
 * later calls back the CommentWrapper.View methods here. List results and errors go to the
 * listener registered for that kind of request, and add results go to the comment listeners.
 * Deletions and normal-comment praise are posted on the default EventBus, so subscribers see them
 * without any listener. A listener that is not set silently drops its callback, and release ends
 * the presenter.
 */
package app.comment;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.R;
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
import com.dravator.basic.dao.model.events.AddIntegralEvent;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.presenter.news.CommentPresenter;
import com.dravator.basic.dao.utils.CommentStore;
import com.dravator.basic.dao.wrapper.news.CommentWrapper;

import event.PraiseEvent;
import event.MediaCommentDeletedEvent;
import event.NormalCommentDeletedEvent;

import java.util.HashMap;

/**
 * CommentPresenter的控制类
 */
public class CommentController implements CommentWrapper.View {

    /**
     * Created and started in the constructor and nulled by release. Every load, submit, praise and
     * delete method dereferences it, so none of them may be called after release.
     */
    public CommentPresenter presenter;
    /**
     * Supplies the resources for the published and pending-review messages built in the add
     * callbacks.
     */
    public Activity activity;
    /**
     * Each listener here is optional and can be set through its setter or by direct assignment. A
     * callback whose listener is null is dropped with no other effect.
     */
    public MCommentListener mCommentListener;
    public MListListener mListListener;
    public NormalListListener normalListListener;
    public PraiseListener praiseListener;
    public AddCommentListener addCommentListener;

    public CommentController(Activity activity) {
        this.activity = activity;
        // The controller passes itself as the view, so presenter results come back through the
        // handle methods below.
        presenter = new CommentPresenter(activity, this); // 初始化
        // Starting the presenter here means requests can be made as soon as the controller exists.
        presenter.start();
    }

    /**
     * 查询媒资评论回复
     */
    public void loadMChildComments(MQueryChildCommentsParams mQueryComments) {
        presenter.requestMChildComments(mQueryComments);
    }

    /**
     * 查询媒资评论
     */
    public void loadMComments(MQueryCommentsParams mQueryComments) {
        presenter.requestMComments(mQueryComments);
    }

    /**
     * 查询普通评论回复
     */
    public void loadNormalChildComments(GetChildCommentListParams getChildCommentListParams) {
        presenter.requestNormalChildComments(getChildCommentListParams);
    }

    /**
     * 查询普通评论
     */
    public void loadNormalComments(GetFirstCommentListParams getFirstCommentListParams) {
        presenter.requestNormalComments(getFirstCommentListParams);
    }

    /**
     * 提交媒资评论回复
     */
    public void submitMChildComment(MAddChildCommentParams addChildCommentParams) {
        presenter.addMChildComment(addChildCommentParams);
    }

    /**
     * 提交新版媒资统一评论
     */
    public void submitMComment(MAddFirstCommentParams addFirstCommentParams) {
        presenter.addMComment(addFirstCommentParams);
    }

    /**
     * 点赞新版媒资评论
     */
    public void praiseMComment(MCommentPraiseParams commentPraiseParams) {
        presenter.addMCommentPraise(commentPraiseParams);
    }

    /**
     * 提交普通评论
     */
    public void submitNormalComment(AddCommentParams addCommentParams) {
        presenter.addNormalComment(addCommentParams);
    }

    /**
     * 普通评论点赞
     */
    public final void praiseNormalComment(NormalCommentPraiseParams commentPraiseParams) {
        presenter.addNormalPraise(commentPraiseParams);
    }

    /**
     * 取消点赞新版媒资评论
     */
    public void cancelMCommentPraise(MCommentPraiseParams commentPraiseParams) {
        presenter.delMCommentPraise(commentPraiseParams);
    }

    /**
     * 删除媒资评论
     */
    public void deleteMediaComment(String commentId, int commentCount) {
        // The count is carried through unchanged and comes back in handleDelMediaComment, which
        // puts it into the deletion event.
        presenter.delMediaComment(commentId, commentCount);
    }

    /**
     * 删除普通评论
     *
     * @param commentId：评论编号
     * @param isReply：是否是回复
     */
    public void deleteNormalComment(String commentId, boolean isReply) {
        // The reply flag likewise returns in handleDelNormalComment and goes unchanged into the
        // posted event.
        presenter.delNormalComment(commentId, isReply);
    }

    @Override
    public void handleAddMChildComment(MNewsCommentResponse response, MAddChildCommentParams params) {
        if (mCommentListener != null) {
            // A state of 1 reports the reply as published, together with the response and the
            // top-level comment id taken from the request. Any other state reports only the
            // pending-review message through the one-argument addMCommentSuccess, without the
            // response.
            if (response.getState() == 1) {
                mCommentListener.addMChildCommentSuccess(activity.getResources().getString(R.string.string_comment_success),
                        params.getFirstCommentId(), response);
            } else {
                mCommentListener.addMCommentSuccess(activity.getResources().getString(R.string.string_comment_wait_check));
            }
        }
    }

    @Override
    public void handleAddMComment(MNewsCommentResponse response, MAddFirstCommentParams params) {
        if (mCommentListener != null) {
            // State 1 hands the published comment to the listener. Any other state, for example 0,
            // sends only the pending-review text and no response object.
            if (response.getState() == 1) {
                mCommentListener.addMCommentSuccess(activity.getResources().getString(R.string.string_comment_success), response);
            } else {
                mCommentListener.addMCommentSuccess(activity.getResources().getString(R.string.string_comment_wait_check));
            }
        }
    }

    @Override
    public void handleAddMCommentPraise(CommentPraiseBean bean, int mediaDataType, String commentId) {
        if (praiseListener != null) {
            // The media type is passed on as given, as in the matching undo path below.
            praiseListener.praiseSuccess(bean.getPraiseNum(), mediaDataType, commentId);
        }
    }

    @Override
    public void handleDelMCommentPraise(CommentPraiseBean bean, int mediaDataType, String commentId) {
        if (praiseListener != null) {
            // The listener gets the total praise count from the server's bean, not a change to
            // apply locally.
            praiseListener.delPraiseSuccess(bean.getPraiseNum(), mediaDataType, commentId);
        }
    }

    @Override
    public void handleDelMediaComment(String commentId, int commentCount) {
        // Deletion results skip the listeners and go to every subscriber of
        // MediaCommentDeletedEvent on the default bus, with the id and count given to the delete
        // call.
        EventBus.getDefault().post(new MediaCommentDeletedEvent(commentId, commentCount));
    }

    @Override
    public void handleDelNormalComment(String commentId, boolean isReply) {
        // Normal deletions are broadcast the same way, carrying the id and reply flag from
        // deleteNormalComment.
        EventBus.getDefault().post(new NormalCommentDeletedEvent(commentId, isReply));
    }

    /**
     * 取消点赞普通评论
     */
    public final void cancelNormalPraise(NormalCommentPraiseParams commentPraiseParams) {
        presenter.delNormalPraise(commentPraiseParams);
    }


    /**
     * 点赞或取消点赞媒资评论，点赞时上报统计
     * @param isNewPraise true为点赞，false为取消点赞
     */
    public void setMCommentPraised(boolean isNewPraise, MCommentPraiseParams commentPraiseParams) {
        // Only a new praise is reported to statistics; cancelling just forwards the request. The
        // statistic is recorded right after the request is sent, before the presenter returns any
        // result.
        if (isNewPraise) {
            praiseMComment(commentPraiseParams);
            // The statistic carries the comment id and the comment author's id under the keys
            // comment_id and comment_user_id.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("comment_id", commentPraiseParams.getId());
            hashMap.put("comment_user_id", commentPraiseParams.getCommentUserId());
            AppStatisticUtils.getInstance().trackCustomEvent(hashMap);
        } else {
            cancelMCommentPraise(commentPraiseParams);
        }
    }

    /**
     * 点赞或取消点赞媒资评论，点赞时上报统计
     * @param isNewPraise true为点赞，false为取消点赞
     */
    public void setMCommentPraisedUpdate(boolean isNewPraise, MCommentPraiseParams commentPraiseParams) {
        if (isNewPraise) {
            praiseMComment(commentPraiseParams);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("comment_id", commentPraiseParams.getId());
            hashMap.put("comment_user_id", commentPraiseParams.getCommentUserId());
            // Same as setMCommentPraised, except that the map is reported through trackDownload
            // instead of trackCustomEvent.
            AppStatisticUtils.getInstance().trackDownload(hashMap);
        } else {
            cancelMCommentPraise(commentPraiseParams);
        }
    }

    /**
     * 点赞或取消点赞普通评论，点赞时上报统计
     * @param isNewPraise true为点赞，false为取消点赞
     */
    public void setNormalCommentPraised(boolean isNewPraise, NormalCommentPraiseParams commentPraiseParams) {
        if (isNewPraise) {
            praiseNormalComment(commentPraiseParams);
            HashMap<String, String> hashMap = new HashMap<>();
            // Normal-comment params supply the id through getCommentId, where media params use
            // getId. The map keys stay the same.
            hashMap.put("comment_id", commentPraiseParams.getCommentId());
            hashMap.put("comment_user_id", commentPraiseParams.getCommentUserId());
            AppStatisticUtils.getInstance().trackCustomEvent(hashMap);
        } else {
            cancelNormalPraise(commentPraiseParams);
        }
    }

    /**
     * 点赞或取消点赞普通评论，点赞时上报统计
     * @param isNewPraise true为点赞，false为取消点赞
     */
    public void setNormalCommentPraisedUpdate(boolean isNewPraise, NormalCommentPraiseParams commentPraiseParams) {
        if (isNewPraise) {
            praiseNormalComment(commentPraiseParams);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("comment_id", commentPraiseParams.getCommentId());
            hashMap.put("comment_user_id", commentPraiseParams.getCommentUserId());
            // Reporting through trackDownload is the only difference from setNormalCommentPraised.
            AppStatisticUtils.getInstance().trackDownload(hashMap);
        } else {
            cancelNormalPraise(commentPraiseParams);
        }
    }


    // 判断类名是否一致
    public final boolean matchesClassName(Class clazz , String className){
        // Compares fully qualified names, so a class with the same simple name in another package
        // does not match. A null className never matches a class name.
        return android.text.TextUtils.equals(clazz.getName(),className);
    }
    // 错误处理
    @Override
    public void handleError(boolean isUpdate, String className , int errorCode, String errorMsg) {
        // Errors are routed by the name of the logic class that failed. Praise and unpraise
        // failures, for both media and normal comments, all go to the praise listener. A name that
        // matches none of the branches is ignored.
        if(matchesClassName(MAddCommentPraiseLogic.class, className)
            || matchesClassName(MDelCommentPraiseLogic.class, className)
            || matchesClassName(NormalCommentPraiseLogic.class, className)
            || matchesClassName(NormalCommentDelPraiseLogic.class, className)) {
            if (praiseListener != null) {
                praiseListener.handleErrorMsg(errorCode, errorMsg);
            }
        }else if(matchesClassName(AddCommentLogic.class, className)) {
            if (addCommentListener != null) {
                addCommentListener.addCommentFailure(errorCode, errorMsg);
            }
        } else if(matchesClassName(MQueryCommentsLogic.class, className) || matchesClassName(MQueryChildCommentsLogic.class, className)) { // 查询新版媒资评论
            if (mListListener != null) {
                mListListener.handleRequestError(errorMsg, errorCode);
            }
        } else if(matchesClassName(NormalCommentChildLogic.class, className) || matchesClassName(GetFirstCommentListLogic.class, className)) { // 查询普通评论及回复
            if (normalListListener != null) {
                normalListListener.handleRequestError(errorMsg, errorCode);
            }
        } else if (matchesClassName(MAddChildCommentLogic.class, className) || matchesClassName(MAddFirstCommentLogic.class, className)) {
            if (mCommentListener != null) {
                mCommentListener.addMCommentFailure(errorCode, errorMsg);
            }
        }
    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse response, String id) {
        if (mListListener != null) {
            // The id from the presenter is forwarded with the replies.
            mListListener.handleMChildComments(response, id);
        }
    }

    @Override
    public void handleMComments(MNewsCommentListResponse response) {
        if (mListListener != null) {
            mListListener.handleMComments(response);
        }
    }

    @Override
    public void handleNormalAddComment(CommentBean bean, AddCommentParams params) {
        // The event is posted before the listener check, so it is sent whatever the comment state
        // and even when no listener is set.
        EventBus.getDefault().post(new AddIntegralEvent(params.getContentId(), 0, 3));
        // Records the new comment, with its server id and the submitted params, in the shared
        // CommentStore, also regardless of listener or review state.
        CommentStore.INSTANCE.createComment(bean.getId(), params);
        if (addCommentListener != null) {
            // State 1 means published and passes the reply id from the params. Any other state
            // sends the pending-review message with the whole params object, which selects the
            // other addCommentSuccess overload.
            if (1 == bean.getState()) {
                addCommentListener.addCommentSuccess(activity.getResources().getString(R.string.string_comment_success), bean,
                        params.getReplyId());
            } else {
                addCommentListener.addCommentSuccess(activity.getResources().getString(R.string.string_comment_wait_check), bean, params);
            }
        }
    }

    @Override
    public void handleNormalChildComments(CommentListResult result) {
        if (normalListListener != null) {
            normalListListener.handleNormalChildComments(result);
        }
    }

    @Override
    public void handleNormalComments(CommentListResult result) {
        if (normalListListener != null) {
            normalListListener.handleNormalComments(result);
        }
    }

    @Override
    public void handleNormalDelPraise(CommentPraiseBean bean, String commentId) {
        // Normal praise results are broadcast as a PraiseEvent, with false for a removal and the
        // server's new count, instead of going to praiseListener. For these requests
        // praiseListener receives only errors.
        EventBus.getDefault().post(new PraiseEvent(commentId, false, bean.getPraiseNum()));
    }

    @Override
    public void handleNormalPraise(CommentPraiseBean bean, String commentId) {
        // Same event, with true for a new praise.
        EventBus.getDefault().post(new PraiseEvent(commentId, true, bean.getPraiseNum()));
    }

    public void setAddCommentListener(AddCommentListener addCommentListener) {
        this.addCommentListener = addCommentListener;
    }

    public void setMCommentListener(MCommentListener mCommentListener) {
        this.mCommentListener = mCommentListener;
    }

    public void setMListListener(MListListener mListListener) {
        this.mListListener = mListListener;
    }

    public void setNormalListListener(NormalListListener normalListListener) {
        this.normalListListener = normalListListener;
    }

    public void setPraiseListener(PraiseListener praiseListener) {
        this.praiseListener = praiseListener;
    }

    @Override
    public void setPresenter(CommentWrapper.Presenter presenter) {

    }

    /**
     * A second call does nothing, because the presenter is nulled after destroy.
     */
    public void release() {
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * Receives media-comment praise results and the errors of every praise or unpraise request.
     * Successful normal-comment praise goes out as a PraiseEvent instead.
     */
    public interface PraiseListener {
        /**
         * 错误处理
         */
        void handleErrorMsg(int errorCode, String errorMsg);


        /**
         * 点赞成功
         *
         * @param praiseNum:    点赞数
         * @param commentId：评论编号
         */
        void praiseSuccess(int praiseNum, int mediaDataType, String commentId);

        /**
         * 取消点赞成功
         *
         * @param praiseNum:    点赞数
         * @param mediaDataType: 媒资类型
         * @param commentId：取消的评论编号
         */
        void delPraiseSuccess(int praiseNum, int mediaDataType, String commentId);

    }

    /**
     * Serves normal comments. The replyId overload reports a published comment, and the params
     * overload reports one waiting for review.
     */
    public interface AddCommentListener {
        void addCommentSuccess(String message, CommentBean response, String replyId);

        void addCommentSuccess(String message, CommentBean response, AddCommentParams addCommentParams);

        void addCommentFailure(int errorCode, String errorMsg);


    }

    /**
     * Receives media comment lists and reply lists, and errors from either query, with the message
     * first.
     */
    public interface MListListener {
        /**
         * 查询媒资评论
         */
        void handleMComments(MNewsCommentListResponse response);

        /**
         * 查询媒资评论的回复
         */
        void handleMChildComments(MNewsCommentListResponse response, String id);

        /**
         * 请求失败，错误处理
         */
        void handleRequestError(String errorMsg, int errorCode);
    }

    /**
     * The one-argument addMCommentSuccess carries only the pending-review message, for both
     * comments and replies.
     */
    public interface MCommentListener { // 评论，或者评论回复的成功和失败
        void addMCommentSuccess(String successMsg);

        /**
         * 评论失败的方法
         */
        void addMCommentFailure(int errorType, String msg);


        /**
         * 评论回复成功的方法
         */
        void addMChildCommentSuccess(String successMsg, String firstCommentId, MNewsCommentResponse response);

        void addMCommentSuccess(String message, MNewsCommentResponse response);

    }

    /**
     * Receives normal comment lists and reply lists, and errors from either query, with the
     * message first.
     */
    public interface NormalListListener {
        /**
         * 查询评论
         */
        void handleNormalComments(CommentListResult response);

        /**
         * 查询评论回复
         */
        void handleNormalChildComments(CommentListResult response);


        /**
         * 请求失败
         */
        void handleRequestError(String errorMsg, int errorCode);
    }

}
