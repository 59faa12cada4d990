/*
 * Submits a shot: the request's ShotSubmitParams and the inherited uploadProcessCallback go to the
 * shot manager's submitShot in a ConcurrentTask typed for CommonResponse.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;

import concurrent.ConcurrentTask;

public class UploadShotLogic extends LogicTask {

	private ShotSubmitParams params = (ShotSubmitParams) getCommonParams();

	public UploadShotLogic(Context context, Messenger clientMessenger,
			Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public UploadShotLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Two inherited callbacks are involved here: defaultCallBack is given to the task
				// and uploadProcessCallback to submitShot, so the manager receives a listener of
				// its own alongside the params.
				return NewsDataManager.getInstance(context).getShotManager()
						.submitShot(params,uploadProcessCallback);
			}
		});
	}

}
