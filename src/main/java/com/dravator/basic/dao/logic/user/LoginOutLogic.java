/*
 * Calls the media manager's loginOut with the task's LoginOutParams, and sends the CommonResponse
 * back through defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.LoginOutParams;

import concurrent.ConcurrentTask;

public class LoginOutLogic extends LogicTask {

	/**
	 * Filled after the LogicTask constructor finishes; the cast fails with ClassCastException if
	 * getCommonParams() holds a different params type.
	 */
	private LoginOutParams params = (LoginOutParams) getCommonParams();

	/**
	 * Both constructors only forward their arguments, with either a Messenger or a
	 * RemoteCallbackList, to LogicTask.
	 */
	public LoginOutLogic(Context context, Messenger messenger, Bundle msg) {
		super(context, messenger, msg);
	}

	public LoginOutLogic(Context c, RemoteCallbackList remoteCallback, Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMediaManager()
						.loginOut(params);
			}
		});
	}
}
