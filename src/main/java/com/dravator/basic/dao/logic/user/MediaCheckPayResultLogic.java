/*
 * Calls the media manager's checkPayResult with the task's CheckPayResultParams, and reports the
 * CommonResponse via defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.CheckPayResultParams;

import concurrent.ConcurrentTask;

public class MediaCheckPayResultLogic extends LogicTask {

	/**
	 * Java runs this initializer after super() returns, so getCommonParams() is read from an
	 * already constructed LogicTask; a mismatched type throws ClassCastException.
	 */
	private CheckPayResultParams params = (CheckPayResultParams) getCommonParams();

	public MediaCheckPayResultLogic(Context context, Messenger messenger,
			Bundle msg) {
		super(context, messenger, msg);
	}

	public MediaCheckPayResultLogic(Context c,
			RemoteCallbackList remoteCallback, Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		// The CommonResponse type argument is the only place the expected result is named, since
		// call() returns a plain Object.
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMediaManager()
						.checkPayResult(params);
			}
		});
	}
}
