/*
 * Fetches team details: the constructor casts the common params to PracticeDetailsParams, and
 * invokeLogic passes them to the record manager's fetchTeamDetails inside a ConcurrentTask built
 * with defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.response.practice.TeamBean;

import concurrent.ConcurrentTask;

public class RequestTeamDetailsLogic extends LogicTask {

	private PracticeDetailsParams params;

	public RequestTeamDetailsLogic(Context context, Messenger callback,
								   Bundle data) {
		super(context, callback, data);
		params = (PracticeDetailsParams) getCommonParams();
	}

	public RequestTeamDetailsLogic(Context context, RemoteCallbackList listeners,
								   Bundle data) {
		super(context, listeners, data);
		params = (PracticeDetailsParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<TeamBean>(defaultCallBack) {
			@Override
			public Object call() {
				// call() reads the params field when it runs, not when invokeLogic was called, and
				// looks up NewsDataManager through getInstance(context) on each run.
				return NewsDataManager.getInstance(context).getRecordManager()
						.fetchTeamDetails(params);
			}
		});
	}
}
