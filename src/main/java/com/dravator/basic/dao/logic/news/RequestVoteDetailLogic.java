/*
 * Fetches vote details. invokeLogic submits a ConcurrentTask typed for VoteDetailResult, whose
 * call() hands the VoteDetailParams from getCommonParams to NewsDataManager.getVoteDetail, and
 * defaultCallBack takes the outcome.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;

import concurrent.ConcurrentTask;

public class RequestVoteDetailLogic extends LogicTask {

	/**
	 * This is assigned after the LogicTask constructor completes. A non-null common params object
	 * of another type makes construction throw ClassCastException.
	 */
	private VoteDetailParams params = (VoteDetailParams) getCommonParams();

	public RequestVoteDetailLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<VoteDetailResult>(
				defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context)
						.getVoteDetail(params);
			}
		});
	}

	public RequestVoteDetailLogic(Context context,
			RemoteCallbackList cbs, Bundle bundle) {
		super(context, cbs, bundle);
	}

}
