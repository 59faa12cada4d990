/*
 * Searches recommended media. Both constructors cast the common params to SearchMediaItemParams.
 * invokeLogic submits a ConcurrentTask typed for SubscribeRecommendListResult that calls
 * searchRecommendMedia and hands the outcome to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;

import concurrent.ConcurrentTask;

public class SearchMediaItemLogic extends LogicTask {
	
	/**
	 * Shares its type with RequestStyleCardMediaLogic, so one params object can drive either
	 * search.
	 */
	private SearchMediaItemParams params;

	public SearchMediaItemLogic(Context context, Messenger messenger,
			Bundle commonParams) {
		super(context, messenger, commonParams);
		params = (SearchMediaItemParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<SubscribeRecommendListResult>(defaultCallBack) {
			@Override
			public Object call() {
				// Reads params when the task's call runs, and returns whatever
				// searchRecommendMedia produces, null included.
				return NewsDataManager.getInstance(context).getFollowManager().searchRecommendMedia(params);
			}

		});
	}

	public SearchMediaItemLogic(Context context, RemoteCallbackList list,
			Bundle commonParams) {
		super(context, list, commonParams);
		params = (SearchMediaItemParams) getCommonParams();
	}

}
