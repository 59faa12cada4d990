/*
 * Calls the media manager's loginByCode with the task's LoginByCodeParams, and sends the
 * LoginResult to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.LoginByCodeParams;
import com.dravator.basic.dao.model.response.user.LoginResult;

import concurrent.ConcurrentTask;

public class LoginByCodeLogic extends LogicTask {

	/**
	 * Cast from getCommonParams() after super() has returned; a params object of another type
	 * makes construction fail with ClassCastException.
	 */
	private LoginByCodeParams params = (LoginByCodeParams) getCommonParams();

	public LoginByCodeLogic(Context context, Messenger messenger, Bundle msg) {
		super(context, messenger, msg);
	}

	public LoginByCodeLogic(Context c, RemoteCallbackList remoteCallback,
			Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<LoginResult>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMediaManager()
						.loginByCode(params);
			}
		});
	}
}
