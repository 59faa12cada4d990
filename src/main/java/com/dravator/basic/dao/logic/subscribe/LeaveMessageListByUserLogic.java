/*
 * Runs the follow manager's leaveMessage call on a background ConcurrentTask, with
 * LeaveMessageParams from the extras, and routes the LeaveMessageResponse-typed result to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.LeaveMessageParams;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageResponse;

import concurrent.ConcurrentTask;

public class LeaveMessageListByUserLogic extends LogicTask {

	/**
	 * Initialized after super() returns; extras yielding another params type make construction
	 * throw ClassCastException.
	 */
	private LeaveMessageParams params = (LeaveMessageParams) getCommonParams();

	public LeaveMessageListByUserLogic(Context context, Messenger messenger,
			Bundle extras) {
		super(context, messenger, extras);
	}

	public LeaveMessageListByUserLogic(Context context, RemoteCallbackList mCallbacks,
			Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<LeaveMessageResponse>(defaultCallBack) {

			@Override
			public Object call() {
				// The manager is fetched and called each time the task runs, reading params at
				// that moment.
				return NewsDataManager.getInstance(context).getFollowManager().leaveMessage(params);
			}
		});
	}

}
