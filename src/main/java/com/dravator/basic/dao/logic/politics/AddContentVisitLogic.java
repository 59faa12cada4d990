/*
 * Records a content visit through the manager returned by NewsDataManager.getAlManager, passing
 * the visit parameters held by the LogicTask. The response is typed as a plain CommonResponse, and
 * the work is started by invokeLogic as a ConcurrentTask reporting to defaultCallBack.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.politics.AddContentVisitParams;

import concurrent.ConcurrentTask;

public class AddContentVisitLogic extends LogicTask {
	/**
	 * The cast happens during construction, so a parameter object of the wrong type fails before
	 * invokeLogic is ever called.
	 */
	private AddContentVisitParams params = (AddContentVisitParams) getCommonParams();

	public AddContentVisitLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public AddContentVisitLogic(Context context,
			RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The NewsDataManager instance is looked up with context each time call() runs,
				// and the visit goes through its getAlManager sub-manager.
				return NewsDataManager.getInstance(context).getAlManager()
						.addContentVisit(params);
			}

		});
	}

}
