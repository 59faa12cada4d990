/*
 * Lists video news by submitting a ConcurrentTask that passes VideoNewsParams to
 * NewsDataManager.getVideoNews and delivers the result through defaultCallBack. It expects
 * NewsVideoListResult, not the NewsContentResult that RequestRecommendVideoListLogic uses, though
 * both concern video.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.VideoNewsParams;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;

import concurrent.ConcurrentTask;

public class RequestVideoNewsListLogic extends LogicTask {

	private VideoNewsParams params = (VideoNewsParams) getCommonParams();

	public RequestVideoNewsListLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsVideoListResult>(
				defaultCallBack) {

			@Override
			public Object call() {
				// call() returns Object, so the compiler would not catch a change in
				// getVideoNews's return type here.
				return NewsDataManager.getInstance(context).getVideoNews(params);
			}
		});
	}

	public RequestVideoNewsListLogic(Context context,
			RemoteCallbackList cbs, Bundle bundle) {
		super(context, cbs, bundle);
	}

}
