/*
 * Calls the main manager's uploadShotToActivity2 inside a ConcurrentTask built with
 * defaultCallBack and typed to CommonResponse2. It takes the same UploadMaterialParams type as
 * material submission but uses a different manager call.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;

import concurrent.ConcurrentTask;

public class UploadShotToActivityLogic extends LogicTask {

	
	/**
	 * Cast right after the LogicTask constructor; a wrong params class throws ClassCastException
	 * here.
	 */
	private UploadMaterialParams params = (UploadMaterialParams) getCommonParams();

	public UploadShotToActivityLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
	}

	public UploadShotToActivityLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	
	
	@Override
	public void invokeLogic() {
		 this.fireConcurrenceTask(new ConcurrentTask<CommonResponse2>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMainManager().uploadShotToActivity2(params);
			}
		});
	}

}
