/*
 * Loads carousel news items through getAlManager on NewsDataManager and types the result as
 * NewsContentResult. This task keeps no params field, so only context affects the request.
 * invokeLogic wraps the call in a ConcurrentTask reporting to defaultCallBack.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

/**
 *专区轮播数据
 */
public class GetPoliticCarousesLogic extends LogicTask {

	public GetPoliticCarousesLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);

	}

	public GetPoliticCarousesLogic(
			Context context,
			RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);

	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				// getPoliticsNews takes no arguments here; the manager's result is returned as the
				// task value without change.
				return NewsDataManager.getInstance(context).getAlManager()
						.getPoliticsNews();
			}
		});
	}

}
