/*
 * Fetches the latest paper period from NewsDataManager as a LogicTask. Both constructors pass the
 * context, the reply target (a Messenger or a RemoteCallbackList) and the bundle straight to
 * LogicTask. invokeLogic then wraps the lookup in a ConcurrentTask bound to defaultCallBack and
 * hands it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.paper;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;

import concurrent.ConcurrentTask;

public class RequestLastPaperPeriodLogic extends LogicTask {

	public RequestLastPaperPeriodLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public RequestLastPaperPeriodLogic(Context context,
			RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<PaperLastPeriodResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				// No request parameters are read here, so the task depends only on context; the
				// manager's result is returned unchanged as the task value.
				return NewsDataManager.getInstance(context)
						.getLastPaperPeriod();
			}

		});
	}

}
