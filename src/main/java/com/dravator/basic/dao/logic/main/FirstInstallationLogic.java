/*
 * Reports a first installation. The params object comes out of the bundle as a Parcelable under
 * "logic_param_key", and invokeLogic fires a ConcurrentTask that calls reportFirstInstallation on
 * NewsDataManager directly rather than on its live manager.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.main.FirstInstallationParams;

import concurrent.ConcurrentTask;

public class FirstInstallationLogic extends LogicTask {
	
	private FirstInstallationParams params;

	public FirstInstallationLogic(Context context, Messenger messager,
			Bundle params) {
		super(context, messager, params);
		// The cast throws ClassCastException if the stored Parcelable is another type, and a
		// missing entry leaves params null, which is passed on as is.
		this.params = (FirstInstallationParams)params.getParcelable("logic_param_key");
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).reportFirstInstallation(params);
			}
		});

	}

	public FirstInstallationLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
		this.params = (FirstInstallationParams)bundle.getParcelable("logic_param_key");
	}

}
