package com.dravator.basic.dao.presenter.news;

import android.content.Context;

import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The presenter type of the live ad pages (picture, video, web). The pages show the ad they are
 * given and make no requests of their own, so failures only go back to the view.
 */
public class AdDetailPresenter extends BasePresenter<IBaseView> {

    public AdDetailPresenter(Context context, IBaseView view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
        if (mView != null) {
            mView.handleError(isRequestErr, requestName, errCode, msg);
        }
    }
}
