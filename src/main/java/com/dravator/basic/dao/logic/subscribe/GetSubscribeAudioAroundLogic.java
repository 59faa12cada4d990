/*
 * Fetches subscribe-audio-around content on a background task through the follow manager's
 * fetchSubscribeAudioAround, delivering the NewsContentResult-typed result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class GetSubscribeAudioAroundLogic extends LogicTask {
	/**
	 * Has package-private access, unlike the private params fields of the other tasks here, so
	 * classes in this package can read or replace it before the task runs.
	 */
	GetSubscribeAudioAroundParams params = (GetSubscribeAudioAroundParams) getCommonParams();

	public GetSubscribeAudioAroundLogic(Context context, Messenger messenger,
			Bundle extras) {
		super(context, messenger, extras);
	}

	public GetSubscribeAudioAroundLogic(Context context,
			RemoteCallbackList mCallbacks, Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// The current value of params is read when call executes.
				return NewsDataManager.getInstance(context)
							.getFollowManager().fetchSubscribeAudioAround(params);
			}
		});
	}
}
