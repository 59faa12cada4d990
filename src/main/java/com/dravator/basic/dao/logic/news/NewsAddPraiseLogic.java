/*
 * Calls NewsDataManager.addNewsPraise with NewsAddPraiseParams and yields a NewsPraiseBean. The
 * call is wrapped in a ConcurrentTask handed to fireConcurrenceTask together with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

import concurrent.ConcurrentTask;

public class NewsAddPraiseLogic extends LogicTask {

	/**
	 * Evaluated after super() returns; getCommonParams() must produce a NewsAddPraiseParams or
	 * null for the cast to succeed.
	 */
	private NewsAddPraiseParams params = (NewsAddPraiseParams) getCommonParams();
	
	public NewsAddPraiseLogic(Context context, Messenger messenger,
			Bundle params) {
		super(context, messenger, params);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsPraiseBean>(defaultCallBack) {
			@Override
			public Object call() {
				// call() runs within the anonymous task, so context and params are reached through
				// NewsAddPraiseLogic.this.
				return NewsDataManager.getInstance(NewsAddPraiseLogic.this.context).addNewsPraise(NewsAddPraiseLogic.this.params);
			}
		});
	}

	public NewsAddPraiseLogic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}

}
