/*
 * Fetches the app configuration from the live manager. Neither constructor reads anything from the
 * bundle, so invokeLogic's ConcurrentTask calls getAppConfig with no arguments.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.config.AppTheme;

import concurrent.ConcurrentTask;

public class RequestAppConfigLogic extends LogicTask {

	public RequestAppConfigLogic(Context context, Messenger messager,
			Bundle params) {
		super(context, messager, params);
	}

    @SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		// The type argument names AppTheme as the expected result, while call() itself returns a
		// plain Object.
		fireConcurrenceTask(new ConcurrentTask<AppTheme>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLiveManager().getAppConfig();
			}
		});

	}

	public RequestAppConfigLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

}
