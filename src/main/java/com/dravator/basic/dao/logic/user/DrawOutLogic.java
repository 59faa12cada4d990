/*
 * Sends a request through the media manager's drawOut with the task's DrawOutParams and reports
 * the CommonResponse result via defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.DrawOutParams;

import concurrent.ConcurrentTask;

public class DrawOutLogic extends LogicTask {

	private DrawOutParams params = (DrawOutParams) getCommonParams();
	
	public DrawOutLogic(Context context, Messenger messenger, Bundle msg) {
		super(context, messenger, msg);
	}
	
	public DrawOutLogic(Context c, RemoteCallbackList remoteCallback, Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		// invokeLogic makes no request itself; drawOut runs only when call() is invoked on the
		// task handed to fireConcurrenceTask, and params is read at that moment.
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMediaManager().drawOut(params);
			}
		});
	}
}
