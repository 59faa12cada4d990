/*
 * Uploads a burst in the background: the constructor casts the bundle's common params to
 * UploadBurstInfoParams, and invokeLogic queues NewsDataManager.uploadBurstInfo, which receives
 * both the params and the inherited uploadProcessCallback.
 */
package com.dravator.basic.dao.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;

import concurrent.ConcurrentTask;

/**
 * 上传微爆点
 */
public class UploadBurstInfoLogic extends LogicTask {

	private UploadBurstInfoParams params;

	public UploadBurstInfoLogic(Context context, Messenger msgCallback,
			Bundle dataBundle) {
		super(context, msgCallback, dataBundle);
		params = (UploadBurstInfoParams) getCommonParams();
	}

	public UploadBurstInfoLogic(Context context,
			RemoteCallbackList callBacks, Bundle dataBundle) {
		super(context, callBacks, dataBundle);
		params = (UploadBurstInfoParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// uploadProcessCallback is read when call runs, not when the task is built, so the
				// manager gets whatever the field holds at that moment.
				return NewsDataManager.getInstance(context).uploadBurstInfo(
						params, uploadProcessCallback);
			}
		});
	}

}
