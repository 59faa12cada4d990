/*
 * Calls NewsDataManager.addShareCount inside a ConcurrentTask typed to CommonResponse. Unlike the
 * other logic classes here, it reads its params straight from the Bundle in each constructor
 * instead of through getCommonParams().
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.AddShareCountParams;

import concurrent.ConcurrentTask;

public class AddShareCountLogic extends LogicTask {

	
	/**
	 * Package-private and left null until a constructor body sets it.
	 */
	AddShareCountParams params ;

	public AddShareCountLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
		// Runs after super(). A null data Bundle throws NullPointerException here, and a missing
		// key leaves params null.
		params = data.getParcelable("logic_param_key");
	}

	public AddShareCountLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
		params = data.getParcelable("logic_param_key");
	}

	@Override
	public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).addShareCount(params);
			}
		});
	}

}
