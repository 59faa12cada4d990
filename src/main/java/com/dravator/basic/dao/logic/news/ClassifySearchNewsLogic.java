/*
 * Searches news by classification. invokeLogic hands fireConcurrenceTask a ConcurrentTask that
 * calls NewsDataManager.searchNewsByClassify with ClassifySearchNewsParam and is typed to
 * NewsContentResult.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class ClassifySearchNewsLogic extends LogicTask {

	/**
	 * Set after super() from getCommonParams(); a params object of another class throws
	 * ClassCastException while this object is built.
	 */
	private ClassifySearchNewsParam params = (ClassifySearchNewsParam) getCommonParams();

	/**
	 * The constructors differ only in the Messenger or RemoteCallbackList handed to LogicTask.
	 */
	public ClassifySearchNewsLogic(Context context, Messenger messenger,
			Bundle data) {
		super(context, messenger, data);
	}

	public ClassifySearchNewsLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	
	
	@Override
	public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).searchNewsByClassify(params);
			}
		});

	}

}
