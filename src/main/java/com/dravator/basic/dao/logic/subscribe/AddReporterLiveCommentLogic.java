/*
 * Adds a reporter comment: the request's AddReporterCommentParams go to the follow manager's
 * addReporterComment in a ConcurrentTask typed for CommonResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.AddReporterCommentParams;

import concurrent.ConcurrentTask;

public class AddReporterLiveCommentLogic extends LogicTask {

	/**
	 * The params class lives in the user params package although this logic sits under subscribe.
	 * The cast still must be compatible with whatever getCommonParams() returns.
	 */
	private AddReporterCommentParams params = (AddReporterCommentParams) getCommonParams();

	public AddReporterLiveCommentLogic(Context context, Messenger clientMessenger,
			Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public AddReporterLiveCommentLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The CommonResponse from addReporterComment is returned as-is, with no checks in
				// between.
				return NewsDataManager.getInstance(context).getFollowManager().addReporterComment(params);
			}
		});
	}

}
