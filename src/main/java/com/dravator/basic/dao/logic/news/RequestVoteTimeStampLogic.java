/*
 * Obtains a timestamp from NewsDataManager.getLocalTimeStamp inside a ConcurrentTask that reports
 * to defaultCallBack. It takes no parameters from getCommonParams. It mirrors
 * RequestSurveyTimeStampLogic, which calls getServerTimeStamp instead.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.news.TimeStampResult;

import concurrent.ConcurrentTask;

public class RequestVoteTimeStampLogic extends LogicTask {

	public RequestVoteTimeStampLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<TimeStampResult>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLocalTimeStamp();
			}
		});
	}

	/**
	 * Forwards a RemoteCallbackList to LogicTask. This class keeps no state of its own to set.
	 */
	public RequestVoteTimeStampLogic(Context context,
			RemoteCallbackList cbs, Bundle bundle) {
		super(context, cbs, bundle);
	}

}
