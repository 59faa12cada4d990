/*
 * Follows a street through the user manager: the bundle's params become FollowCommunityParams, and
 * invokeLogic queues followCommunity on a ConcurrentTask whose result type is CommonResponse.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.community.FollowCommunityParams;

import concurrent.ConcurrentTask;

/**
 * 街道关注
 */
public class AddFollowStreetLogic extends LogicTask {
	private FollowCommunityParams params;

	/**
	 * Either constructor must finish before invokeLogic, since params is assigned only after the
	 * LogicTask constructor returns.
	 */
	public AddFollowStreetLogic(Context context, RemoteCallbackList callBacks,
			Bundle dataBundle) {
		super(context, callBacks, dataBundle);
		params = (FollowCommunityParams) getCommonParams();

	}

	public AddFollowStreetLogic(Context context, Messenger msgCallback,
			Bundle dataBundle) {
		super(context, msgCallback, dataBundle);
		params = (FollowCommunityParams) getCommonParams();

	}




	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The follow call goes through the user manager obtained from the NewsDataManager
				// instance for this context.
				return NewsDataManager.getInstance(context).getUserManager()
						.followCommunity(params);
			}
		});
	}

}
