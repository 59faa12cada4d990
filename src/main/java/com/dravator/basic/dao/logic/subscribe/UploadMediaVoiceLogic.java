/*
 * Uploads a question file through the follow manager. Both constructors keep the common params as
 * InputQuestionUploadFileParams. invokeLogic submits a ConcurrentTask typed for
 * InputQuestionResponse that calls submitQuestionFile and reports the result to defaultCallBack.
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

public class UploadMediaVoiceLogic extends LogicTask {
	
	/**
	 * Must be set by whichever constructor runs, because call passes it straight to
	 * submitQuestionFile.
	 */
	private InputQuestionUploadFileParams params;
	
	public UploadMediaVoiceLogic(Context context, Messenger messenger,
			Bundle commonParams) {
		super(context, messenger, commonParams);
		params = (InputQuestionUploadFileParams)getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<InputQuestionResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The data manager is resolved from context at call time, not captured at
				// construction.
				return NewsDataManager.getInstance(context).getFollowManager().submitQuestionFile(params);
			}

		});
	}

	public UploadMediaVoiceLogic(Context context, RemoteCallbackList list,
			Bundle commonParams) {
		super(context, list, commonParams);
		params = (InputQuestionUploadFileParams)getCommonParams();
	}

}
