/*
 * Requests the material list through the main manager. invokeLogic builds a ConcurrentTask bound
 * to defaultCallBack whose call() passes params to getMaterialList, then hands that task to
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.material;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;

import concurrent.ConcurrentTask;

public class GetMaterialListLogic extends LogicTask {

	
	private MaterialListParams params = (MaterialListParams) getCommonParams();

	/**
	 * Both constructors only forward to LogicTask, one with a Messenger and one with a
	 * RemoteCallbackList. params is filled by its initializer right after either super call.
	 */
	public GetMaterialListLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
	}

	public GetMaterialListLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	
	
	@Override
	public void invokeLogic() {
		 this.fireConcurrenceTask(new ConcurrentTask<MaterialListResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMainManager().getMaterialList(params);
			}
		});
	}

}
