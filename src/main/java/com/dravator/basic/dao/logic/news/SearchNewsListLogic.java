/*
 * Runs a news search. invokeLogic submits a ConcurrentTask whose call() passes the
 * SearchNewsParams cast from getCommonParams to NewsDataManager.searchNews, and defaultCallBack
 * receives the NewsContentResult. The two constructors differ only in whether LogicTask gets a
 * Messenger or a RemoteCallbackList.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.SearchNewsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class SearchNewsListLogic extends LogicTask {

	/**
	 * The reference is cached when the instance is built, so call() uses it rather than calling
	 * getCommonParams again.
	 */
	private SearchNewsParams params = (SearchNewsParams) getCommonParams();

	public SearchNewsListLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).searchNews(params);
			}
		});
	}

	public SearchNewsListLogic(Context context, RemoteCallbackList cbs, Bundle bundle) {
		super(context, cbs, bundle);
	}

}
