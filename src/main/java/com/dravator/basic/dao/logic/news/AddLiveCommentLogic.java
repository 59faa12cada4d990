/*
 * Adds a live comment through NewsDataManager.addLiveComment, wrapped in a ConcurrentTask typed to
 * CommonResponse and built with defaultCallBack, then passed to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;

import concurrent.ConcurrentTask;

public class AddLiveCommentLogic extends LogicTask {

	/**
	 * Taken from getCommonParams() once LogicTask's constructor has run. A params object not of
	 * type AddLiveCommentParams fails the cast with ClassCastException.
	 */
	private AddLiveCommentParams params = (AddLiveCommentParams) getCommonParams();

	public AddLiveCommentLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
	}

	public AddLiveCommentLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	/**
	 * Builds a new task on each call.
	 */
	@Override
	public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).addLiveComment(params);
			}
		});
	}

}
