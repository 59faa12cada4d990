/*
 * Requests shots through the shot manager's fetchShotPage, passing the request's ListParams in a
 * ConcurrentTask typed for ShotListResoponse.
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

public class RequestShotListLogic extends LogicTask {

	private ListParams params = (ListParams) getCommonParams();

	public RequestShotListLogic(Context context, Messenger clientMessenger,
			Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	/**
	 * This constructor passes a RemoteCallbackList of listeners to LogicTask in place of the
	 * single Messenger taken by the other constructor.
	 */
	public RequestShotListLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<ShotListResoponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				// This differs from RequestMyShotListLogic only in calling fetchShotPage rather
				// than fetchShotList.
				return NewsDataManager.getInstance(context).getShotManager().fetchShotPage(params);
			}
		});
	}

}
