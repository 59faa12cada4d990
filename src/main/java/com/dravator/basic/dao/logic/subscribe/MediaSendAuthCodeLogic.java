/*
 * Calls the follow manager's sendAuthCodeForMedia with MediaSendAuthCodeParams inside a
 * ConcurrentTask typed with GetMissiveUrlResponse, with defaultCallBack as its callback. Each
 * invokeLogic call builds a new ConcurrentTask over the same stored params.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaSendAuthCodeParams;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;

import concurrent.ConcurrentTask;

/**
 * 发送验证码
 */
public class MediaSendAuthCodeLogic extends LogicTask {

	private MediaSendAuthCodeParams params;

	public MediaSendAuthCodeLogic(Context context, Messenger messenger,
								  Bundle bundle) {
		super(context, messenger, bundle);
		// If getCommonParams() returns another type, the cast throws ClassCastException. A null
		// passes and is sent on to sendAuthCodeForMedia.
		params = (MediaSendAuthCodeParams) getCommonParams();
	}

	public MediaSendAuthCodeLogic(Context context, RemoteCallbackList list,
								  Bundle bundle) {
		super(context, list, bundle);
		params = (MediaSendAuthCodeParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<GetMissiveUrlResponse>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.sendAuthCodeForMedia(params);
			}

		});
	}

}
