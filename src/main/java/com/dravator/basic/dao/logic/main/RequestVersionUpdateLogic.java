/*
 * Requests version-update data. VersionUpdateParams come from the inherited getCommonParams in
 * both constructors, and invokeLogic fires a ConcurrentTask whose call() passes them to the live
 * manager's getVersionUpdate, expecting a VersionUpdateResult.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.main.VersionUpdateParams;
import com.dravator.basic.dao.model.response.main.VersionUpdateResult;

import concurrent.ConcurrentTask;

public class RequestVersionUpdateLogic extends LogicTask {

	private VersionUpdateParams params;

	public RequestVersionUpdateLogic(Context context, Messenger messager,
			Bundle params) {
		super(context, messager, params);
		// Throws ClassCastException if getCommonParams returns another params type, and null is
		// passed through to getVersionUpdate.
		this.params = (VersionUpdateParams) getCommonParams();
	}

    @SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<VersionUpdateResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLiveManager().getVersionUpdate(params);
			}
		});

	}

	public RequestVersionUpdateLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
		// Mirrors the Messenger constructor, so a change to how params are obtained belongs in
		// both.
		this.params = (VersionUpdateParams) getCommonParams();
	}

}
