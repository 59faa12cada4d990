/*
 * Requests paper period data from NewsDataManager with the period parameters taken from the
 * LogicTask. The two constructors differ only in how the caller is reached. The lookup itself runs
 * when invokeLogic fires a ConcurrentTask tied to defaultCallBack.
 */
package com.dravator.basic.dao.logic.paper;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;

import concurrent.ConcurrentTask;

public class RequestPaperPeriodLogic extends LogicTask {

	/**
	 * Package-private, unlike the private params fields in the other tasks. It is cast once during
	 * construction, after the superclass constructor has run.
	 */
	PaperPeriodParams params = (PaperPeriodParams) getCommonParams();

	public RequestPaperPeriodLogic(Context context,
			RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	public RequestPaperPeriodLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<PaperPeriodResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				// The anonymous task reads context and params from this object when call() runs,
				// not when it is created, so the manager receives whatever params holds at that
				// moment.
				return NewsDataManager.getInstance(context).getPaperPeriod(
						params);
			}
		});

	}

}
