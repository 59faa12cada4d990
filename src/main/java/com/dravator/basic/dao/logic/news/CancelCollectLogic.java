/*
 * Cancels a collect entry by calling NewsDataManager.cancelCollect with CancelCollectParams in a
 * ConcurrentTask typed to CommonResponse and built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;

import concurrent.ConcurrentTask;

public class CancelCollectLogic extends LogicTask {

	
	/**
	 * Cast right after the LogicTask constructor; any other params class throws ClassCastException
	 * during construction.
	 */
	private CancelCollectParams params = (CancelCollectParams) getCommonParams();

	public CancelCollectLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
	}

	public CancelCollectLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	
	
	@Override
	public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// params is read at the moment the task executes, not when invokeLogic is called.
				return NewsDataManager.getInstance(context).cancelCollect(params);
			}
		});

	}

}
