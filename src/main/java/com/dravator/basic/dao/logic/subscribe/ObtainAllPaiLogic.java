/*
 * Calls the follow manager's fetchAllPaiPaiList with ObtainAllPaiParams inside a ConcurrentTask
 * typed with NewsContentResult, with defaultCallBack as its callback. The constructors capture
 * params, and invokeLogic starts the work.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class ObtainAllPaiLogic extends LogicTask {

	private ObtainAllPaiParams params ;
	
	public ObtainAllPaiLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
		// A wrong params type from getCommonParams() throws ClassCastException here. A null is
		// passed through to fetchAllPaiPaiList when the task runs.
		params = (ObtainAllPaiParams) getCommonParams();
	}

	public ObtainAllPaiLogic(Context context, RemoteCallbackList list, Bundle bundle) {
		super(context, list, bundle);
		params = (ObtainAllPaiParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				// The manager is looked up on each call() rather than stored in a field.
				return NewsDataManager.getInstance(context).getFollowManager().fetchAllPaiPaiList(params);
			}

		});
	}

}
