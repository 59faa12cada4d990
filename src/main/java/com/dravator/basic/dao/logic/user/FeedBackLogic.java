/*
 * Submits feedback through the media manager with the task's FeedBackParams and reports the
 * CommonResponse via defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.FeedBackParams;

import concurrent.ConcurrentTask;

public class FeedBackLogic extends LogicTask {

	private FeedBackParams params = (FeedBackParams) getCommonParams();
	
	public FeedBackLogic(Context context, Messenger messenger, Bundle msg) {
		super(context, messenger, msg);
	}
	
	public FeedBackLogic(Context c, RemoteCallbackList remoteCallback, Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			
			@Override
			public Object call() {
				// Besides params, feedBack receives the inherited uploadProcessCallback; both
				// fields are read when call() runs, not when invokeLogic is called, so later
				// changes to either are seen.
				return NewsDataManager.getInstance(context).getMediaManager().feedBack(
						params, uploadProcessCallback);
			}
		});
	}
}
