/*
 * Submits an edit to an answer message off the caller's thread by wrapping the follow manager's
 * editAnswerMessage call in a ConcurrentTask whose result is reported through defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;

import concurrent.ConcurrentTask;

public class EditAnswerMessageLogic extends LogicTask {

	/**
	 * Read after super() has run; if getCommonParams returns null the cast still succeeds and null
	 * is what editAnswerMessage receives.
	 */
	private EditAnswerMessageParams params = (EditAnswerMessageParams) getCommonParams();

	public EditAnswerMessageLogic(Context context, Messenger messenger,
			Bundle extras) {
		super(context, messenger, extras);
	}

	public EditAnswerMessageLogic(Context context, RemoteCallbackList mCallbacks,
			Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

			@Override
			public Object call() {
				// Runs when the task executes, not when it is built.
				return NewsDataManager.getInstance(context).getFollowManager()
						.editAnswerMessage(params);
			}
		});
	}

}
