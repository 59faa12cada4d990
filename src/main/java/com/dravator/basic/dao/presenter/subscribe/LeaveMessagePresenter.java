/*
 * Loads the current user's leave-message list page by page for a view that can refresh and load
 * more. refresh asks for page 1 and loadMore asks for the inherited pageNum, both through
 * LeaveMessageListByUserLogic. The reply handler advances pageNum and chooses whether the view
 * replaces or appends the list.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.LeaveMessageListByUserLogic;
import com.dravator.basic.dao.model.params.subscribe.LeaveMessageParams;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.LeaveMessageWrapper;

import java.util.ArrayList;
import java.util.List;

import app.session.UserManager;

public class LeaveMessagePresenter extends BasePresenter<LeaveMessageWrapper.View>
        implements LeaveMessageWrapper.Presenter {


    public LeaveMessagePresenter(Context mContext, LeaveMessageWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean onNetwork, String url, int errCode, String errMsg) {
        mView.handleError(onNetwork, url, errCode, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String url, T t, P p) {
        if (LeaveMessageListByUserLogic.class.getName().equals(url)) {
            LeaveMessageParams params = (LeaveMessageParams) p;
            // A reply with _success false is dropped: pageNum stays put and the view is not
            // called, so the next loadMore asks for the same page again.
            if (t._success) {
                List<LeaveMessageBean> list = new ArrayList<>();
                // The page number echoed in the params decides the branch. A page-1 reply sets
                // pageNum to 2 and replaces the list, and each later page adds one, so after
                // refresh and two loadMore replies pageNum is 4.
                if (params.getPageNum() == 1) {
                    for (int i = 0; i < 10; i++) {
                        list.add(new LeaveMessageBean());
                    }
                    pageNum = 2;
                    mView.handleRefreshList(((LeaveMessageResponse) t).getList());
                } else {
                    for (int i = 0; i < 10; i++) {
                        list.add(new LeaveMessageBean());
                    }
                    pageNum++;
                    mView.handleLoadMoreList(((LeaveMessageResponse) t).getList());
                }
            }
        }
    }

    @Override
    public void refresh() {
        LeaveMessageParams params = new LeaveMessageParams(UserManager.getInstance().getUserId(),1,pageSize);
        request(params, LeaveMessageListByUserLogic.class);
    }

    @Override
    public void loadMore() {
        // The user id is read from UserManager on every call, and pageSize comes from the base
        // presenter.
        LeaveMessageParams params = new LeaveMessageParams(UserManager.getInstance().getUserId(), pageNum, pageSize);
        request(params, LeaveMessageListByUserLogic.class);
    }

}
