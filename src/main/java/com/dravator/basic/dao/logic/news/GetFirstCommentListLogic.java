/*
 * Retrieves a CommentListResult from NewsDataManager.getFirstCommentList using the
 * GetFirstCommentListParams taken from getCommonParams(). Two constructors let the task be built
 * with either a Messenger or a RemoteCallbackList, and both only forward to LogicTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;

import concurrent.ConcurrentTask;

public class GetFirstCommentListLogic extends LogicTask {

	/**
	 * The cast requires getCommonParams() to return a GetFirstCommentListParams or null. Because
	 * field initializers run after super(), the value is read once per task.
	 */
	private GetFirstCommentListParams params = (GetFirstCommentListParams) getCommonParams();
	
	public GetFirstCommentListLogic(Context context, Messenger messenger, Bundle params) {
		super(context, messenger, params);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommentListResult>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(GetFirstCommentListLogic.this.context).getFirstCommentList(GetFirstCommentListLogic.this.params);
			}
		});
	}


	public GetFirstCommentListLogic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}
	

}
