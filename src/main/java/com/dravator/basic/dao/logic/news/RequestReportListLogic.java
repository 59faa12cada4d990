/*
 * Fetches a live report list. invokeLogic wraps NewsDataManager.getLiveReport, called with
 * ReportParams from getCommonParams, in a ConcurrentTask typed for LiveReportListResult, and hands
 * it with defaultCallBack to fireConcurrenceTask. Unlike the other tasks here, it uses the live
 * params and response models.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.live.ReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;

import concurrent.ConcurrentTask;

public class RequestReportListLogic extends LogicTask {

	private ReportParams params = (ReportParams) getCommonParams();

	public RequestReportListLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<LiveReportListResult>(
				defaultCallBack) {

			@Override
			public Object call() {
				// The manager is fetched with the inherited context each time the task runs, not
				// kept in a field.
				return NewsDataManager.getInstance(context).getLiveReport(
						params);
			}
		});

	}

	public RequestReportListLogic(Context context,
			RemoteCallbackList cbs, Bundle bundle) {
		super(context, cbs, bundle);
	}

}
