/*
 * Undoes a street follow: CancelFollowCommunityParams taken from the bundle feed the user
 * manager's cancelFollowCommunity, run on a ConcurrentTask whose result type is CommonResponse.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.community.CancelFollowCommunityParams;

import concurrent.ConcurrentTask;

/**
 * 取消关注
 */
public class CancelFollowStreetLogic extends LogicTask {

	private CancelFollowCommunityParams params;

	public CancelFollowStreetLogic(Context context, Messenger msgCallback,
			Bundle dataBundle) {
		super(context, msgCallback, dataBundle);
		// This cast throws ClassCastException unless the common params are a
		// CancelFollowCommunityParams, so a bundle built for the follow task cannot be reused
		// here.
		params = (CancelFollowCommunityParams) getCommonParams();
	}

	public CancelFollowStreetLogic(Context context,
			RemoteCallbackList callBacks, Bundle dataBundle) {
		super(context, callBacks, dataBundle);
		params = (CancelFollowCommunityParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Runs whenever fireConcurrenceTask executes the task, reading params from the
				// enclosing field.
				return NewsDataManager.getInstance(context).getUserManager()
						.cancelFollowCommunity(params);
			}
		});
	}

}
