/*
 * Withdraws a comment praise by handing MCommentPraiseParams to the follow manager's
 * cancelCommentPraise in a ConcurrentTask with defaultCallBack as its callback. It mirrors
 * MAddCommentPraiseLogic and uses the same params and result types.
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

public class MDelCommentPraiseLogic extends LogicTask {

	/**
	 * Shares MCommentPraiseParams with MAddCommentPraiseLogic, so the same params type serves both
	 * adding and cancelling. getCommonParams() must yield that type, or the cast throws.
	 */
	private MCommentPraiseParams params;

	public MDelCommentPraiseLogic(Context context, Messenger messenger,
								  Bundle bundle) {
		super(context, messenger, bundle);
		params = (MCommentPraiseParams) getCommonParams();
	}

	public MDelCommentPraiseLogic(Context context, RemoteCallbackList list,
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
						.cancelCommentPraise(params);
			}

		});
	}

}
