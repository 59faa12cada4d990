/*
 * Sends a live praise request: LiveAddPraiseParams go to NewsDataManager.addLivePraise inside a
 * ConcurrentTask created with defaultCallBack, and call() returns the resulting NewsPraiseBean.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

import concurrent.ConcurrentTask;

public class LiveAddPraiseLogic extends LogicTask {

	/**
	 * Populated after the superclass constructor runs; the cast admits only LiveAddPraiseParams or
	 * null.
	 */
	private LiveAddPraiseParams params = (LiveAddPraiseParams) getCommonParams();
	
	public LiveAddPraiseLogic(Context context, Messenger messenger,
			Bundle params) {
		super(context, messenger, params);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsPraiseBean>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(LiveAddPraiseLogic.this.context).addLivePraise(LiveAddPraiseLogic.this.params);
			}
		});
	}

	/**
	 * RemoteCallbackList counterpart of the Messenger constructor.
	 */
	public LiveAddPraiseLogic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}

}
