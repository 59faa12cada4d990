/*
 * Loads exam details from the live manager rather than the media manager, using the task's
 * ExamParams, and sends the ExamDetailBean result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;

import concurrent.ConcurrentTask;

public class ExamDetailLogic extends LogicTask {

	private ExamParams params = (ExamParams) getCommonParams();
	
	/**
	 * Both constructors only forward to LogicTask; they differ only in whether a Messenger or a
	 * RemoteCallbackList is passed on with the Context and Bundle.
	 */
	public ExamDetailLogic(Context context, Messenger messenger, Bundle msg) {
		super(context, messenger, msg);
	}
	
	public ExamDetailLogic(Context c, RemoteCallbackList remoteCallback, Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<ExamDetailBean>(defaultCallBack) {
			
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLiveManager().getExamDetail(params);
			}
		});
	}

}
