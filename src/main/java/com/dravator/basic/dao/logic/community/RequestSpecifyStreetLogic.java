/*
 * Fetches details for one street: RequestSpecifyStreetParams from the bundle go to the user
 * manager's getSpecifyStreet, queued on a ConcurrentTask typed for SpecifyStreetResponse with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.community.RequestSpecifyStreetParams;
import com.dravator.basic.dao.model.response.community.SpecifyStreetResponse;

import concurrent.ConcurrentTask;

/**
 * 请求某个街道详细信息
 */
public class RequestSpecifyStreetLogic extends LogicTask {
	private RequestSpecifyStreetParams params;

	public RequestSpecifyStreetLogic(Context context, RemoteCallbackList callBacks,
			Bundle dataBundle) {
		super(context, callBacks, dataBundle);
		// Throws ClassCastException if the bundle's common params are any other type, such as the
		// street list params.
		params = (RequestSpecifyStreetParams) getCommonParams();

	}

	public RequestSpecifyStreetLogic(Context context, Messenger msgCallback,
			Bundle dataBundle) {
		super(context, msgCallback, dataBundle);
		params = (RequestSpecifyStreetParams) getCommonParams();

	}




	@Override
	public void invokeLogic() {
		// invokeLogic returns void right after fireConcurrenceTask, so the street details reach
		// the caller only through the task built with defaultCallBack.
		fireConcurrenceTask(new ConcurrentTask<SpecifyStreetResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getUserManager()
						.getSpecifyStreet(params);
			}
		});
	}

}
