/*
 * Queries media comments by passing MQueryCommentsParams to queryMediaComments on the follow
 * manager inside a ConcurrentTask with defaultCallBack as its callback. It differs from
 * MQueryChildCommentsLogic only in the params type and the manager method.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;

import concurrent.ConcurrentTask;

public class MQueryCommentsLogic extends LogicTask {

	private MQueryCommentsParams params;

	public MQueryCommentsLogic(Context context, Messenger messenger,
							   Bundle bundle) {
		super(context, messenger, bundle);
		// A wrong params type throws ClassCastException at construction, before any request is
		// made. A null is let through to queryMediaComments.
		params = (MQueryCommentsParams) getCommonParams();
	}

	public MQueryCommentsLogic(Context context, RemoteCallbackList list,
							   Bundle bundle) {
		super(context, list, bundle);
		params = (MQueryCommentsParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<MNewsCommentListResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.queryMediaComments(params);
			}

		});
	}

}
