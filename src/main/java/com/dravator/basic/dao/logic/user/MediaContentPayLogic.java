/*
 * Calls the media manager's contentPay with the task's ContentPayParams, and delivers the
 * PayResponse through defaultCallBack; this is the same response type liveTopUp yields.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.ContentPayParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

import concurrent.ConcurrentTask;

public class MediaContentPayLogic extends LogicTask {

	/**
	 * Cast once at construction, after the LogicTask constructor runs; call() then reads this
	 * field when it executes rather than taking a copy.
	 */
	private ContentPayParams params = (ContentPayParams) getCommonParams();

	public MediaContentPayLogic(Context context, Messenger messenger,
			Bundle msg) {
		super(context, messenger, msg);
	}

	public MediaContentPayLogic(Context c, RemoteCallbackList remoteCallback,
			Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		// invokeLogic itself sends nothing; contentPay runs only when call() is invoked on the
		// task given to fireConcurrenceTask.
		fireConcurrenceTask(new ConcurrentTask<PayResponse>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMediaManager()
						.contentPay(params);
			}
		});
	}
}
