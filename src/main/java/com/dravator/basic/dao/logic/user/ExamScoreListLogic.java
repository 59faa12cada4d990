/*
 * Requests scores from the live manager's getExamScoreList, reusing the ExamListParams type rather
 * than a dedicated params class, and reports the ExamScoreListBean through defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.ExamListParams;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;

import concurrent.ConcurrentTask;

public class ExamScoreListLogic extends LogicTask {

	private ExamListParams params = (ExamListParams) getCommonParams();
	
	public ExamScoreListLogic(Context context, Messenger messenger, Bundle msg) {
		super(context, messenger, msg);
	}
	
	public ExamScoreListLogic(Context c, RemoteCallbackList remoteCallback, Bundle b) {
		super(c, remoteCallback, b);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<ExamScoreListBean>(defaultCallBack) {
			
			// call() returns Object, so the ExamScoreListBean type argument above is the only
			// place the expected result type is stated; NewsDataManager is looked up each time
			// this runs.
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLiveManager().getExamScoreList(params);
			}
		});
	}
}
