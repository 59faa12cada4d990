/*
 * Fetches a filtered choice list: the constructor casts the common params to ProgramListParams,
 * and invokeLogic calls the subscribe manager's fetchFilteredChoiceList inside a ConcurrentTask
 * with defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;

import concurrent.ConcurrentTask;

public class RequestAllProgramListLogic extends LogicTask {

	private ProgramListParams params;

	public RequestAllProgramListLogic(Context context, Messenger callback,
			Bundle data) {
		super(context, callback, data);
		params = (ProgramListParams) getCommonParams();
	}

	public RequestAllProgramListLogic(Context context, RemoteCallbackList listeners,
			Bundle data) {
		super(context, listeners, data);
		params = (ProgramListParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<ChoiceListResult>(defaultCallBack) {
			@Override
			public Object call() {
				// This calls fetchFilteredChoiceList, not fetchChoiceList as
				// RequestChoiceListLogic does; the two classes differ in params class,
				// ProgramListParams here and ChoiceListParams there, while both declare
				// ChoiceListResult.
				return NewsDataManager.getInstance(context).getSubscribeManager().fetchFilteredChoiceList(
						params);
			}
		});
	}
}
