/*
 * Fetches the download page from the media manager and hands the GetDownloadPageResult to
 * defaultCallBack; the request takes no parameters.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;

import concurrent.ConcurrentTask;

public class GetDownloadPageLogic extends LogicTask {

	
	/**
	 * There is no params field, so nothing from getCommonParams() is cast or used; both
	 * constructors pass the Bundle straight to LogicTask.
	 */
	public GetDownloadPageLogic(Context context, Messenger messenger, Bundle msg) {
		super(context, messenger, msg);
	}
	
	public GetDownloadPageLogic(Context c, RemoteCallbackList remoteCallback, Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<GetDownloadPageResult>(defaultCallBack) {
			
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMediaManager().getDownloadPage();
			}
		});
	}
}
