/*
 * Fetches the activity list as a LogicTask: invokeLogic wraps a call to the main manager's
 * getActivityList in a ConcurrentTask built with defaultCallBack and passes it to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;

import concurrent.ConcurrentTask;

public class GetActivityListLogic extends LogicTask {

	/**
	 * Evaluated after the LogicTask constructor returns. If getCommonParams() yields anything but
	 * ActivityListParams, the cast throws ClassCastException and construction fails.
	 */
	private ActivityListParams params = (ActivityListParams) getCommonParams();
	
	public GetActivityListLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
	}

	public GetActivityListLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	@Override
	public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<ActivityListResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMainManager().getActivityList(params);
			}
		});

	}

}
