/*
 * Requests media info for a caller reached by either a Messenger or a RemoteCallbackList. Both
 * constructors hand their arguments to LogicTask and cast the common params to MediaInfoParams.
 * invokeLogic then submits a ConcurrentTask that returns fetchMediaInfo's result to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaInfoParams;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoResult;

import concurrent.ConcurrentTask;

public class RequestMediaInfoLogic extends LogicTask {

	private MediaInfoParams params;

	public RequestMediaInfoLogic(Context context, Messenger messenger,
			Bundle commonParams) {
		super(context, messenger, commonParams);
		// A common-params object of another type makes this cast throw ClassCastException.
		params = (MediaInfoParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<MediaInfoResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				// Whatever fetchMediaInfo returns, null included, becomes the task's result.
				return NewsDataManager.getInstance(context).getFollowManager().fetchMediaInfo(params);
			}

		});
	}

	public RequestMediaInfoLogic(Context context, RemoteCallbackList list,
			Bundle commonParams) {
		super(context, list, commonParams);
		params = (MediaInfoParams) getCommonParams();
	}

}
