/*
 * Edits an answer question asynchronously: invokeLogic fires one ConcurrentTask that forwards the
 * cast params to editAnswerQuestion and lets defaultCallBack handle the outcome.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;

import concurrent.ConcurrentTask;

public class EditAnswerQuestionLogic extends LogicTask {

	/**
	 * The cast ties this task to EditAnswerQuestionParams; extras that produce any other params
	 * type make construction throw ClassCastException.
	 */
	private EditAnswerQuestionParams params = (EditAnswerQuestionParams) getCommonParams();

	public EditAnswerQuestionLogic(Context context, Messenger messenger,
			Bundle extras) {
		super(context, messenger, extras);
	}

	public EditAnswerQuestionLogic(Context context, RemoteCallbackList mCallbacks,
			Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

			@Override
			public Object call() {
				// The anonymous task reads the enclosing context and params fields at call time.
				return NewsDataManager.getInstance(context).getFollowManager()
						.editAnswerQuestion(params);
			}
		});
	}

}
