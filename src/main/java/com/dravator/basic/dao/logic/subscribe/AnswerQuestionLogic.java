/*
 * Answers a question: the request's AnswerQuestionParams are handed to the follow manager's
 * answerQuestion inside a ConcurrentTask typed for InputQuestionResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;

import concurrent.ConcurrentTask;

public class AnswerQuestionLogic extends LogicTask {

	/**
	 * This is set during construction after super(...) runs. A null stays null here and only
	 * reaches answerQuestion when the task calls it.
	 */
	private AnswerQuestionParams params = (AnswerQuestionParams) getCommonParams();

	public AnswerQuestionLogic(Context context, Messenger clientMessenger,
			Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public AnswerQuestionLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<InputQuestionResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// This mirrors AnswerMessageLogic except for the params class and the
				// answerQuestion call.
				return NewsDataManager.getInstance(context).getFollowManager().answerQuestion(params);
			}
		});
	}

}
