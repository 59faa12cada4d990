/*
 * Sends a request via the media manager's finishCast with the task's FinishCastParams, and reports
 * the CommonResponse through defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.FinishCastParams;

import concurrent.ConcurrentTask;

public class FinishCastLogic extends LogicTask {

	/**
	 * Set by a field initializer, which Java runs after super() returns, so getCommonParams() is
	 * called on an already constructed LogicTask; a different params type fails the cast here.
	 */
	private FinishCastParams params = (FinishCastParams) getCommonParams();
	
	public FinishCastLogic(Context context, Messenger messenger, Bundle msg) {
		super(context, messenger, msg);
	}
	
	public FinishCastLogic(Context c, RemoteCallbackList remoteCallback, Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMediaManager().finishCast(params);
			}
		});
	}
}
