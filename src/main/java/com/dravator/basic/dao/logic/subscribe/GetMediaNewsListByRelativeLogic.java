/*
 * Fetches the relative content list in the background: a ConcurrentTask calls
 * fetchRelativeContentList with the cast params, and defaultCallBack handles the
 * NewsContentResult-typed outcome.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class GetMediaNewsListByRelativeLogic extends LogicTask {

	/**
	 * Initialized after super() returns, so getCommonParams runs on an already-built LogicTask; a
	 * mismatched params type throws ClassCastException.
	 */
	private GetContentListByRelativeParams params = (GetContentListByRelativeParams) getCommonParams();

	public GetMediaNewsListByRelativeLogic(Context context,
			Messenger messenger, Bundle extras) {
		super(context, messenger, extras);
	}

	public GetMediaNewsListByRelativeLogic(Context context,
			RemoteCallbackList mCallbacks, Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

			@Override
			public Object call() {
				// The manager is looked up again each time call runs.
				return NewsDataManager
						.getInstance(context)
						.getFollowManager()
						.fetchRelativeContentList(
								params);
			}
		});
	}

}
