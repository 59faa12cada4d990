/*
 * Calls NewsDataManager.addIntegral with AddIntegralParam inside a ConcurrentTask typed to
 * AddIntegralResponse. invokeLogic only builds and hands off the task, with defaultCallBack passed
 * to its constructor.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.AddIntegralParam;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;

import concurrent.ConcurrentTask;

public class AddIntegralResultLogic extends LogicTask {

	
	/**
	 * Cast after super() returns; throws ClassCastException if getCommonParams() yields another
	 * type.
	 */
	private AddIntegralParam integralParams = (AddIntegralParam) getCommonParams();

	public AddIntegralResultLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
	}

	public AddIntegralResultLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	
	@Override
	public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<AddIntegralResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The field is read when call() executes.
				return NewsDataManager.getInstance(context).addIntegral(integralParams);
			}
		});

	}

}
