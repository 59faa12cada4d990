/*
 * Submits a question file upload asynchronously: a ConcurrentTask passes the cast params to
 * submitInputQuestionFile and defaultCallBack receives the InputQuestionResponse-typed result.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;

import concurrent.ConcurrentTask;

public class InputQuestionUploadFileLogic extends LogicTask {

	/**
	 * Assigned after LogicTask's constructor has received the extras; a null from getCommonParams
	 * is passed on as null.
	 */
	private InputQuestionUploadFileParams params = (InputQuestionUploadFileParams) getCommonParams();

	public InputQuestionUploadFileLogic(Context context, Messenger messenger,
			Bundle extras) {
		super(context, messenger, extras);
	}

	/**
	 * Differs from the other constructor only in passing a RemoteCallbackList to LogicTask instead
	 * of a Messenger.
	 */
	public InputQuestionUploadFileLogic(Context context, RemoteCallbackList mCallbacks,
			Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<InputQuestionResponse>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager().submitInputQuestionFile(params);
			}
		});
	}

}
