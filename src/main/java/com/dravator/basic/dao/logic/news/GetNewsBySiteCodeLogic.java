/*
 * Fetches news for a site code as a NewsContentResult. The GetNewsBySiteCodeParams taken from
 * getCommonParams() go to NewsDataManager.getNewsBySiteCode inside a ConcurrentTask tied to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class GetNewsBySiteCodeLogic extends LogicTask {

	private GetNewsBySiteCodeParams params = (GetNewsBySiteCodeParams) getCommonParams();
	public GetNewsBySiteCodeLogic(Context context, Messenger messenger,
			Bundle params) {
		super(context, messenger, params);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// getInstance is looked up on each call() with the task's context rather than held
				// in a field.
				return NewsDataManager.getInstance(GetNewsBySiteCodeLogic.this.context).getNewsBySiteCode(GetNewsBySiteCodeLogic.this.params);
			}
		});
	}

	/**
	 * Same setup as the Messenger constructor, but it hands LogicTask a RemoteCallbackList.
	 */
	public GetNewsBySiteCodeLogic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}

}
