/*
 * Runs uploadPaipaiMedia: the constructor casts the common params to UploadFileParams, and
 * invokeLogic calls NewsDataManager.uploadPaipaiMedia with them in a ConcurrentTask tied to
 * defaultCallBack and typed for MediaUploadResponse.
 */
package com.dravator.basic.dao.logic.record;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;

import concurrent.ConcurrentTask;

public class MediaLoadLogic extends LogicTask {

	/**
	 * MediaUploadFileLogic uses the same UploadFileParams type but sends it to uploadPaipaiFile,
	 * so the class chosen, not the params, decides which upload call runs.
	 */
	private UploadFileParams params;

	public MediaLoadLogic(Context context, Messenger callback,
			Bundle data) {
		super(context, callback, data);
		params = (UploadFileParams) getCommonParams();
	}

	public MediaLoadLogic(Context context, RemoteCallbackList listeners,
			Bundle data) {
		super(context, listeners, data);
		params = (UploadFileParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<MediaUploadResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).uploadPaipaiMedia(
						params);
			}
		});
	}
}
