/*
 * Submits a question-and-answer entry through getAlManager on NewsDataManager. The request
 * parameters are cast from the LogicTask's common params when the object is built. Unlike the
 * plain lookups, the submit also receives the inherited uploadProcessCallback, and the response is
 * typed as CommonResponse.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.politics.AddQaParams;

import concurrent.ConcurrentTask;

public class AddQaLogic extends LogicTask {
	private AddQaParams params = (AddQaParams) getCommonParams();

	public AddQaLogic(Context context,
			RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	public AddQaLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// uploadProcessCallback comes from LogicTask and is read when call() runs, so
				// addQa gets whatever it holds at that point.
				return NewsDataManager.getInstance(context).getAlManager()
						.addQa(params, uploadProcessCallback);
			}

		});
	}

}
