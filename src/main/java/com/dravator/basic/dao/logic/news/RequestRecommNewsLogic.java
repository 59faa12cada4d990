/*
 * Fetches recommended news by giving fireConcurrenceTask a ConcurrentTask whose call() invokes
 * NewsDataManager.getRecommNews and reports through the inherited defaultCallBack. The parameters
 * come from LogicTask's getCommonParams and are cast to RecommNewsParams when the instance is
 * built. invokeLogic only wraps and submits the call.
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

/**
 * 获取推荐新闻
 */
public class RequestRecommNewsLogic extends LogicTask {

	/**
	 * This initializer runs after the LogicTask constructor returns. A common params object of
	 * another type fails here with ClassCastException.
	 */
	private RecommNewsParams params = (RecommNewsParams) getCommonParams();

	public RequestRecommNewsLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(
				defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getRecommNews(
						params);
			}
		});
	}

	public RequestRecommNewsLogic(Context context,
			RemoteCallbackList cbs, Bundle bundle) {
		super(context, cbs, bundle);
	}

}
