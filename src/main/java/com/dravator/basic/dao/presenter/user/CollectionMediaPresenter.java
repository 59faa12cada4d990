/*
 * Pages through the signed-in user's media collection and cancels single entries. refresh and
 * loadMore build MineCollectionParams from the user id, pageNum and pageSize, and pass them to the
 * inherited request helper. handleSuccessReply then moves pageNum forward and chooses between
 * replacing the list and appending to it. Deletes return the removed content id to the view.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.CancelMediaCollectionLogic;
import com.dravator.basic.dao.logic.user.CollectionMediaListByUserLogic;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.params.user.CancelMediaCollectionParams;
import com.dravator.basic.dao.model.response.user.CollectionMediaResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CollectionMediaWrapper;

import app.session.UserManager;

public class CollectionMediaPresenter extends BasePresenter<CollectionMediaWrapper.View> implements CollectionMediaWrapper.Presenter {
    public CollectionMediaPresenter(Context context, CollectionMediaWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean showLoading, String logicName, int status, String msg) {
        mView.handleError(showLoading, logicName, status, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T t, P p) {
        if (TextUtils.equals(CollectionMediaListByUserLogic.class.getName(), logicName)) {
            MineCollectionParams collectionParams = (MineCollectionParams) p;
            // The page is read from the params that were sent, not from the current pageNum. Page
            // 1 replaces the list and sets the next page to 2; any other page is appended and
            // pageNum grows by one. Example: refresh, page-1 reply gives pageNum 2, loadMore sends
            // 2, its reply gives 3.
            if (collectionParams.getPageNum() == 1) {
                pageNum = 1 + 1;
                mView.handleRefreshList(((CollectionMediaResponse) t).getList());
            } else {
                pageNum++;
                mView.handleLoadMoreList(((CollectionMediaResponse) t).getList());
            }
        } else if (TextUtils.equals(logicName, CancelMediaCollectionLogic.class.getName())) {
            CancelMediaCollectionParams cancelMediaCollectionParams = (CancelMediaCollectionParams) p;
            // The content id comes from the params that were sent, so the view learns which entry
            // was cancelled even though the reply is a plain CommonResponse.
            mView.handleDeleteSuccess((CommonResponse) t, cancelMediaCollectionParams.getContentId());
        }
    }

    @Override
    public void loadMore() {
        // pageNum only moves when a reply arrives, so two loadMore calls made before a reply both
        // ask for the same page.
        request(new MineCollectionParams(UserManager.getInstance().getUserId(), pageNum, pageSize), CollectionMediaListByUserLogic.class);
    }

    @Override
    public void refresh() {
        // The reset takes effect at once; the page-1 reply later moves pageNum on to 2.
        pageNum = 1;
        request(new MineCollectionParams(UserManager.getInstance().getUserId(), 1, pageSize), CollectionMediaListByUserLogic.class);

    }

    @Override
    public void deleteCollection(String contentId, String lesseeId) {
        // The user id is read from UserManager at call time, while the lessee id comes from the
        // caller.
        request(new CancelMediaCollectionParams(contentId, UserManager.getInstance().getUserId(), lesseeId), CancelMediaCollectionLogic.class);
    }
}
