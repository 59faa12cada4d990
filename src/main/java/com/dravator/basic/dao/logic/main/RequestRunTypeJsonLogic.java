/*
 * Loads the run-type JSON through loadRunTypeJson on NewsDataManager itself. No bundle values are
 * read, so each invocation fires the same argument-free ConcurrentTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.main.RunTypeJsonResponse;

import concurrent.ConcurrentTask;

public class RequestRunTypeJsonLogic extends LogicTask {


	public RequestRunTypeJsonLogic(Context context, Messenger messager,
			Bundle params) {
		super(context, messager, params);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		// call() returns Object, so the RunTypeJsonResponse type argument is not checked against
		// what loadRunTypeJson returns.
		fireConcurrenceTask(new ConcurrentTask<RunTypeJsonResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).loadRunTypeJson();
			}
		});

	}

	public RequestRunTypeJsonLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

}
