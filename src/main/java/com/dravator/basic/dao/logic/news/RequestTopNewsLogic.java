/*
 * Requests top news through NewsDataManager.getRecommNewsList, called inside a ConcurrentTask that
 * reports to defaultCallBack. It reads the same RecommNewsParams type as RequestRecommNewsLogic,
 * but that class calls getRecommNews, so the two share a params model and call different manager
 * methods.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class RequestTopNewsLogic extends LogicTask {
	/**
	 * This is read from the object that LogicTask builds, after the LogicTask constructor has
	 * returned.
	 */
	private RecommNewsParams params = (RecommNewsParams) getCommonParams();

	public RequestTopNewsLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(
				defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context)
						.getRecommNewsList(params);
			}
		});
	}

	public RequestTopNewsLogic(Context context,
			RemoteCallbackList cbs, Bundle bundle) {
		super(context, cbs, bundle);
	}
}
