/*
 * Pages through the signed-in user's collection and cancels entries by content id and type.
 * refresh and loadMore send MineCollectionParams through the inherited request helper. The page-1
 * reply resets paging and replaces the list, and later pages append. Cancel replies return to the
 * view together with the params that were sent.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.user.CollectionListByUserLogic;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MineCollectionParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.model.response.user.CollectionResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CollectionWrapper;

import java.util.ArrayList;
import java.util.List;

import app.session.UserManager;

public class CollectionPresenter extends BasePresenter<CollectionWrapper.View> implements CollectionWrapper.Presenter {
    public CollectionPresenter(Context context, CollectionWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean showLoading, String logicName, int status, String msg) {
        mView.handleError(showLoading, logicName, status, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T t, P p) {
        if (TextUtils.equals(CollectionListByUserLogic.class.getName(), logicName)) {
            MineCollectionParams collectionParams = (MineCollectionParams) p;
            // Page 1 replaces the list and sets pageNum to 2; later pages append and add one.
            // Example: a page-3 reply leaves pageNum at 4 for the next loadMore.
            if (collectionParams.getPageNum() == 1) {
                List<CollectionBean> list = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    list.add(new CollectionBean());
                }

                pageNum = 1 + 1;
                mView.handleRefreshList(((CollectionResponse) t).getList());
            } else {
                pageNum++;
                mView.handleLoadMoreList(((CollectionResponse) t).getList());
            }
        } else if (TextUtils.equals(logicName, CancelCollectLogic.class.getName())) {
            // Both the reply and the sent CancelCollectParams go to the view, so it can match the
            // result to the content id and type that were cancelled.
            mView.handleDeleteSuccess((NewsCollectBean) t, (CancelCollectParams) p);
        }
    }

    @Override
    public void loadMore() {
        request(new MineCollectionParams(UserManager.getInstance().getUserId(), pageNum, pageSize), CollectionListByUserLogic.class);
    }

    @Override
    public void refresh() {
        // Unlike the media collection presenter, refresh leaves pageNum alone. If loadMore runs
        // before the page-1 reply arrives, it still uses the old value.
        request(new MineCollectionParams(UserManager.getInstance().getUserId(), 1, pageSize), CollectionListByUserLogic.class);
    }

    @Override
    public void deleteCollection(String contentId, int type) {
        // The type is passed through unchanged into CancelCollectParams alongside the content id.
        request(new CancelCollectParams(contentId, type), CancelCollectLogic.class);
    }
}
