/*
 * Gets recommended news as a NewsContentResult by handing NewsRecommParams to
 * NewsDataManager.getRecommendedNews inside a ConcurrentTask built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.NewsRecommParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

/**
 * 获取党端相关请求类
 */
public class PartyRecommNewsLogic extends LogicTask {
	/**
	 * Package-private and assigned after the LogicTask constructor returns. getCommonParams() must
	 * return a NewsRecommParams or null, otherwise construction throws ClassCastException.
	 */
	NewsRecommParams params = (NewsRecommParams) getCommonParams();

	public PartyRecommNewsLogic(Context context, Messenger messenger,
			Bundle params) {
		super(context, messenger, params);
	}
	
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(PartyRecommNewsLogic.this.context).getRecommendedNews(PartyRecommNewsLogic.this.params);
			}
		});
	}

	/**
	 * Counterpart of the Messenger constructor that hands LogicTask a RemoteCallbackList.
	 */
	public PartyRecommNewsLogic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}

}
