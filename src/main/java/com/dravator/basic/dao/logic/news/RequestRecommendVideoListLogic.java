/*
 * Requests a recommended video list. invokeLogic submits a ConcurrentTask whose call() passes the
 * RecommendVideoListParam taken from getCommonParams to NewsDataManager.getRecommendVideoList, and
 * the outcome goes to defaultCallBack. The class differs from RequestRecommNewsLogic only in its
 * manager method and parameter type.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class RequestRecommendVideoListLogic extends LogicTask {
	private RecommendVideoListParam requestParam = (RecommendVideoListParam) getCommonParams();

	public RequestRecommendVideoListLogic(Context context,
			Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(
				defaultCallBack) {

			@Override
			public Object call() {
				// call() returns Object, so the compiler does not check the manager's result
				// against NewsContentResult.
				return NewsDataManager.getInstance(context)
						.getRecommendVideoList(requestParam);
			}
		});
	}

	public RequestRecommendVideoListLogic(Context context,
			RemoteCallbackList cbs, Bundle bundle) {
		super(context, cbs, bundle);
	}
}
