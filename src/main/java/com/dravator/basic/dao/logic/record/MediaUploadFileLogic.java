/*
 * Runs uploadPaipaiFile on NewsDataManager: the constructor casts the common params to
 * UploadFileParams, and invokeLogic wraps the call in a ConcurrentTask built with defaultCallBack
 * and typed for InputFileResponse.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;

import concurrent.ConcurrentTask;

public class MediaUploadFileLogic extends LogicTask {

	private UploadFileParams params;

	public MediaUploadFileLogic(Context context, Messenger callback,
			Bundle data) {
		super(context, callback, data);
		params = (UploadFileParams) getCommonParams();
	}

	public MediaUploadFileLogic(Context context, RemoteCallbackList listeners,
			Bundle data) {
		super(context, listeners, data);
		params = (UploadFileParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<InputFileResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The params field holds whatever the constructor cast; a null result from
				// getCommonParams passes the cast and reaches uploadPaipaiFile as null.
				return NewsDataManager.getInstance(context).uploadPaipaiFile(
						params);
			}
		});
	}
}
