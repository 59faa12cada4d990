/*
 * Fetches a draw list by passing the task's MyAccountListParams to the media manager's
 * getDrawList, and reports the result through defaultCallBack by wrapping the call in a
 * ConcurrentTask.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.DrawListResponse;

import concurrent.ConcurrentTask;

public class DrawListLogic extends LogicTask {

	/**
	 * Java runs this initializer only after super() returns, so getCommonParams() is called on a
	 * LogicTask that is already constructed; if it returns another type, the cast throws
	 * ClassCastException.
	 */
	private MyAccountListParams params = (MyAccountListParams) getCommonParams();
	
	public DrawListLogic(Context context, Messenger messenger, Bundle msg) {
		super(context, messenger, msg);
	}
	
	public DrawListLogic(Context c, RemoteCallbackList remoteCallback, Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<DrawListResponse>(defaultCallBack) {
			
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMediaManager().getDrawList(params);
			}
		});
	}
}
