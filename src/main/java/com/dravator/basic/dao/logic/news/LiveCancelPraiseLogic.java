/*
 * Issues a praise request for a live item via NewsDataManager.addLivePraiseDirect, reusing
 * LiveAddPraiseParams. It returns a NewsPraiseBean through a ConcurrentTask bound to
 * defaultCallBack.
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

public class LiveCancelPraiseLogic extends LogicTask {

	/**
	 * Shares the LiveAddPraiseParams type with LiveAddPraiseLogic. It is set once the LogicTask
	 * constructor has finished, and a mismatched non-null type fails the cast at construction.
	 */
	private LiveAddPraiseParams params = (LiveAddPraiseParams) getCommonParams();

	public LiveCancelPraiseLogic(Context context, Messenger messenger,
			Bundle params) {
		super(context, messenger, params);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsPraiseBean>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(LiveCancelPraiseLogic.this.context).addLivePraiseDirect(LiveCancelPraiseLogic.this.params);
			}
		});
	}

	public LiveCancelPraiseLogic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}
	

}
