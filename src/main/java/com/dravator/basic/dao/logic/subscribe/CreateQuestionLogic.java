/*
 * Creates a question: the request's CreateQuestionParams go to the follow manager's createQuestion
 * inside a ConcurrentTask typed for InputQuestionResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;

import concurrent.ConcurrentTask;

public class CreateQuestionLogic extends LogicTask {

	/**
	 * This is evaluated after super(...) returns for either constructor. A params object of
	 * another class makes construction throw ClassCastException.
	 */
	private CreateQuestionParams params = (CreateQuestionParams) getCommonParams();

	public CreateQuestionLogic(Context context, Messenger clientMessenger,
			Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public CreateQuestionLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<InputQuestionResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Returns whatever createQuestion yields, with no handling of null or failure
				// inside call().
				return NewsDataManager.getInstance(context).getFollowManager().createQuestion(params);
			}
		});
	}

}
