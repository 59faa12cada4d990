/*
 * Follows and unfollows a media source. The outcome is posted on the default EventBus rather than
 * to a view, since the presenter is built with a null view. Failures show the server's response
 * text as a toast.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.wrapper.main.SubRecommendWrapper;

import org.greenrobot.eventbus.EventBus;

public class SubRecommendPresenter extends BasePresenter<IBaseView> implements SubRecommendWrapper.Presenter {

    public SubRecommendPresenter(Context context) {
        super(context, null);
    }

    @Override
    public void handleError(boolean showErrorToast, String tag, int responseCode, String response) {
        ToastUtils2.showText(response);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String tag, T response, P params) {
        // Both request methods below send FollowMediaParams, so this cast holds for either tag
        // even though it runs before the tag check.
        FollowMediaParams followMediaParams = (FollowMediaParams) params;
        if (FollowMediaLogic.class.getName().equals(tag)) {
            // A follow success posts state 1 and an unfollow success posts 0, each carrying the
            // same media id from the params. Any tag other than these two posts nothing.
            EventBus.getDefault().post(new MediaFollowEvent(followMediaParams.getMediaId(), 1));
        } else if (DelFollowMediaLogic.class.getName().equals(tag)) {
            EventBus.getDefault().post(new MediaFollowEvent(followMediaParams.getMediaId(), 0));
        }
    }

    @Override
    public void requestAddSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

}
