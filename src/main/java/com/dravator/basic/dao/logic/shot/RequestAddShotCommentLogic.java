/*
 * Posts a comment on a shot by passing the request's AddShotCommentParams to the shot manager's
 * addShotComment inside a ConcurrentTask built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.shot;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;

import concurrent.ConcurrentTask;

public class RequestAddShotCommentLogic extends LogicTask {

	/**
	 * This field is initialized after super(...) returns, so getCommonParams() runs only once the
	 * LogicTask constructor is done. If the params object is of another class, this cast throws
	 * ClassCastException.
	 */
	private AddShotCommentParams params = (AddShotCommentParams) getCommonParams();

	public RequestAddShotCommentLogic(Context context,
			Messenger clientMessenger, Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public RequestAddShotCommentLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Whatever addShotComment returns, including null, becomes call()'s result
				// unchanged.
				return NewsDataManager.getInstance(context).getShotManager()
						.addShotComment(params);
			}
		});
	}

}
