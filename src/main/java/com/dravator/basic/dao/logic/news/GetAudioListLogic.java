/*
 * Loads an audio list by calling NewsDataManager.getAudioList with GetAudioListParams in a
 * ConcurrentTask typed to NewsContentResult, the same result type the classify search uses.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class GetAudioListLogic extends LogicTask {

	/**
	 * Cast from getCommonParams() after super() returns; any other params class throws
	 * ClassCastException at construction.
	 */
	private GetAudioListParams params = (GetAudioListParams) getCommonParams();

	public GetAudioListLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
	}

	public GetAudioListLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	
	@Override
	public void invokeLogic() {
		// A fresh task is built on every invokeLogic call.
		this.fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getAudioList(params);
			}
		});

	}

}
