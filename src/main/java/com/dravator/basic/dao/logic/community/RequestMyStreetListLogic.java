/*
 * Requests the user's followed street list: RequestMyStreetParams from the bundle go to the user
 * manager's getMyStreetList, queued through fireConcurrenceTask with defaultCallBack.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.community.RequestMyStreetParams;

import concurrent.ConcurrentTask;

/**
 * 请求我关注的街道
 */
public class RequestMyStreetListLogic extends LogicTask {
	/**
	 * Cast in either constructor; if getCommonParams returns null this stays null without an
	 * error, since casting null succeeds.
	 */
	private RequestMyStreetParams params;

	public RequestMyStreetListLogic(Context context, RemoteCallbackList callBacks,
			Bundle dataBundle) {
		super(context, callBacks, dataBundle);
		params = (RequestMyStreetParams) getCommonParams();

	}

	public RequestMyStreetListLogic(Context context, Messenger msgCallback,
			Bundle dataBundle) {
		super(context, msgCallback, dataBundle);
		params = (RequestMyStreetParams) getCommonParams();

	}




	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<RequestMyStreetParams>(defaultCallBack) {
			@Override
			public Object call() {
				// The manager is fetched through getInstance(context) each time call runs.
				return NewsDataManager.getInstance(context).getUserManager()
						.getMyStreetList(params);
			}
		});
	}

}
