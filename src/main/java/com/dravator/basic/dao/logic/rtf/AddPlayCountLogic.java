/*
 * Submits VodIdParams through the subscribe manager's submitVodId: the constructor casts the
 * common params to VodIdParams, and invokeLogic wraps the call in a ConcurrentTask with
 * defaultCallBack, typed for CommonResponse.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.VodIdParams;

import concurrent.ConcurrentTask;

public class AddPlayCountLogic extends LogicTask {

	private VodIdParams params;

	public AddPlayCountLogic(Context context, Messenger callback,
			Bundle data) {
		super(context, callback, data);
		// If the common params are of another class, this throws ClassCastException during
		// construction, before invokeLogic can be called.
		params = (VodIdParams) getCommonParams();
	}

	public AddPlayCountLogic(Context context, RemoteCallbackList listeners,
			Bundle data) {
		super(context, listeners, data);
		params = (VodIdParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getSubscribeManager()
						.submitVodId(params);
			}
		});
	}
}
