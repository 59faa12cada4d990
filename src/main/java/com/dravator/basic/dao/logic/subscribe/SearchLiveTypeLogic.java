/*
 * Searches by live type. The constructors keep the common params as SearchLiveTypeParams.
 * invokeLogic fires a ConcurrentTask typed for NewsContentResult whose result is reported to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class SearchLiveTypeLogic extends LogicTask {

	private SearchLiveTypeParams params;
	
	public SearchLiveTypeLogic(Context context, Messenger messenger,
			Bundle commonParams) {
		super(context, messenger, commonParams);
		// A common-params object of another type makes this cast throw ClassCastException during
		// construction.
		params = (SearchLiveTypeParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				// Unlike the other tasks here, this calls searchLiveType on NewsDataManager itself
				// rather than through getFollowManager, so moving it onto the follow manager would
				// change which object serves the request.
				return NewsDataManager.getInstance(context).searchLiveType(params);
			}

		});
	}

	public SearchLiveTypeLogic(Context context, RemoteCallbackList list,
			Bundle commonParams) {
		super(context, list, commonParams);
		params = (SearchLiveTypeParams) getCommonParams();
	}

}
