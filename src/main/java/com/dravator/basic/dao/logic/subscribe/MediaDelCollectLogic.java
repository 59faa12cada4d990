/*
 * Calls removeMediaCollect with MediaAddCollectParams in a ConcurrentTask that has defaultCallBack
 * as its callback. It mirrors MediaAddCollectLogic with the same params and NewsCollectBean types.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;

import concurrent.ConcurrentTask;

public class MediaDelCollectLogic extends LogicTask {

	/**
	 * Typed as MediaAddCollectParams, the same type the add task uses, so that type must be
	 * supplied here too or the constructor cast fails.
	 */
	private MediaAddCollectParams params;

	public MediaDelCollectLogic(Context context, Messenger messenger,
								Bundle bundle) {
		super(context, messenger, bundle);
		params = (MediaAddCollectParams) getCommonParams();
	}

	public MediaDelCollectLogic(Context context, RemoteCallbackList list,
								Bundle bundle) {
		super(context, list, bundle);
		params = (MediaAddCollectParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsCollectBean>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.removeMediaCollect(params);
			}

		});
	}

}
