/*
 * Uploads a missive file. The constructors cast the common params to UploadMissiveParams.
 * invokeLogic fires a ConcurrentTask typed for GetMissiveUrlResponse that returns
 * uploadMissiveFile's result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;

import concurrent.ConcurrentTask;

public class UploadMissiveLogic extends LogicTask {
	
	/**
	 * Same params type as UploadMediaIconUrlLogic. Only the manager method called differs.
	 */
	private UploadMissiveParams params;
	public UploadMissiveLogic(Context context, Messenger messenger,
			Bundle commonParams) {
		super(context, messenger, commonParams);
		params = (UploadMissiveParams)getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<GetMissiveUrlResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// params is read here when the task runs, so it must already be assigned by a
				// constructor.
				return NewsDataManager.getInstance(context).getFollowManager().uploadMissiveFile(params);
			}

		});
	}

	public UploadMissiveLogic(Context context, RemoteCallbackList list,
			Bundle commonParams) {
		super(context, list, commonParams);
		params = (UploadMissiveParams)getCommonParams();
	}

}
