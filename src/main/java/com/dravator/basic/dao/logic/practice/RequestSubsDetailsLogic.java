/*
 * Fetches SubsDetails data: the constructor casts the common params to SubsDetailsParams, and
 * invokeLogic passes them to the record manager's fetchSubsDetails inside a ConcurrentTask tied to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.practice.SubsDetailsParams;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryBean;

import concurrent.ConcurrentTask;

public class RequestSubsDetailsLogic extends LogicTask {

	private SubsDetailsParams params;

	/**
	 * This Messenger form replies to one target, and the RemoteCallbackList form below replies to
	 * a list of registered listeners; both then set params the same way.
	 */
	public RequestSubsDetailsLogic(Context context, Messenger callback,
			Bundle data) {
		super(context, callback, data);
		params = (SubsDetailsParams) getCommonParams();
	}

	public RequestSubsDetailsLogic(Context context, RemoteCallbackList listeners,
			Bundle data) {
		super(context, listeners, data);
		params = (SubsDetailsParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<MySubsHistoryBean>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getRecordManager().fetchSubsDetails(
						params);
			}
		});
	}
}
