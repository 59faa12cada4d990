/*
 * Fetches a shot comment list: the request's ShotCommentListParams go to the shot manager's
 * fetchCommentList within a ConcurrentTask typed for CommentResponse.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;

import concurrent.ConcurrentTask;

public class RequestShotCommentListLogic extends LogicTask {

	/**
	 * This needs ShotCommentListParams, not the ListParams used by RequestMyShotCommentListLogic,
	 * though both produce a CommentResponse.
	 */
	private ShotCommentListParams params = (ShotCommentListParams) getCommonParams();

	public RequestShotCommentListLogic(Context context,
			Messenger clientMessenger, Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public RequestShotCommentListLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	/**
	 * This method is void: the fetched CommentResponse is not returned here but left to the
	 * ConcurrentTask and its defaultCallBack.
	 */
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommentResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getShotManager()
						.fetchCommentList(params);
			}
		});
	}

}
