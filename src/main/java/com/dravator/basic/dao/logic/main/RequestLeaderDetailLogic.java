/*
 * Fetches leader detail. LeaderDetailParams are cast from the inherited getCommonParams in both
 * constructors, and invokeLogic fires a ConcurrentTask that calls the live manager's
 * getLeaderDetail, typed to expect a LeaderDetailBean.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;

import concurrent.ConcurrentTask;

public class RequestLeaderDetailLogic extends LogicTask {

	private LeaderDetailParams params;

	public RequestLeaderDetailLogic(Context context, Messenger messager,
			Bundle params) {
		super(context, messager, params);
		// A null from getCommonParams is kept and passed to getLeaderDetail, and any other params
		// type throws ClassCastException here.
		this.params = (LeaderDetailParams) getCommonParams();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<LeaderDetailBean>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLiveManager().getLeaderDetail(params);
			}
		});

	}

	public RequestLeaderDetailLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
		// Must stay in step with the Messenger constructor, which fills params the same way.
		this.params = (LeaderDetailParams) getCommonParams();
	}

}
