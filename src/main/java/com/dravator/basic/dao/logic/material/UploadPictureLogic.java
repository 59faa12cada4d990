/*
 * Uploads a picture by handing UploadPictureParams to the main manager's uploadPicture inside a
 * ConcurrentTask built with defaultCallBack. The task's type argument names UploadPictureResponse
 * as the expected result.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.material.UploadPictureParams;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;

import concurrent.ConcurrentTask;

public class UploadPictureLogic extends LogicTask {

	
	/**
	 * Assigned after super() returns. A params object of any other class makes this cast fail with
	 * ClassCastException during construction.
	 */
	private UploadPictureParams params = (UploadPictureParams) getCommonParams();

	public UploadPictureLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
	}

	public UploadPictureLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	
	
	@Override
	public void invokeLogic() {
		 this.fireConcurrenceTask(new ConcurrentTask<UploadPictureResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMainManager().uploadPicture(params);
			}
		});
	}

}
