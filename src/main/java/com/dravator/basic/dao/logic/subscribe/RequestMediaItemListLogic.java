/*
 * Loads a media item list. The constructors cast the common params to MediaItemListParams.
 * invokeLogic fires a ConcurrentTask that calls fetchMediaItemList on the follow manager and
 * reports through defaultCallBack. The task is typed with SubscribeRecommendListResult, while call
 * itself returns a plain Object.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

import concurrent.ConcurrentTask;

public class RequestMediaItemListLogic extends LogicTask {

	/**
	 * Both constructors must assign this, because call reads it and has no fallback.
	 */
	private MediaItemListParams params;

	public RequestMediaItemListLogic(Context context, Messenger messenger,
			Bundle commonParams) {
		super(context, messenger, commonParams);
		params = (MediaItemListParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<SubscribeRecommendListResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				// The data manager and its follow manager are looked up from context each time
				// call runs.
				return NewsDataManager.getInstance(context).getFollowManager().fetchMediaItemList(params);
			}

		});
	}

	public RequestMediaItemListLogic(Context context, RemoteCallbackList list,
			Bundle commonParams) {
		super(context, list, commonParams);
		params = (MediaItemListParams) getCommonParams();
	}

}
