/*
 * Retrieves a question-and-answer list through getAlManager, using GetQaListParams cast from the
 * common params held by LogicTask. The request runs when invokeLogic fires a ConcurrentTask bound
 * to defaultCallBack and typed to GetQaListResponse. Both constructors simply forward to the
 * superclass.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.politics.GetQaListParams;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;

import concurrent.ConcurrentTask;

/**
 * 我的问答列表
 */
public class GetQaListLogic extends LogicTask {
	/**
	 * Set during construction, after super() returns; call() reads this field later, when the task
	 * executes.
	 */
	private GetQaListParams params = (GetQaListParams) getCommonParams();

	public GetQaListLogic(
			Context context,
			RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	public GetQaListLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<GetQaListResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getAlManager()
						.getQaList(params);
			}

		});
	}

}
