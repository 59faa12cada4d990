/*
 * Loads style-card contents by submitting a ConcurrentTask that passes StyleCardContentsParams to
 * NewsDataManager.getStyleCardContents and reports through defaultCallBack. The request is made
 * only when the task's call() is executed, not by invokeLogic directly.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class RequestStyleCardContentsLogic extends LogicTask {

	private StyleCardContentsParams params = (StyleCardContentsParams) getCommonParams();

	public RequestStyleCardContentsLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(
				defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getStyleCardContents(params);
			}
		});
	}
	/**
	 * This variant takes a RemoteCallbackList and passes its arguments to LogicTask unchanged. The
	 * params field is set only after that call returns.
	 */
	public RequestStyleCardContentsLogic(Context context, RemoteCallbackList cbs, Bundle bundle) {
		super(context, cbs, bundle);
	}

}
