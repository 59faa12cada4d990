/*
 * Requests splash advertisement data. RequestSplashADParam is cast from the inherited
 * getCommonParams, and invokeLogic fires a ConcurrentTask that hands it to the live manager's
 * getSplashAd, expecting a SplashADResult.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.response.main.SplashADResult;

import concurrent.ConcurrentTask;

public class RequestSplashADLogic extends LogicTask {

	private RequestSplashADParam params;

	public RequestSplashADLogic(Context context, Messenger messager,
			Bundle params) {
		super(context, messager, params);
		// A different params type throws ClassCastException at construction, and a null result
		// stays null and reaches getSplashAd.
		this.params = (RequestSplashADParam) getCommonParams();
	}

    @SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<SplashADResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLiveManager().getSplashAd(params);
			}
		});

	}

	public RequestSplashADLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
		// Kept identical to the Messenger constructor so that either transport yields the same
		// params.
		this.params = (RequestSplashADParam) getCommonParams();
	}

}
