/*
 * Fetches a comment list through the shot manager's fetchShotComments, using the request's
 * ListParams, inside a ConcurrentTask typed for CommentResponse.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;

import concurrent.ConcurrentTask;

public class RequestMyShotCommentListLogic extends LogicTask {

	private ListParams params = (ListParams) getCommonParams();

	/**
	 * The two constructors differ only in the reply channel given to LogicTask: a single client
	 * Messenger or a RemoteCallbackList of listeners.
	 */
	public RequestMyShotCommentListLogic(Context context,
			Messenger clientMessenger, Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public RequestMyShotCommentListLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommentResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// This class shares ListParams with the shot list logics but calls
				// fetchShotComments, not fetchShotList.
				return NewsDataManager.getInstance(context).getShotManager()
						.fetchShotComments(params);
			}
		});
	}

}
