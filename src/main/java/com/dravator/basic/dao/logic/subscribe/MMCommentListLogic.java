/*
 * Calls the follow manager's fetchMyMediaComments with CommentListParams, a params type from the
 * news package rather than subscribe. The call runs inside a ConcurrentTask whose callback is
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;

import concurrent.ConcurrentTask;

/**
 * 我的订阅--媒体评论列表
 */
public class MMCommentListLogic extends LogicTask {

	private CommentListParams params;

	public MMCommentListLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
		params = (CommentListParams) getCommonParams();
	}

	public MMCommentListLogic(Context context, RemoteCallbackList list,
							  Bundle bundle) {
		super(context, list, bundle);
		params = (CommentListParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		// NewsDataManager.getInstance(context) is looked up inside call() when the task runs, not
		// when the logic is built. The result is returned as Object.
		fireConcurrenceTask(new ConcurrentTask<MyMediaComment>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.fetchMyMediaComments(params);
			}

		});
	}

}
