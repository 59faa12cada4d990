/*
 * Looks up a media item by its code on a background task, passing the cast params to
 * fetchMediaByMediaCode and routing the MediaBean-typed result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import concurrent.ConcurrentTask;

public class GetMediaInfoByCodeLogic extends LogicTask {

	/**
	 * Field initializers run after super(), so LogicTask has already received the extras when
	 * getCommonParams is called.
	 */
	private GetMediaInfoByCodeParams params = (GetMediaInfoByCodeParams) getCommonParams();

	public GetMediaInfoByCodeLogic(Context context, Messenger messenger,
			Bundle extras) {
		super(context, messenger, extras);
	}

	public GetMediaInfoByCodeLogic(Context context,
			RemoteCallbackList mCallbacks, Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<MediaBean>(defaultCallBack) {

			@Override
			public Object call() {
				// Same result type as GetMediaInfoLogic, but a different params class and manager
				// method.
				return NewsDataManager.getInstance(context).getFollowManager()
						.fetchMediaByMediaCode(params);
			}
		});
	}

}
