/*
 * Sends a comment request through NewsDataManager.likeComment with NormalCommentPraiseParams and
 * returns a CommentPraiseBean. It uses the same params type as NormalCommentPraiseLogic but a
 * different manager method.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;

import concurrent.ConcurrentTask;

public class NormalCommentDelPraiseLogic extends LogicTask {

	/**
	 * Assigned after the LogicTask constructor has run; a result other than
	 * NormalCommentPraiseParams or null throws ClassCastException while the task is built.
	 */
	private NormalCommentPraiseParams params = (NormalCommentPraiseParams) getCommonParams();
	
	public NormalCommentDelPraiseLogic(Context context, Messenger messenger,
			Bundle params) {
		super(context, messenger, params);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommentPraiseBean>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(NormalCommentDelPraiseLogic.this.context).likeComment(NormalCommentDelPraiseLogic.this.params);
			}
		});
	}

	/**
	 * Takes a RemoteCallbackList in place of a Messenger.
	 */
	public NormalCommentDelPraiseLogic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}
	

}
