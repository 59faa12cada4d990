/*
 * Submits material via the main manager's submitMaterial, run inside a ConcurrentTask typed to
 * CommonResponse2 and built with defaultCallBack, which invokeLogic hands to fireConcurrenceTask.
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

public class UploadMaterialLogic extends LogicTask {

	
	/**
	 * Cast from getCommonParams() as soon as the super constructor finishes. A caller must supply
	 * UploadMaterialParams, or the cast throws ClassCastException.
	 */
	private UploadMaterialParams params = (UploadMaterialParams) getCommonParams();

	public UploadMaterialLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
	}

	public UploadMaterialLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	
	
	@Override
	public void invokeLogic() {
		 this.fireConcurrenceTask(new ConcurrentTask<CommonResponse2>(defaultCallBack) {
			@Override
			public Object call() {
				// Reads the field when the task runs, not when invokeLogic is called.
				return NewsDataManager.getInstance(context).getMainManager().submitMaterial(params);
			}
		});
	}

}
