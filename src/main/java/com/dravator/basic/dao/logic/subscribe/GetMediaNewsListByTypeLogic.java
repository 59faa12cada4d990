/*
 * Loads a content list by type asynchronously, handing GetContentListByTypeParams to the follow
 * manager's fetchContentListByType and the NewsContentResult-typed result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class GetMediaNewsListByTypeLogic extends LogicTask {

	/**
	 * Bound once when the instance is created, after LogicTask's constructor; every later run of
	 * call reuses the same object.
	 */
	private GetContentListByTypeParams params = (GetContentListByTypeParams) getCommonParams();

	public GetMediaNewsListByTypeLogic(Context context, Messenger messenger,
			Bundle extras) {
		super(context, messenger, extras);
	}

	public GetMediaNewsListByTypeLogic(Context context,
			RemoteCallbackList mCallbacks, Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		// invokeLogic returns nothing, so callers receive the list through defaultCallBack.
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager
						.getInstance(context)
						.getFollowManager()
						.fetchContentListByType(
								params);
			}
		});
	}

}
