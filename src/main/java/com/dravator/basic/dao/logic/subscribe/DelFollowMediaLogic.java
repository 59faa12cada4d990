/*
 * Sends an unfollow request for a media item on a background task: invokeLogic hands
 * ConcurrentTask a call into the follow manager, and whatever unfollowMedia returns goes to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;

import concurrent.ConcurrentTask;

public class DelFollowMediaLogic extends LogicTask {

	/**
	 * Initialized after LogicTask's constructor returns, so getCommonParams already sees the
	 * extras; an object that is not FollowMediaParams fails the cast with ClassCastException at
	 * construction.
	 */
	private FollowMediaParams params = (FollowMediaParams) getCommonParams();

	public DelFollowMediaLogic(Context context, Messenger messenger,
			Bundle extras) {
		super(context, messenger, extras);
	}

	public DelFollowMediaLogic(Context context, RemoteCallbackList mCallbacks,
			Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.unfollowMedia(params);
			}
		});
	}

}
