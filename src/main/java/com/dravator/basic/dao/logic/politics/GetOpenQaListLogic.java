/*
 * Fetches the open question-and-answer list through getAlManager, using GetOpenQaListParams cast
 * from the common params. The request runs when invokeLogic hands a ConcurrentTask bound to
 * defaultCallBack to fireConcurrenceTask. Each constructor simply forwards a context, a reply
 * target and a bundle.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.politics.GetOpenQaListParams;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;

import concurrent.ConcurrentTask;

/**
 * 获取公开问答列表
 */
public class GetOpenQaListLogic extends LogicTask {
	/**
	 * Package-private. It is initialised after the superclass constructor, and call() reads it
	 * later, when the task runs.
	 */
	GetOpenQaListParams params = (GetOpenQaListParams) getCommonParams();

	public GetOpenQaListLogic(
			Context context,
			RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	public GetOpenQaListLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<GetOpenQaListResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getAlManager()
						.getOpenQaList(params);
			}

		});
	}

}
