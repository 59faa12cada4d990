/*
 * Requests a group street list: RequestGroupStreetListParams from the bundle go to the user
 * manager's getGroupStreetList, queued on a ConcurrentTask built with defaultCallBack and typed
 * for StreetListResponse.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.community.RequestGroupStreetListParams;
import com.dravator.basic.dao.model.response.community.StreetListResponse;

import concurrent.ConcurrentTask;

/**
 * 请求大V号街道信息列表
 */
public class RequestGroupStreetListLogic extends LogicTask {
	private RequestGroupStreetListParams params;

	/**
	 * The two constructors differ only in the callback object handed to LogicTask; both read
	 * params after super returns.
	 */
	public RequestGroupStreetListLogic(Context context, RemoteCallbackList callBacks,
			Bundle dataBundle) {
		super(context, callBacks, dataBundle);
		params = (RequestGroupStreetListParams) getCommonParams();

	}

	public RequestGroupStreetListLogic(Context context, Messenger msgCallback,
			Bundle dataBundle) {
		super(context, msgCallback, dataBundle);
		params = (RequestGroupStreetListParams) getCommonParams();

	}




	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<StreetListResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// call returns the manager's result as Object; no conversion happens in this
				// class.
				return NewsDataManager.getInstance(context).getUserManager()
						.getGroupStreetList(params);
			}
		});
	}

}
