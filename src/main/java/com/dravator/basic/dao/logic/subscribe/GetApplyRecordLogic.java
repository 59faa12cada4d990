/*
 * Fetches apply records in the background: the follow manager's fetchApplyRecords runs inside a
 * ConcurrentTask typed for ApplyRecordListBean, and defaultCallBack receives the result.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;

import concurrent.ConcurrentTask;

public class GetApplyRecordLogic extends LogicTask {

	/**
	 * Filled from getCommonParams after the superclass constructor, so it is fixed per instance; a
	 * different params class fails the cast.
	 */
	private GetApplyRecordParams params = (GetApplyRecordParams) getCommonParams();

	public GetApplyRecordLogic(Context context, Messenger messenger,
			Bundle extras) {
		super(context, messenger, extras);
	}

	public GetApplyRecordLogic(Context context, RemoteCallbackList mCallbacks,
			Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		fireConcurrenceTask(new ConcurrentTask<ApplyRecordListBean>(
				defaultCallBack) {

			@Override
			public Object call() {
				// The type argument only labels the expected result; call returns it as Object.
				return NewsDataManager.getInstance(context).getFollowManager()
						.fetchApplyRecords(params);
			}
		});
	}

}
