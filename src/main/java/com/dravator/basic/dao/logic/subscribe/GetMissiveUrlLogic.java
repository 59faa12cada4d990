/*
 * Requests a missive URL on a background task: a ConcurrentTask calls fetchMissiveUrl with the
 * cast params and passes the GetMissiveUrlResponse-typed result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;

import concurrent.ConcurrentTask;

public class GetMissiveUrlLogic extends LogicTask {

	/**
	 * Uses the generic CommonParams type from the subscribe params package; the cast runs after
	 * LogicTask's constructor and throws ClassCastException for an unrelated type.
	 */
	private CommonParams params = (CommonParams) getCommonParams();

	public GetMissiveUrlLogic(Context context, Messenger messenger,
			Bundle extras) {
		super(context, messenger, extras);
	}

	/**
	 * Variant that hands LogicTask a RemoteCallbackList instead of a Messenger.
	 */
	public GetMissiveUrlLogic(Context context, RemoteCallbackList mCallbacks,
			Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<GetMissiveUrlResponse>(
				defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.fetchMissiveUrl(params);
			}
		});
	}

}
