/*
 * Answers a message by passing the request's AnswerMessageParams to the follow manager's
 * answerMessage in a ConcurrentTask typed for InputQuestionResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.AnswerMessageParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;

import concurrent.ConcurrentTask;

public class AnswerMessageLogic extends LogicTask {

	private AnswerMessageParams params = (AnswerMessageParams) getCommonParams();

	public AnswerMessageLogic(Context context, Messenger clientMessenger,
			Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public AnswerMessageLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		// AnswerQuestionLogic and CreateQuestionLogic use the same result type,
		// InputQuestionResponse.
		fireConcurrenceTask(new ConcurrentTask<InputQuestionResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The follow manager is looked up through NewsDataManager.getInstance(context)
				// each time call() runs, not cached in a field.
				return NewsDataManager.getInstance(context).getFollowManager().answerMessage(params);
			}
		});
	}

}
