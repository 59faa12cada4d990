/*
 * Uploads a video. invokeLogic schedules, through fireConcurrenceTask, a ConcurrentTask that calls
 * the main manager's uploadVideo with the params obtained at construction.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.material.UploadVideoParams;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;

import concurrent.ConcurrentTask;

public class UploadVideoLogic extends LogicTask {

	
	/**
	 * Set from getCommonParams() after the LogicTask constructor; anything other than
	 * UploadVideoParams throws ClassCastException.
	 */
	private UploadVideoParams params = (UploadVideoParams) getCommonParams();

	public UploadVideoLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
	}

	public UploadVideoLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	
	
	@Override
	public void invokeLogic() {
		 this.fireConcurrenceTask(new ConcurrentTask<UploadVideoResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Looks up NewsDataManager with the stored context each time the task runs.
				return NewsDataManager.getInstance(context).getMainManager().uploadVideo(params);
			}
		});
	}

}
