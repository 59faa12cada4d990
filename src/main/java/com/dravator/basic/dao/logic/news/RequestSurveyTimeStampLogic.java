/*
 * Asks NewsDataManager.getServerTimeStamp for a timestamp inside a ConcurrentTask that reports to
 * defaultCallBack. No request parameters are read, so this class never calls getCommonParams.
 * RequestVoteTimeStampLogic has the same shape but calls getLocalTimeStamp.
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

public class RequestSurveyTimeStampLogic extends LogicTask {

	public RequestSurveyTimeStampLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<TimeStampResult>(defaultCallBack) {

			@Override
			public Object call() {
				// The compiler does not tie this Object return to the TimeStampResult type
				// argument.
				return NewsDataManager.getInstance(context).getServerTimeStamp();
			}
		});
	}

	public RequestSurveyTimeStampLogic(Context context,
			RemoteCallbackList cbs, Bundle bundle) {
		super(context, cbs, bundle);
	}

}
