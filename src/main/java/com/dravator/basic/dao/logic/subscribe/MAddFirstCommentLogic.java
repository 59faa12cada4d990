/*
 * Posts a first comment by passing MAddFirstCommentParams to the follow manager's addFirstComment
 * inside a ConcurrentTask with defaultCallBack as its callback. The constructors store the params
 * and invokeLogic reads them later, so construction finishes before the task is fired.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;

import concurrent.ConcurrentTask;

public class MAddFirstCommentLogic extends LogicTask {

	private MAddFirstCommentParams params;

	public MAddFirstCommentLogic(Context context, Messenger messenger,
								 Bundle bundle) {
		super(context, messenger, bundle);
		params = (MAddFirstCommentParams) getCommonParams();
	}

	public MAddFirstCommentLogic(Context context, RemoteCallbackList list,
								 Bundle bundle) {
		super(context, list, bundle);
		params = (MAddFirstCommentParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		// call() returns Object, so the compiler does not tie addFirstComment's result to the
		// AddMCommentResponse type argument.
		fireConcurrenceTask(new ConcurrentTask<AddMCommentResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.addFirstComment(params);
			}

		});
	}

}
