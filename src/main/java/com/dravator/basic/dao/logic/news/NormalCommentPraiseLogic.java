/*
 * Calls NewsDataManager.praiseComment with NormalCommentPraiseParams and yields a
 * CommentPraiseBean. The call is wrapped in a ConcurrentTask with defaultCallBack, which
 * fireConcurrenceTask receives.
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

public class NormalCommentPraiseLogic extends LogicTask {

	/**
	 * Set from getCommonParams() only after super() has finished. It shares its type with
	 * NormalCommentDelPraiseLogic and fails the cast on any other non-null type.
	 */
	private NormalCommentPraiseParams params = (NormalCommentPraiseParams) getCommonParams();
	
	public NormalCommentPraiseLogic(Context context, Messenger messenger,
			Bundle params) {
		super(context, messenger, params);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommentPraiseBean>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(NormalCommentPraiseLogic.this.context).praiseComment(NormalCommentPraiseLogic.this.params);
			}
		});
	}


	/**
	 * RemoteCallbackList variant of the constructor.
	 */
	public NormalCommentPraiseLogic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}
	

}
