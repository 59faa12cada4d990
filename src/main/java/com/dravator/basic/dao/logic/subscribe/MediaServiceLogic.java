/*
 * Fetches the media service list by passing CommonParams to fetchMediaServiceList inside a
 * ConcurrentTask typed with MediaServiceListResponse, with defaultCallBack as its callback.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;

import concurrent.ConcurrentTask;

public class MediaServiceLogic extends LogicTask {

	/**
	 * Typed as CommonParams, so the cast accepts whatever getCommonParams() returns as long as it
	 * is a CommonParams or a subclass of it.
	 */
	private CommonParams params;

	public MediaServiceLogic(Context context, Messenger messenger,
							 Bundle bundle) {
		super(context, messenger, bundle);
		params = (CommonParams) getCommonParams();
	}

	public MediaServiceLogic(Context context, RemoteCallbackList list,
							 Bundle bundle) {
		super(context, list, bundle);
		params = (CommonParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<MediaServiceListResponse>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.fetchMediaServiceList(params);
			}

		});
	}

}
