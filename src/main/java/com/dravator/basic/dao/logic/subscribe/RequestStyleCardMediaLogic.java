/*
 * Searches media items for style cards. The constructors cast the common params to
 * SearchMediaItemParams. invokeLogic fires a ConcurrentTask typed for NewsContentResult that
 * returns searchMediaItems' result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class RequestStyleCardMediaLogic extends LogicTask {
	
	/**
	 * SearchMediaItemLogic uses the same params type, but that class calls searchRecommendMedia
	 * instead of searchMediaItems.
	 */
	private SearchMediaItemParams params;
	
	public RequestStyleCardMediaLogic(Context context, Messenger messenger,
			Bundle commonParams) {
		super(context, messenger, commonParams);
		params = (SearchMediaItemParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// The call goes through the follow manager, and params is read only at this point.
				return NewsDataManager.getInstance(context).getFollowManager().searchMediaItems(params);
			}

		});
	}

	public RequestStyleCardMediaLogic(Context context, RemoteCallbackList list,
			Bundle commonParams) {
		super(context, list, commonParams);
		params = (SearchMediaItemParams) getCommonParams();
	}

}
