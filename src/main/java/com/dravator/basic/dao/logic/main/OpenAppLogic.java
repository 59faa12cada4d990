/*
 * Sends an open-app request. The OpenAppParams Parcelable is read from "logic_param_key" in either
 * constructor, and invokeLogic fires a ConcurrentTask whose call() passes it to the live manager's
 * openApp.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.main.OpenAppParams;

import concurrent.ConcurrentTask;

public class OpenAppLogic extends LogicTask {

	private OpenAppParams params;

	public OpenAppLogic(Context context, Messenger messager, Bundle params) {
		super(context, messager, params);
		// Both constructors read the same key. A missing entry leaves params null, and a
		// Parcelable of another type throws ClassCastException here.
		this.params = (OpenAppParams)params.getParcelable("logic_param_key");
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLiveManager().openApp(params);
			}
		});

	}

	public OpenAppLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
		this.params = (OpenAppParams)bundle.getParcelable("logic_param_key");
	}

}
