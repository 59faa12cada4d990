/*
 * Adds a comment by calling NewsDataManager.addComment with AddCommentParams inside a
 * ConcurrentTask built with defaultCallBack, which invokeLogic passes to the inherited
 * fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;

import concurrent.ConcurrentTask;

public class AddCommentLogic extends LogicTask {
	
	/**
	 * Filled from getCommonParams() right after the super constructor; any other params class
	 * throws ClassCastException.
	 */
	private AddCommentParams params = (AddCommentParams) getCommonParams();

	/**
	 * Each constructor differs only in giving LogicTask a Messenger or a RemoteCallbackList.
	 */
	public AddCommentLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
	}

	public AddCommentLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	
	
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<AddCommentResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).addComment(params);
			}
		});
	}

}
