/*
 * Fetches the street group list from NewsDataManager's user manager. A constructor passes the
 * context, reply target and bundle to LogicTask. invokeLogic then wraps the fetch in a
 * ConcurrentTask built with the inherited defaultCallBack and submits it through
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;

import concurrent.ConcurrentTask;

public class RequestStreetGroupListLogic extends LogicTask {

	/**
	 * The bundle goes to LogicTask but nothing here reads it, because getStreetGroupList takes no
	 * arguments.
	 */
	public RequestStreetGroupListLogic(Context context, Messenger mMessenger,
			Bundle mLogicParamsBundle) {
		super(context, mMessenger, mLogicParamsBundle);
	}

	public RequestStreetGroupListLogic(Context context,
			RemoteCallbackList mMessengers,
			Bundle mLogicParamsBundle) {
		super(context, mMessengers, mLogicParamsBundle);
	}

	@Override
	public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<StreetGroupListResponse>(
				defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getUserManager()
						.getStreetGroupList();
			}
		});
	}

}
