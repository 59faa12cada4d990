/*
 * Fetches media details, follows and unfollows media, and loads a channel list for the view. The
 * detail, by-code, follow and unfollow calls each go through the inherited request method with one
 * logic class apiece. Their results arrive in handleReply, which dispatches on the url (the logic
 * class name) and checks _success before calling a view method. The channel list does not use that
 * path: it is loaded through ChannelUtil with its own callback.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoByCodeLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoLogic;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.wrapper.subscribe.GetMediaInfoWarpper;

import app.dialog.ServerResponse;

public class GetMediaInfoPresenter extends BasePresenter<GetMediaInfoWarpper.View>
        implements GetMediaInfoWarpper.Presenter {

    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        // The result is delivered only while mView is non-null. This callback never passes through
        // handleReply.
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult result) {
                if (mView != null) {
                    mView.handleChannelListByCode(result);
                }
            }
        });
    }

    public GetMediaInfoPresenter(Context mContext, GetMediaInfoWarpper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void getMediaInfo(GetMediaInfoParams params) {
        request(params, GetMediaInfoLogic.class);
    }

    @Override
    public void getMediaInfoByCode(GetMediaInfoByCodeParams params) {
        request(params, GetMediaInfoByCodeLogic.class);
    }

    @Override
    public void addSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void delSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void handleError(boolean onNetwork, String url, int errCode, String errMsg) {
        mView.handleError(onNetwork, url, errCode, errMsg);
    }

    @Override
    public <T extends BaseResponse2, P extends Parcelable> void handleSuccessReply(String url, T t, P p) {
        // This only delegates to the base class. All four requests of this presenter are
        // dispatched in handleReply below.
        super.handleSuccessReply(url, t, p);
    }

    @Override
    public <T extends ServerResponse, P extends Parcelable> void handleReply(String url, T t, P p) {
        // A GetMediaInfoLogic reply is handled only when it is a BaseResponse. Any other type is
        // dropped without notifying the view.
        if (TextUtils.equals(url, GetMediaInfoLogic.class.getName())) {
            if (t instanceof BaseResponse) {
                BaseResponse response = (BaseResponse) t;
                if (response._success) {
                    // Within a successful reply, the status picks the view method. 601 goes to
                    // handleOtherSiteMedia, 200 goes to handleMediaInfo, and any other status, for
                    // example 404, is reported through handleError with the response's code and
                    // message.
                    if (response.status == 601) {
                        mView.handleOtherSiteMedia((MediaBean) response);
                    } else if (response.status == 200) {
                        mView.handleMediaInfo((MediaBean) response);
                    } else {
                        mView.handleError(false, url, response._responseCode, response._response);
                    }
                } else {
                    mView.handleError(false, url, response._responseCode, response._response);
                }
            }
        } else if (TextUtils.equals(url, GetMediaInfoByCodeLogic.class.getName())) {
            // The by-code, follow and unfollow branches rely only on _success. On failure the view
            // gets handleError with onNetwork false and the reply's _responseCode and _response.
            if ((t._success)) {
                mView.handleMediaInfo((MediaBean) t);
            } else {
                mView.handleError(false, url, t._responseCode, t._response);
            }
        } else if (TextUtils.equals(url, FollowMediaLogic.class.getName())) {
            if ((t._success)) {
                // Follow and unfollow replies are cast to CommonResponse, and by-code replies are
                // cast to MediaBean, before they reach the view.
                mView.handleAddSubscribe((CommonResponse) t);
            } else {
                mView.handleError(false, url, t._responseCode, t._response);
            }
        } else if (TextUtils.equals(url, DelFollowMediaLogic.class.getName())) {
            if ((t._success)) {
                mView.handleDelSubscribe((CommonResponse) t);
            } else {
                mView.handleError(false, url, t._responseCode, t._response);
            }
        }
    }
}
