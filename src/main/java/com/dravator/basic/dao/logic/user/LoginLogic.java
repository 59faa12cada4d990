/*
 * Calls the media manager's login with the task's LoginParams, and reports the LoginResult through
 * defaultCallBack; this is the same result type that loginByCode yields.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.LoginParams;
import com.dravator.basic.dao.model.response.user.LoginResult;

import concurrent.ConcurrentTask;

public class LoginLogic extends LogicTask {

	private LoginParams params = (LoginParams) getCommonParams();

	public LoginLogic(Context context, Messenger messenger, Bundle msg) {
		super(context, messenger, msg);
	}

	public LoginLogic(Context c, RemoteCallbackList remoteCallback, Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		// No request happens inside invokeLogic; login runs only when call() is invoked on the
		// task passed to fireConcurrenceTask, and params is read at that point.
		fireConcurrenceTask(new ConcurrentTask<LoginResult>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMediaManager()
						.login(params);
			}
		});
	}
}
