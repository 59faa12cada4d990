/*
 * Requests an exam list from the live manager's getExamList with the task's ExamListParams, and
 * delivers the ExamListBean result through defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.ExamListParams;
import com.dravator.basic.dao.model.response.user.ExamListBean;

import concurrent.ConcurrentTask;

public class ExamListLogic extends LogicTask {

	/**
	 * Cast from getCommonParams() after the LogicTask constructor has run; ExamScoreListLogic uses
	 * this same ExamListParams type for its request.
	 */
	private ExamListParams params = (ExamListParams) getCommonParams();
	
	public ExamListLogic(Context context, Messenger messenger, Bundle msg) {
		super(context, messenger, msg);
	}
	
	public ExamListLogic(Context c, RemoteCallbackList remoteCallback, Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<ExamListBean>(defaultCallBack) {
			
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLiveManager().getExamList(params);
			}
		});
	}
}
