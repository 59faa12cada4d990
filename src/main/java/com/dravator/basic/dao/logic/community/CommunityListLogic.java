/*
 * Loads the list inside a circle: CommunityListParams from the bundle go to the user manager's
 * getCommunityList, queued through fireConcurrenceTask on a ConcurrentTask built with
 * defaultCallBack and typed for CommunityListBean.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.community.CommunityListParams;
import com.dravator.basic.dao.model.response.community.CommunityListBean;

import concurrent.ConcurrentTask;

/**
 * 获取圈子下列表
 */
public class CommunityListLogic extends LogicTask {

	/**
	 * Null only if getCommonParams returns null, since casting null succeeds in Java.
	 */
	private CommunityListParams params;

	public CommunityListLogic(Context context, Messenger msgCallback,
			Bundle dataBundle) {
		super(context, msgCallback, dataBundle);
		params = (CommunityListParams) getCommonParams();
	}

	public CommunityListLogic(Context context,
			RemoteCallbackList callBacks, Bundle dataBundle) {
		super(context, callBacks, dataBundle);
		params = (CommunityListParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommunityListBean>(
				defaultCallBack) {
			@Override
			public Object call() {
				// params is passed as read, with no check in this class.
				return NewsDataManager.getInstance(context).getUserManager()
						.getCommunityList(params);
			}
		});
	}

}
