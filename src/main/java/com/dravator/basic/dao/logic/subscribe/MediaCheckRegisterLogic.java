/*
 * Runs checkMediaRegister on the follow manager with MediaCheckRegisterParams inside a
 * ConcurrentTask typed with CheckRegisterResponse, with defaultCallBack as its callback. The
 * constructors only capture params, and invokeLogic starts the work.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaCheckRegisterParams;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;

import concurrent.ConcurrentTask;

public class MediaCheckRegisterLogic extends LogicTask {

	private MediaCheckRegisterParams params;

	public MediaCheckRegisterLogic(Context context, Messenger messenger,
								   Bundle bundle) {
		super(context, messenger, bundle);
		// ClassCastException is thrown here if getCommonParams() returns another type. A null
		// passes and reaches checkMediaRegister.
		params = (MediaCheckRegisterParams) getCommonParams();
	}

	public MediaCheckRegisterLogic(Context context, RemoteCallbackList list,
								   Bundle bundle) {
		super(context, list, bundle);
		params = (MediaCheckRegisterParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		// call() declares Object, so the compiler does not check checkMediaRegister's result
		// against CheckRegisterResponse.
		fireConcurrenceTask(new ConcurrentTask<CheckRegisterResponse>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.checkMediaRegister(params);
			}

		});
	}

}
