/*
 * Loads the user's bursts: the bundle's common params become MyBurstParams, and invokeLogic queues
 * NewsDataManager.getMyBursts on a ConcurrentTask typed for MyBurstResult.
 */
package com.dravator.basic.dao.logic.burst;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;

import concurrent.ConcurrentTask;

/**
 * 查看我的微爆点
 */
public class RequestMyBurstLogic extends LogicTask {

	private MyBurstParams params;

	/**
	 * The Messenger and RemoteCallbackList constructors differ only in which callback object they
	 * pass to LogicTask; both read params the same way.
	 */
	public RequestMyBurstLogic(Context context, Messenger msgCallback,
			Bundle dataBundle) {
		super(context, msgCallback, dataBundle);
		params = (MyBurstParams) getCommonParams();
	}

	public RequestMyBurstLogic(Context context,
			RemoteCallbackList callBacks, Bundle dataBundle) {
		super(context, callBacks, dataBundle);
		params = (MyBurstParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<MyBurstResult>(defaultCallBack) {
			@Override
			public Object call() {
				// Returned as Object; the ConcurrentTask type argument is the only place
				// MyBurstResult is named.
				return NewsDataManager.getInstance(context).getMyBursts(params);
			}
		});
	}

}
