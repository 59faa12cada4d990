/*
 * Fetches EPG data: the constructor casts the common params to EPGParams, and invokeLogic runs the
 * subscribe manager's fetchEpg in a ConcurrentTask with defaultCallBack, typed for EPGResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGResult;

import concurrent.ConcurrentTask;

public class RequestEPGLogic extends LogicTask {

	private EPGParams params;

	public RequestEPGLogic(Context context, Messenger callback,
			Bundle data) {
		super(context, callback, data);
		// A null result from getCommonParams passes this cast and reaches fetchEpg as null; a
		// params object of another class throws ClassCastException instead.
		params = (EPGParams) getCommonParams();
	}

	public RequestEPGLogic(Context context, RemoteCallbackList listeners,
			Bundle data) {
		super(context, listeners, data);
		params = (EPGParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<EPGResult>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getSubscribeManager().fetchEpg(
						params);
			}
		});
	}
}
