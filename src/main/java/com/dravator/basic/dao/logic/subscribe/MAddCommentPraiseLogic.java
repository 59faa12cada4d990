/*
 * Sends a comment-praise request as a LogicTask: a constructor takes the MCommentPraiseParams
 * once, and invokeLogic wraps the follow manager's praiseComment call in a ConcurrentTask that has
 * defaultCallBack as its callback.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;

import concurrent.ConcurrentTask;

public class MAddCommentPraiseLogic extends LogicTask {

	private MCommentPraiseParams params;

	public MAddCommentPraiseLogic(Context context, Messenger messenger,
								  Bundle bundle) {
		super(context, messenger, bundle);
		// Throws ClassCastException here if getCommonParams() returns another type; a null passes
		// the cast and reaches praiseComment unchanged when the task runs.
		params = (MCommentPraiseParams) getCommonParams();
	}

	public MAddCommentPraiseLogic(Context context, RemoteCallbackList list,
								  Bundle bundle) {
		super(context, list, bundle);
		params = (MCommentPraiseParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommentPraiseBean>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.praiseComment(params);
			}

		});
	}

}
