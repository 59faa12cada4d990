/*
 * Fetches the user's follow list. The constructors keep the common params as CommonParams.
 * invokeLogic runs fetchUserFollowList in a ConcurrentTask typed for UserFollowListResponse and
 * reports the result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.UserFollowListResponse;

import concurrent.ConcurrentTask;

public class UserFollowListLogic extends LogicTask {

	/**
	 * CommonParams here is the subscribe model class, not the Bundle that the constructors receive
	 * as commonParams.
	 */
	private CommonParams params;

	public UserFollowListLogic(Context context, Messenger messenger,
			Bundle commonParams) {
		super(context, messenger, commonParams);
		params = (CommonParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<UserFollowListResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				// Any null params is passed through to fetchUserFollowList unchanged.
				return NewsDataManager.getInstance(context).getFollowManager().fetchUserFollowList(params);
			}

		});
	}

	public UserFollowListLogic(Context context, RemoteCallbackList list,
			Bundle commonParams) {
		super(context, list, commonParams);
		params = (CommonParams) getCommonParams();
	}

}
