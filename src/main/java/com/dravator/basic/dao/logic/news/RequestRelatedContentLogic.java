/*
 * Looks up related content by submitting a ConcurrentTask that calls
 * NewsDataManager.getRelatedContent with RelatedContentParams read from getCommonParams, and
 * delivers the result through defaultCallBack. The task keeps a reference to this instance, so the
 * params field is read when call() runs, not when the task is created.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.RelatedContentParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class RequestRelatedContentLogic extends LogicTask {

	private RelatedContentParams params = (RelatedContentParams) getCommonParams();

	public RequestRelatedContentLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(
				defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getRelatedContent(
						params);
			}
		});
	}

	/**
	 * This constructor sets up the object the same way as the Messenger one, but hands LogicTask a
	 * RemoteCallbackList instead.
	 */
	public RequestRelatedContentLogic(Context context,
			RemoteCallbackList cbs, Bundle bundle) {
		super(context, cbs, bundle);
	}
}
