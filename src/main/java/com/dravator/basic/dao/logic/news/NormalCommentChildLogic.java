/*
 * Loads child comments as a CommentListResult through NewsDataManager.getChildComments, passing
 * GetChildCommentListParams. The work is wrapped in a ConcurrentTask built with defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;

import concurrent.ConcurrentTask;

public class NormalCommentChildLogic extends LogicTask {

	/**
	 * Taken from getCommonParams() after super() returns; the cast accepts only
	 * GetChildCommentListParams or null.
	 */
	private GetChildCommentListParams params = (GetChildCommentListParams) getCommonParams();
	
	public NormalCommentChildLogic(Context context, Messenger messenger,
			Bundle params) {
		super(context, messenger, params);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommentListResult>(defaultCallBack) {
			@Override
			public Object call() {
				// The manager instance comes from getInstance with the outer task's context each
				// time call() executes.
				return NewsDataManager.getInstance(NormalCommentChildLogic.this.context).getChildComments(NormalCommentChildLogic.this.params);
			}
		});
	}


	public NormalCommentChildLogic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}
	

}
