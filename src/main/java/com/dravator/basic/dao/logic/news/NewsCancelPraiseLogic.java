/*
 * Uses NewsAddPraiseParams with NewsDataManager.addNewsPraiseV2 to obtain a NewsPraiseBean. The
 * call is scheduled through fireConcurrenceTask in a ConcurrentTask that carries defaultCallBack.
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

public class NewsCancelPraiseLogic extends LogicTask {

	/**
	 * Same params type as NewsAddPraiseLogic. It is assigned after LogicTask's constructor, and
	 * construction throws ClassCastException if getCommonParams() returns another non-null type.
	 */
	private NewsAddPraiseParams params = (NewsAddPraiseParams) getCommonParams();
	
	public NewsCancelPraiseLogic(Context context, Messenger messenger,
			Bundle params) {
		super(context, messenger, params);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsPraiseBean>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(NewsCancelPraiseLogic.this.context).addNewsPraiseV2(NewsCancelPraiseLogic.this.params);
			}
		});
	}

	/**
	 * Constructor form that accepts a RemoteCallbackList.
	 */
	public NewsCancelPraiseLogic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}

}
