/*
 * Fetches a live user sign: the constructor casts the common params to LiveUserSignParams, and
 * invokeLogic runs the subscribe manager's fetchLiveUserSign in a ConcurrentTask with
 * defaultCallBack, typed for NewsLiveUserSigBean.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;

import concurrent.ConcurrentTask;

public class GetRftImUserSignLogic extends LogicTask{

	/**
	 * This field has package access, so code in this package can swap it after construction;
	 * call() reads it when it runs, so any change made before then reaches the request.
	 */
	LiveUserSignParams params;

	public GetRftImUserSignLogic(Context context, Messenger callback, Bundle data) {
		super(context, callback, data);
		params = (LiveUserSignParams) getCommonParams();
	}

	public GetRftImUserSignLogic(Context context, RemoteCallbackList listeners,
								 Bundle data) {
		super(context, listeners, data);
		params = (LiveUserSignParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsLiveUserSigBean>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getSubscribeManager().fetchLiveUserSign(params);
			}
		});
	}
}
