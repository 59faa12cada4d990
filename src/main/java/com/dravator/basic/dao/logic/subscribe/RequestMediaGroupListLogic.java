/*
 * Fetches a media group list: both constructors keep the common params as MediaGroupListParams,
 * and invokeLogic wraps the follow manager's fetchMediaGroupList call in a ConcurrentTask whose
 * result is reported through defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaGroupListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;

import concurrent.ConcurrentTask;

public class RequestMediaGroupListLogic extends LogicTask {

	/**
	 * Set by both constructors; a null value is passed unchanged to fetchMediaGroupList.
	 */
	private MediaGroupListParams params;

	public RequestMediaGroupListLogic(Context context, Messenger messenger,
			Bundle commonParams) {
		super(context, messenger, commonParams);
		// If getCommonParams returns an object of any other type, this cast throws
		// ClassCastException during construction.
		params = (MediaGroupListParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<MediaGroupListResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				// params is read when call runs, not when invokeLogic is invoked.
				return NewsDataManager.getInstance(context).getFollowManager().fetchMediaGroupList(params);
			}

		});
	}

	public RequestMediaGroupListLogic(Context context, RemoteCallbackList list,
			Bundle commonParams) {
		super(context, list, commonParams);
		params = (MediaGroupListParams) getCommonParams();
	}

}
