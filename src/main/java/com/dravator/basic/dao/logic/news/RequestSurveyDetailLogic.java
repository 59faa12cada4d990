/*
 * Fetches a survey's details. invokeLogic submits a ConcurrentTask typed for SurveyDetailResult,
 * whose call() passes the SurveyDetailParams from getCommonParams to
 * NewsDataManager.getSurveyDetail, and defaultCallBack gets the outcome. The class adds nothing
 * beyond choosing that manager method and parameter type.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;

import concurrent.ConcurrentTask;

public class RequestSurveyDetailLogic extends LogicTask {

	/**
	 * The cast happens once, at construction. A params object of another type throws
	 * ClassCastException before invokeLogic can run.
	 */
	private SurveyDetailParams params = (SurveyDetailParams) getCommonParams();

	public RequestSurveyDetailLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<SurveyDetailResult>(
				defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getSurveyDetail(
						params);
			}
		});
	}

	public RequestSurveyDetailLogic(Context context,
			RemoteCallbackList cbs, Bundle bundle) {
		super(context, cbs, bundle);
	}

}
