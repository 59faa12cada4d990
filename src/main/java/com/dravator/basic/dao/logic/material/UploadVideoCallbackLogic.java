/*
 * Runs the main manager's uploadVideoCallback2 with UploadVideoCallbackParams inside a
 * ConcurrentTask built with defaultCallBack and typed to UploadVideoCallbackResponse, started by
 * fireConcurrenceTask from invokeLogic.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.material.UploadVideoCallbackParams;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;

import concurrent.ConcurrentTask;

public class UploadVideoCallbackLogic extends LogicTask {
 
	
	/**
	 * Initialised once per instance after super() returns, so a later invokeLogic reuses this same
	 * object. A non-matching params type throws ClassCastException at construction.
	 */
	private UploadVideoCallbackParams params = (UploadVideoCallbackParams) getCommonParams();

	public UploadVideoCallbackLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
	}

	public UploadVideoCallbackLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	
	@Override
	public void invokeLogic() {
		 this.fireConcurrenceTask(new ConcurrentTask<UploadVideoCallbackResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMainManager().uploadVideoCallback2(params);
			}
		});
	}

}
