/*
 * Sends a generic request through the live manager's requestCommon. A CommonParams object from the
 * inherited getCommonParams is held in a package-private field, and invokeLogic fires a
 * ConcurrentTask with defaultCallBack that passes it on.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;

import concurrent.ConcurrentTask;

public class RequestServerSubscribeLogic extends LogicTask {

	CommonParams params;
	
	public RequestServerSubscribeLogic(Context context, Messenger messager,
			Bundle params) {
		super(context, messager, params);
		// The cast throws ClassCastException when getCommonParams returns another type, and null
		// is kept and passed to requestCommon.
		this.params = (CommonParams) getCommonParams();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLiveManager().requestCommon(params);
			}
		});

	}

	public RequestServerSubscribeLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);	
		// Same assignment as in the Messenger constructor, so both construction paths hold the
		// same kind of params.
		params = (CommonParams) getCommonParams();
	}

}
