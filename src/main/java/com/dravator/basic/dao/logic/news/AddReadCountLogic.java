/*
 * Calls NewsDataManager.addReadCount with AddReadCountParams inside a ConcurrentTask typed to
 * CommonResponse. invokeLogic returns after handing the task to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;

import concurrent.ConcurrentTask;

public class AddReadCountLogic extends LogicTask {

	/**
	 * Assigned after super() completes; getCommonParams() must yield AddReadCountParams or the
	 * cast throws ClassCastException.
	 */
	private AddReadCountParams params = (AddReadCountParams) getCommonParams();

	/**
	 * Both constructors forward to LogicTask unchanged, one with a Messenger and one with a
	 * RemoteCallbackList.
	 */
	public AddReadCountLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
	}

	public AddReadCountLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	
	
	@Override
	public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).addReadCount(params);
			}
		});

	}

}
