/*
 * Requests the news version. Params come from the inherited getCommonParams rather than a bundle
 * key, and invokeLogic fires a ConcurrentTask that calls getNewsVersion on NewsDataManager itself,
 * with defaultCallBack given to the task.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.main.NewsVersionParams;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;

import concurrent.ConcurrentTask;

public class NewsVersionLogic extends LogicTask {

	private NewsVersionParams params;

	public NewsVersionLogic(Context context, Messenger messager, Bundle params) {
		super(context, messager, params);
		// getCommonParams is called after super returns, and the cast fails with
		// ClassCastException if it returns an object of another type.
		this.params = (NewsVersionParams) getCommonParams();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsVersionResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getNewsVersion(params);
			}
		});

	}

	public NewsVersionLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
		this.params = (NewsVersionParams) getCommonParams();
	}

}
