/*
 * Fetches circle channels: the constructor casts bundle params to CommunityChannelParams, and
 * invokeLogic queues the user manager's getCommunityChannels on a ConcurrentTask typed for
 * CommunityChannelBean.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.community.CommunityChannelParams;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import concurrent.ConcurrentTask;

/**
 * 获取圈子频道
 */
public class CommunityChannelLogic extends LogicTask {

	private CommunityChannelParams params;

	/**
	 * Both constructors pass their callback up to LogicTask first; params can only be read after
	 * that, because getCommonParams is an inherited instance method.
	 */
	public CommunityChannelLogic(Context context, Messenger msgCallback,
			Bundle dataBundle) {
		super(context, msgCallback, dataBundle);
		params = (CommunityChannelParams) getCommonParams();
	}

	public CommunityChannelLogic(Context context,
			RemoteCallbackList callBacks, Bundle dataBundle) {
		super(context, callBacks, dataBundle);
		params = (CommunityChannelParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommunityChannelBean>(
				defaultCallBack) {
			@Override
			public Object call() {
				// Returns the manager's result unchanged as Object.
				return NewsDataManager.getInstance(context).getUserManager()
						.getCommunityChannels(params);
			}
		});
	}

}
