/*
 * Adds a media comment by sending the request's AddMediaCommentParams to the follow manager's
 * addMediaComment within a ConcurrentTask typed for CommonResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.AddMediaCommentParams;

import concurrent.ConcurrentTask;

public class AddMCommentLogic extends LogicTask {

	/**
	 * This is evaluated right after super(...) returns, so the cast applies to what
	 * getCommonParams() gives once LogicTask is constructed. A mismatched params class fails here.
	 */
	private AddMediaCommentParams params = (AddMediaCommentParams) getCommonParams();

	public AddMCommentLogic(Context context, Messenger clientMessenger,
			Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public AddMCommentLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The call goes through getFollowManager, not the media manager used by
				// CancelMediaCollectionLogic.
				return NewsDataManager.getInstance(context)
						.getFollowManager().addMediaComment(params);
			}
		});
	}

}
