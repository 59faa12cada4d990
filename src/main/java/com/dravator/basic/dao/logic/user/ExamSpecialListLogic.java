/*
 * Fetches a list from the live manager's getExamSpecialList with the task's ExamParams, and sends
 * the ExamSpecialListBean result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;

import concurrent.ConcurrentTask;

public class ExamSpecialListLogic extends LogicTask {

	/**
	 * Filled by casting getCommonParams() once the LogicTask constructor has finished; if
	 * getCommonParams() returns a different type, construction fails with ClassCastException.
	 */
	private ExamParams params = (ExamParams) getCommonParams();
	
	public ExamSpecialListLogic(Context context, Messenger messenger, Bundle msg) {
		super(context, messenger, msg);
	}
	
	public ExamSpecialListLogic(Context c, RemoteCallbackList remoteCallback, Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<ExamSpecialListBean>(defaultCallBack) {
			
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLiveManager().getExamSpecialList(params);
			}
		});
	}
}
