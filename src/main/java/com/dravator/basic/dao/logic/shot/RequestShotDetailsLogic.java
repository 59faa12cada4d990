/*
 * Fetches a shot's details, passing the request's ShotDetailsParams to the shot manager's
 * fetchShotDetails in a ConcurrentTask typed for ShotBean.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.response.shot.ShotBean;

import concurrent.ConcurrentTask;

public class RequestShotDetailsLogic extends LogicTask {

	private ShotDetailsParams params = (ShotDetailsParams) getCommonParams();

	public RequestShotDetailsLogic(Context context, Messenger clientMessenger,
			Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public RequestShotDetailsLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		// The task is typed for a single ShotBean, not a list response, though call() itself still
		// returns Object.
		fireConcurrenceTask(new ConcurrentTask<ShotBean>(defaultCallBack) {
			@Override
			public Object call() {
				// getInstance receives the inherited context field, and the params are passed
				// exactly as cast at construction.
				return NewsDataManager.getInstance(context).getShotManager()
						.fetchShotDetails(params);
			}
		});
	}

}
