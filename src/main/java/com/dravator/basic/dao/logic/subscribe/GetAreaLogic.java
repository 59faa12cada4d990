/*
 * Loads the area list asynchronously by running the follow manager's argument-free fetchAreaList
 * inside a ConcurrentTask whose result goes to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;

import concurrent.ConcurrentTask;

/**
 * Unlike its sibling tasks it keeps no params field, so nothing from the extras is read in this
 * class.
 */
public class GetAreaLogic extends LogicTask {
	public GetAreaLogic(Context context, Messenger messenger, Bundle extras) {
		super(context, messenger, extras);
	}

	/**
	 * Same task, but LogicTask is given a RemoteCallbackList rather than a Messenger.
	 */
	public GetAreaLogic(Context context, RemoteCallbackList mCallbacks,
			Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<AreaListBean>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.fetchAreaList();
			}
		});
	}

}
