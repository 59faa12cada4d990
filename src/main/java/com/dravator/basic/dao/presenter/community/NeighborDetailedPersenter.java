/*
 * Loads a neighbor post's details, pages through its comments, and sends praise, share-count and
 * read-count requests, each through request keyed by a logic class. Replies return through
 * handleSuccessReply and handleError, matched on msgCode. The comment request and its reply share
 * pageNum, isDown and totalSize: the request records the mode and page, and a successful reply
 * stores the total and advances the page. Detail failures, whether an error or a reply with
 * _success false, both go to setNeighborDetailedFailure, while every other error uses the view's
 * generic handler.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.community.NeighborAddCommentPraiseLogic;
import com.dravator.basic.dao.logic.community.NeighborDelCommentPraiseLogic;
import com.dravator.basic.dao.logic.community.NeighborDetailedCommentLogic;
import com.dravator.basic.dao.logic.community.NeighborDetailedLogic;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.logic.news.AddShareCountLogic;
import com.dravator.basic.dao.model.params.community.CommentPraiseParams;
import com.dravator.basic.dao.model.params.community.NeighborDetailedCommentParams;
import com.dravator.basic.dao.model.params.community.NeighborDetailedParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.AddShareCountParams;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.NeighborDetailedWrapper;

import java.util.List;

import app.session.UserManager;

public class NeighborDetailedPersenter extends BasePresenter<NeighborDetailedWrapper.View>
        implements NeighborDetailedWrapper.Presenter {

    /**
     * The next comment page to request, starting at 1; it advances only after a successful comment
     * reply reaches a non-null view.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Remembers the mode of the latest comment request so the reply can pass the same flag to the
     * view.
     */
    private boolean isDown;
    /**
     * The total reported by the latest comment reply; it is updated even when that reply has
     * _success false.
     */
    private long totalSize = 0;


    public long getTotalSize() {
        return totalSize;
    }

    public NeighborDetailedPersenter(Context context, NeighborDetailedWrapper.View mView) {
        super(context, mView);

    }

    @Override
    public void setNeighborDetailedInfo(String contentId) {
        NeighborDetailedParams params = new NeighborDetailedParams();
        params.setUserId(UserManager.getInstance().getUserId());
        params.setContentId(contentId);
        request(params, NeighborDetailedLogic.class);
    }

    @Override
    public void setNeighborDetailedComment(boolean isDown, String contentId) {
        // A refresh restarts at page 1, otherwise the current page is used; for example, after two
        // successful loads, a non-refresh call requests page 3.
        if (isDown) pageNum = 1;
        this.isDown = isDown;
        NeighborDetailedCommentParams params = new NeighborDetailedCommentParams();
        params.setUserId(UserManager.getInstance().getUserId());
        params.setContentId(contentId);
        // The page number and page size are sent as strings.
        params.setPageNum(pageNum + "");
        params.setPageSize(pageSize + "");
        request(params, NeighborDetailedCommentLogic.class);
    }

    @Override
    public void addShareCount(AddShareCountParams addShareCountParams) {
        request(addShareCountParams, AddShareCountLogic.class);
    }

    @Override
    public void setAddCommentPraise(String commentId) {
        CommentPraiseParams paraise = new CommentPraiseParams();
        paraise.setCommentId(commentId);
        paraise.setUserId(UserManager.getInstance().getUserId());
        request(paraise, NeighborAddCommentPraiseLogic.class);
    }

    @Override
    public void setAddReadCount(String id) {
        AddReadCountParams params = new AddReadCountParams();
        params.setId(id);
        params.setType("41");
        request(params, AddReadCountLogic.class);
    }

    @Override
    public void setDelCommentPraise(String commentId) {
        CommentPraiseParams paraise = new CommentPraiseParams();
        paraise.setCommentId(commentId);
        paraise.setUserId(UserManager.getInstance().getUserId());
        request(paraise, NeighborDelCommentPraiseLogic.class);
    }

    @Override
    public void handleError(boolean serverError, String msgCode, int statusCode, String msgContent) {
        // TextUtils.equals is null-safe, so a null msgCode falls through to the generic error
        // handler.
        if (TextUtils.equals(msgCode, NeighborDetailedLogic.class.getName())) {
            mView.setNeighborDetailedFailure(msgContent);

        } else {
            mView.handleError(serverError, msgCode, statusCode, msgContent);

        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String msgCode, T response, P request) {
        if (TextUtils.equals(msgCode, NeighborDetailedLogic.class.getName())) {
            CommunityDetailResponse neighborDetailedResponse = (CommunityDetailResponse) response;
            // A null reply is dropped without telling the view.
            if (null != neighborDetailedResponse) {
                if (neighborDetailedResponse._success) {
                    if (mView != null) {
                        mView.setNeighborDetailedInfo(neighborDetailedResponse);
                    }
                } else {

                    if (mView != null) {
                        // The server's msg goes to the same failure callback that handleError uses
                        // for this request.
                        mView.setNeighborDetailedFailure(neighborDetailedResponse.msg);
                    }
                }

            }

        } else if (TextUtils.equals(msgCode, NeighborDetailedCommentLogic.class.getName())) {
            NeighborDetailedBean neighborDetailedBeanResponse = (NeighborDetailedBean) response;

            if (null != neighborDetailedBeanResponse) {
                // The total is stored before _success is checked.
                totalSize = neighborDetailedBeanResponse.getTotal();
                if (neighborDetailedBeanResponse._success) {
                    List<NeighborDetailedBean> list = neighborDetailedBeanResponse.getList();

                    if (mView != null) {
                        mView.setNeighborDetailedCommentData(isDown, list);
                        // The increment sits inside the view check, so if the view is null the
                        // page does not advance and the next call repeats it.
                        pageNum++;
                    }
                }

            }
        }
    }
}
