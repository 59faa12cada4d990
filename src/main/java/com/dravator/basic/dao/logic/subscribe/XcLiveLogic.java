/*
 * Fetches a live list. The constructors keep the common params as XcLiveListParams. invokeLogic
 * submits a ConcurrentTask typed for XcLiveBean that returns fetchXcLiveList's result to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.XcLiveListParams;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;

import concurrent.ConcurrentTask;

public class XcLiveLogic extends LogicTask {

	/**
	 * Assigned in both constructors. call reads it without a null check.
	 */
	private XcLiveListParams params;

	public XcLiveLogic(Context context, Messenger messenger,
			Bundle commonParams) {
		super(context, messenger, commonParams);
		params = (XcLiveListParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<XcLiveBean>(
				defaultCallBack) {
			@Override
			public Object call() {
				// The follow manager is obtained from context each time call runs.
				return NewsDataManager.getInstance(context).getFollowManager().fetchXcLiveList(params);
			}

		});
	}

	public XcLiveLogic(Context context, RemoteCallbackList list,
			Bundle commonParams) {
		super(context, list, commonParams);
		params = (XcLiveListParams) getCommonParams();
	}

}
