/*
 * Requests the index list of question-and-answer entries from the getAlManager sub-manager, driven
 * by GetQaIndexListParams from the LogicTask. invokeLogic wraps the request in a ConcurrentTask
 * typed to GetQaIndexListResponse and reported through defaultCallBack. The constructors differ
 * only in the reply target they pass up.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;

import concurrent.ConcurrentTask;

/**
 * 时政问答首页列表
 */
public class GetQaIndexListLogic extends LogicTask {
	/**
	 * Package-private and filled from getCommonParams right after the superclass constructor
	 * completes; a null value is not rejected here.
	 */
	GetQaIndexListParams params = (GetQaIndexListParams) getCommonParams();

	public GetQaIndexListLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetQaIndexListLogic(
			Context context,
			RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<GetQaIndexListResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getAlManager()
						.getQaIndexList(params);
			}

		});
	}

}
