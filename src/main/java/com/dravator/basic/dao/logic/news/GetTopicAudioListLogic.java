/*
 * Gets a NewsContentResult from NewsDataManager.getTopicAudioAround with
 * GetTopicAudioAroundParams, wrapped in a ConcurrentTask that carries defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class GetTopicAudioListLogic extends LogicTask {

	/**
	 * The cast ties this task to GetTopicAudioAroundParams; if getCommonParams() yields a
	 * different non-null type, the constructor throws ClassCastException.
	 */
	private GetTopicAudioAroundParams params = (GetTopicAudioAroundParams) getCommonParams();

	public GetTopicAudioListLogic(Context context, Messenger messenger,
			Bundle params) {
		super(context, messenger, params);
	}
	
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(GetTopicAudioListLogic.this.context).getTopicAudioAround(GetTopicAudioListLogic.this.params);
			}
		});
	}

	/**
	 * This alternate constructor takes a RemoteCallbackList. The params field is still set from
	 * getCommonParams() after this super call.
	 */
	public GetTopicAudioListLogic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}
	

}
