/*
 * Calls NewsDataManager.addPraiseCount with AddPraiseCountParams inside a ConcurrentTask typed to
 * CommonResponse and built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.AddPraiseCountParams;

import concurrent.ConcurrentTask;

public class AddPraiseCountLogic extends LogicTask {

	
	/**
	 * Package-private, so other classes in this package can read or replace it before the task
	 * runs; call() reads it only at that point. The cast after super() throws ClassCastException
	 * on any other params type.
	 */
	AddPraiseCountParams params = (AddPraiseCountParams) getCommonParams();

	public AddPraiseCountLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
	}

	public AddPraiseCountLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	@Override
	public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).addPraiseCount(params);
			}
		});
	}

}
