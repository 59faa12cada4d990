/*
 * Fetches topic information. The ConcurrentTask submitted by invokeLogic calls
 * NewsDataManager.getTopicInfo with TopicInfoParams from getCommonParams. Its result goes to
 * defaultCallBack typed as NewsContentResult, the same response type that the recommendation and
 * search tasks use.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.TopicInfoParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class RequestTopicInfoLogic extends LogicTask {

	private TopicInfoParams params = (TopicInfoParams) getCommonParams();

	public RequestTopicInfoLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(
				defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getTopicInfo(params);
			}
		});
	}

	/**
	 * This matches the Messenger constructor, except that a RemoteCallbackList goes to LogicTask.
	 */
	public RequestTopicInfoLogic(Context context,
			RemoteCallbackList cbs, Bundle bundle) {
		super(context, cbs, bundle);
	}

}
