/*
 * Sends a satisfaction setting through getAlManager on NewsDataManager, using SetSatisfyParams
 * cast from the LogicTask's common params. invokeLogic runs this as a ConcurrentTask reporting to
 * defaultCallBack, and the reply is typed as a plain CommonResponse.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.politics.SetSatisfyParams;

import concurrent.ConcurrentTask;

public class SetSatisfyLogic extends LogicTask {

	/**
	 * Initialised after the LogicTask constructor finishes; the anonymous task reads it only when
	 * call() runs.
	 */
	private SetSatisfyParams params = (SetSatisfyParams) getCommonParams();

	public SetSatisfyLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public SetSatisfyLogic(Context context,
			RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getAlManager()
						.setSatisfy(params);
			}

		});
	}

}
