/*
 * Sends a request through the media manager's liveTopUp with the task's LiveTopUpParams, and
 * reports the PayResponse via defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.LiveTopUpParams;
import com.dravator.basic.dao.model.response.user.PayResponse;

import concurrent.ConcurrentTask;

public class LiveTopUpLogic extends LogicTask {

	private LiveTopUpParams params = (LiveTopUpParams) getCommonParams();

	public LiveTopUpLogic(Context context, Messenger messenger, Bundle msg) {
		super(context, messenger, msg);
	}

	/**
	 * Forwards to the LogicTask constructor that takes a RemoteCallbackList in place of a
	 * Messenger; nothing else differs from the first constructor.
	 */
	public LiveTopUpLogic(Context c, RemoteCallbackList remoteCallback,
			Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<PayResponse>(defaultCallBack) {

			@Override
			public Object call() {
				// NewsDataManager.getInstance is called each time call() runs, using the inherited
				// context field.
				return NewsDataManager.getInstance(context).getMediaManager()
						.liveTopUp(params);
			}
		});
	}
}
