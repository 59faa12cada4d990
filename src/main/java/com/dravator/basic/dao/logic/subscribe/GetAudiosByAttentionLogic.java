/*
 * Retrieves audio content by attention through a background ConcurrentTask; the follow manager's
 * fetchAudiosByAttention receives the cast params and its NewsContentResult-typed answer goes to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class GetAudiosByAttentionLogic extends LogicTask {

	/**
	 * Evaluated once per instance after LogicTask is constructed; a null from getCommonParams
	 * passes the cast and reaches the manager as null.
	 */
	private GetAudiosByAttentionParams params = (GetAudiosByAttentionParams) getCommonParams();

	public GetAudiosByAttentionLogic(Context context, Messenger messenger,
			Bundle extras) {
		super(context, messenger, extras);
	}

	public GetAudiosByAttentionLogic(Context context,
			RemoteCallbackList mCallbacks, Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		// Same result type as the content-list tasks in this package.
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(
				defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.fetchAudiosByAttention(params);
			}
		});
	}

}
