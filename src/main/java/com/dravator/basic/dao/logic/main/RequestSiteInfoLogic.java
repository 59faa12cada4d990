/*
 * Requests site information. Both constructors read a "site_request_cache" boolean, and
 * invokeLogic fires a ConcurrentTask that passes it to the live manager's getSiteInfo, with
 * defaultCallBack given to the task.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;

import concurrent.ConcurrentTask;

public class RequestSiteInfoLogic extends LogicTask {

	/**
	 * Final and set once per constructor from the bundle, and an absent key gives false.
	 */
	private final boolean requestCache;

	public RequestSiteInfoLogic(Context context, Messenger messager,
			Bundle params) {
		super(context, messager, params);
		this.requestCache = params.getBoolean("site_request_cache", false);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<RequestSiteInfoResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLiveManager().getSiteInfo(requestCache);
			}
		});

	}

	public RequestSiteInfoLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);	
		// Uses the same key and default as the Messenger constructor, so both paths pass identical
		// flags for identical bundles.
		this.requestCache = bundle.getBoolean("site_request_cache", false);
	}

}
