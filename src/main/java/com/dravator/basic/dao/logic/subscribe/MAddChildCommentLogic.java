/*
 * Adds a child comment asynchronously: invokeLogic fires a ConcurrentTask that calls
 * addChildComment on the follow manager and hands the AddMCommentResponse-typed result to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;

import concurrent.ConcurrentTask;

public class MAddChildCommentLogic extends LogicTask {

	/**
	 * Computed after LogicTask's constructor, once per instance; the cast fails with
	 * ClassCastException if the params are not MAddChildCommentParams.
	 */
	private MAddChildCommentParams params = (MAddChildCommentParams) getCommonParams();

	public MAddChildCommentLogic(Context context, Messenger messenger,
			Bundle extras) {
		super(context, messenger, extras);
	}

	public MAddChildCommentLogic(Context context, RemoteCallbackList mCallbacks,
			Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		// The type argument names the expected response; call itself returns Object.
		fireConcurrenceTask(new ConcurrentTask<AddMCommentResponse>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager().addChildComment(params);
			}
		});
	}

}
