/*
 * Fetches article text info through NewsDataManager.getArticlesTxtInfo, run inside a
 * ConcurrentTask built with defaultCallBack and typed to GetArticlesTxtInfoResponse, which
 * invokeLogic passes to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;

import concurrent.ConcurrentTask;

public class GetArticlesTxtInfoLogic extends LogicTask {

	
	/**
	 * Initialised after the LogicTask constructor returns. A params type other than
	 * GetArticlesTxtInfoParams makes the cast throw ClassCastException.
	 */
	private GetArticlesTxtInfoParams params = (GetArticlesTxtInfoParams) getCommonParams();

	public GetArticlesTxtInfoLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
	}

	public GetArticlesTxtInfoLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	
	
	@Override
	public void invokeLogic() {
		 this.fireConcurrenceTask(new ConcurrentTask<GetArticlesTxtInfoResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Looks up NewsDataManager with the stored context on each run of the task.
				return NewsDataManager.getInstance(context).getArticlesTxtInfo(params);
			}
		});
	}

}
