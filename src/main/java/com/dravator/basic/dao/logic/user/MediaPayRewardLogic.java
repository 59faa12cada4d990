/*
 * Calls the media manager's payReward with the task's PayRewardParams, and sends the
 * ApperciateBean result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.PayRewardParams;
import com.dravator.basic.dao.model.response.user.ApperciateBean;

import concurrent.ConcurrentTask;

public class MediaPayRewardLogic extends LogicTask {

	/**
	 * Initialized after super() returns; if getCommonParams() is not a PayRewardParams,
	 * construction fails with ClassCastException.
	 */
	private PayRewardParams params = (PayRewardParams) getCommonParams();

	public MediaPayRewardLogic(Context context, Messenger messenger,
			Bundle msg) {
		super(context, messenger, msg);
	}

	public MediaPayRewardLogic(Context c, RemoteCallbackList remoteCallback,
			Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		// The ApperciateBean type argument states the expected result, because call() returns
		// Object; the manager is looked up through the inherited context each time call() runs.
		fireConcurrenceTask(new ConcurrentTask<ApperciateBean>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMediaManager()
						.payReward(params);
			}
		});
	}
}
