/*
 * Fetches a media comment list. RequestMCommentListParams captured at construction are passed to
 * fetchMediaCommentList on the shared NewsDataManager instance, inside a ConcurrentTask whose
 * callback is defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.RequestMCommentListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;

import concurrent.ConcurrentTask;

public class MCommentListLogic extends LogicTask {

	private RequestMCommentListParams params;

	/**
	 * The two constructors differ only in the reply channel given to LogicTask, either a single
	 * Messenger or a RemoteCallbackList, and both read params the same way.
	 */
	public MCommentListLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
		params = (RequestMCommentListParams) getCommonParams();
	}

	public MCommentListLogic(Context context, RemoteCallbackList list,
							 Bundle bundle) {
		super(context, list, bundle);
		params = (RequestMCommentListParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<MediaCommentResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.fetchMediaCommentList(params);
			}

		});
	}

}
