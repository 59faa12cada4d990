/*
 * Sends an answer request. Both constructors cast the common params to AnswerParams. invokeLogic
 * fires a ConcurrentTask typed for AnswerResponse that calls submitAnswer on the follow manager
 * and hands the result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.AnswerParams;
import com.dravator.basic.dao.model.response.subscribe.AnswerResponse;

import concurrent.ConcurrentTask;

public class VAnswerListByUserLogic extends LogicTask {

	private AnswerParams params;

	public VAnswerListByUserLogic(Context context, Messenger messenger,
			Bundle commonParams) {
		super(context, messenger, commonParams);
		// Any other params type makes this cast throw ClassCastException during construction.
		params = (AnswerParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<AnswerResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Despite the class name, the call made here is submitAnswer.
				return NewsDataManager.getInstance(context).getFollowManager().submitAnswer(params);
			}

		});
	}

	public VAnswerListByUserLogic(Context context, RemoteCallbackList list,
			Bundle commonParams) {
		super(context, list, commonParams);
		params = (AnswerParams) getCommonParams();
	}

}
