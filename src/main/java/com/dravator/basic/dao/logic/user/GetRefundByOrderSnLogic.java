/*
 * Calls the media manager's getRefundByOrderSn with the task's OrderSnParams, and returns a
 * CashRecordResponse through defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.OrderSnParams;
import com.dravator.basic.dao.model.response.user.CashRecordResponse;

import concurrent.ConcurrentTask;

public class GetRefundByOrderSnLogic extends LogicTask {

	/**
	 * Initialized after the LogicTask constructor runs; if getCommonParams() is not an
	 * OrderSnParams, the cast throws ClassCastException and the object is never built.
	 */
	private OrderSnParams params = (OrderSnParams) getCommonParams();
	
	public GetRefundByOrderSnLogic(Context context, Messenger messenger, Bundle msg) {
		super(context, messenger, msg);
	}
	
	public GetRefundByOrderSnLogic(Context c, RemoteCallbackList remoteCallback, Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CashRecordResponse>(defaultCallBack) {
			
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMediaManager().getRefundByOrderSn(params);
			}
		});
	}
}
