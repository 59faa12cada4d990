/*
 * Fetches the web style version from the live manager. No bundle values are read, so invokeLogic
 * always fires a ConcurrentTask that calls getWebStyleVersion with no arguments.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.main.WebStyleVersionResult;

import concurrent.ConcurrentTask;

public class WebStyleVersionLogic extends LogicTask {


	public WebStyleVersionLogic(Context context, Messenger messager,
			Bundle params) {
		super(context, messager, params);
	}

    @SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		// The WebStyleVersionResult type argument is not enforced by call(), which returns a plain
		// Object.
		fireConcurrenceTask(new ConcurrentTask<WebStyleVersionResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLiveManager().getWebStyleVersion();
			}
		});

	}

	public WebStyleVersionLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		// Like the Messenger constructor, this reads nothing beyond what the superclass takes.
		super(context, callbackList, bundle);
	}

}
