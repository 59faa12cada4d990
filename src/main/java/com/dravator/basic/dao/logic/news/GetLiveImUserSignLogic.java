/*
 * Obtains a NewsLiveUserSigBean by passing LiveUserSignParams to NewsDataManager.getLiveUserSign.
 * invokeLogic does no work itself and only schedules that call through fireConcurrenceTask with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;

import concurrent.ConcurrentTask;

public class GetLiveImUserSignLogic extends LogicTask {
	
	/**
	 * Read from getCommonParams() once the LogicTask constructor has returned; anything but a
	 * LiveUserSignParams or null fails the cast.
	 */
	LiveUserSignParams params = (LiveUserSignParams) getCommonParams();
	
	public GetLiveImUserSignLogic(Context context, Messenger messenger,
			Bundle params) {
		super(context, messenger, params);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsLiveUserSigBean>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(GetLiveImUserSignLogic.this.context).getLiveUserSign(GetLiveImUserSignLogic.this.params);
			}
		});
	}

	/**
	 * This variant passes a RemoteCallbackList instead of a Messenger to LogicTask.
	 */
	public GetLiveImUserSignLogic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}

}
