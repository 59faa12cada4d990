/*
 * Adds a collect entry by calling NewsDataManager's own addCollect, not the main manager, inside a
 * ConcurrentTask built with defaultCallBack and typed to NewsCollectBean.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;

import concurrent.ConcurrentTask;

public class AddCollectLogic extends LogicTask {

	
	/**
	 * Cast after super() completes; a params object of another class makes construction fail with
	 * ClassCastException.
	 */
	private AddCollectParams params = (AddCollectParams) getCommonParams();

	public AddCollectLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
	}

	public AddCollectLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	
	
	@Override
	public void invokeLogic() {
		 this.fireConcurrenceTask(new ConcurrentTask<NewsCollectBean>(defaultCallBack) {
			@Override
			public Object call() {
				// call() returns Object, so NewsCollectBean in the type argument is not checked by
				// this method.
				return NewsDataManager.getInstance(context).addCollect(params);
			}
		});
	}

}
