/*
 * Fetches a Paipai list: the constructor casts the common params to GetMyPaipaiParams, and
 * invokeLogic runs NewsDataManager.getMyPaipai with them in a ConcurrentTask carrying
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class GetMyPaipaiListLogic extends LogicTask {

	private GetMyPaipaiParams params;

	public GetMyPaipaiListLogic(Context context, Messenger callback,
			Bundle data) {
		super(context, callback, data);
		params = (GetMyPaipaiParams) getCommonParams();
	}

	public GetMyPaipaiListLogic(Context context, RemoteCallbackList listeners,
			Bundle data) {
		super(context, listeners, data);
		params = (GetMyPaipaiParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		// The NewsContentResult type argument is only declared here; call() returns Object, so the
		// compiler does not match it to getMyPaipai's return type.
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context)
						.getMyPaipai(params);
			}
		});
	}
}
