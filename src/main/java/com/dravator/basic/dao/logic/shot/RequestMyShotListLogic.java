/*
 * Requests a shot list through the shot manager's fetchShotList, passing the request's ListParams
 * inside a ConcurrentTask typed for ShotListResoponse.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;

import concurrent.ConcurrentTask;

public class RequestMyShotListLogic extends LogicTask {

	/**
	 * The cast happens during construction, right after super(...). If getCommonParams() yields a
	 * different params class, creating the logic fails, not invokeLogic.
	 */
	private ListParams params = (ListParams) getCommonParams();

	public RequestMyShotListLogic(Context context, Messenger clientMessenger,
			Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public RequestMyShotListLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<ShotListResoponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				// The params and response type are the same as RequestShotListLogic, which calls
				// fetchShotPage instead.
				return NewsDataManager.getInstance(context).getShotManager().fetchShotList(params);
			}
		});
	}

}
