/*
 * Fetches an ImAddr: the constructor casts the common params to LiveImAddrParams, and invokeLogic
 * runs the subscribe manager's fetchImAddr in a ConcurrentTask tied to defaultCallBack, typed for
 * ALImAddrResponse.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;

import concurrent.ConcurrentTask;

public class GetRftImAddrLogic extends LogicTask{

	/**
	 * This field is package-private rather than private, unlike most of these classes, so other
	 * classes in this package can read or replace it before call() reads it.
	 */
	LiveImAddrParams params;

	public GetRftImAddrLogic(Context context, Messenger callback, Bundle data) {
		super(context, callback, data);
		params = (LiveImAddrParams) getCommonParams();
	}

	public GetRftImAddrLogic(Context context, RemoteCallbackList listeners,
							 Bundle data) {
		super(context, listeners, data);
		params = (LiveImAddrParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<ALImAddrResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getSubscribeManager().fetchImAddr(params);
			}
		});
	}
}
