/*
 * Fetches media information asynchronously: invokeLogic submits a ConcurrentTask that calls
 * fetchMediaInfoBean on the follow manager, and defaultCallBack takes the MediaBean-typed result.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import concurrent.ConcurrentTask;

public class GetMediaInfoLogic extends LogicTask {

	/**
	 * Extras whose params are not GetMediaInfoParams make the cast throw ClassCastException while
	 * the object is being constructed.
	 */
	private GetMediaInfoParams params = (GetMediaInfoParams) getCommonParams();

	public GetMediaInfoLogic(Context context, Messenger messenger,
			Bundle extras) {
		super(context, messenger, extras);
	}

	public GetMediaInfoLogic(Context context, RemoteCallbackList mCallbacks,
			Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<MediaBean>(defaultCallBack) {

			@Override
			public Object call() {
				// params is read when call runs, through the enclosing instance.
				return NewsDataManager.getInstance(context).getFollowManager()
						.fetchMediaInfoBean(params);
			}
		});
	}

}
