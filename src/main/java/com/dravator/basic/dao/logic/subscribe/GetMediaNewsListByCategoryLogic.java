/*
 * Loads a content list filtered by category off the calling thread, sending
 * GetContentListByCategoryParams to fetchContentListByCategory and the NewsContentResult-typed
 * reply to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class GetMediaNewsListByCategoryLogic extends LogicTask {

	/**
	 * Set after the superclass constructor completes; a null result from getCommonParams passes
	 * the cast unchanged.
	 */
	private GetContentListByCategoryParams params = (GetContentListByCategoryParams) getCommonParams();

	/**
	 * The Messenger and RemoteCallbackList constructors differ only in the reply channel handed to
	 * LogicTask.
	 */
	public GetMediaNewsListByCategoryLogic(Context context,
			Messenger messenger, Bundle extras) {
		super(context, messenger, extras);
	}

	public GetMediaNewsListByCategoryLogic(Context context,
			RemoteCallbackList mCallbacks, Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager
						.getInstance(context)
						.getFollowManager()
						.fetchContentListByCategory(
								params);
			}
		});
	}

}
