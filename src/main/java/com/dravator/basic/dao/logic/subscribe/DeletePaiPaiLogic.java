/*
 * Deletes a PaiPai item asynchronously: invokeLogic queues a ConcurrentTask whose call asks the
 * follow manager to deletePaiPai with the cast params, and defaultCallBack receives the
 * CommonResponse-typed result.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;

import concurrent.ConcurrentTask;

public class DeletePaiPaiLogic extends LogicTask {

	private DeletePaiPaiParams params = (DeletePaiPaiParams) getCommonParams();

	/**
	 * The two constructors differ only in the reply channel given to LogicTask: a single
	 * Messenger, or a RemoteCallbackList of registered callbacks.
	 */
	public DeletePaiPaiLogic(Context context, Messenger messenger,
			Bundle extras) {
		super(context, messenger, extras);
	}

	public DeletePaiPaiLogic(Context context, RemoteCallbackList mCallbacks,
			Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.deletePaiPai(params);
			}
		});
	}

}
