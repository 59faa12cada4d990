/*
 * Fetches child comments. MQueryChildCommentsParams read at construction are passed to
 * fetchChildComments inside a ConcurrentTask typed with MNewsCommentListResponse, with
 * defaultCallBack as its callback.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;

import concurrent.ConcurrentTask;

public class MQueryChildCommentsLogic extends LogicTask {

	/**
	 * Set once by whichever constructor runs and only read by the task's call(), so it holds the
	 * constructor's result before invokeLogic is called.
	 */
	private MQueryChildCommentsParams params;

	public MQueryChildCommentsLogic(Context context, Messenger messenger,
									Bundle bundle) {
		super(context, messenger, bundle);
		params = (MQueryChildCommentsParams) getCommonParams();
	}

	public MQueryChildCommentsLogic(Context context, RemoteCallbackList list,
									Bundle bundle) {
		super(context, list, bundle);
		params = (MQueryChildCommentsParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		// Uses the same MNewsCommentListResponse type argument as MQueryCommentsLogic.
		fireConcurrenceTask(new ConcurrentTask<MNewsCommentListResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.fetchChildComments(params);
			}

		});
	}

}
