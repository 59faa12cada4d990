/*
 * Requests the circles under a street: CommunityChannelParams from the bundle are passed to the
 * user manager's getCommunityChannelsAlt, and the task's result type is CommunityChannelBean.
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
 * 获取街道下圈子
 */
public class ChildPlateLogic extends LogicTask {

	/**
	 * Filled from getCommonParams in either constructor; a bundle built for CommunityChannelLogic
	 * fits here too, since both use this type.
	 */
	private CommunityChannelParams params;

	public ChildPlateLogic(Context context, Messenger msgCallback,
			Bundle dataBundle) {
		super(context, msgCallback, dataBundle);
		params = (CommunityChannelParams) getCommonParams();
	}

	public ChildPlateLogic(Context context,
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
				// getCommunityChannelsAlt rather than getCommunityChannels is the one line that
				// separates this task from CommunityChannelLogic.
				return NewsDataManager.getInstance(context).getUserManager()
						.getCommunityChannelsAlt(params);
			}
		});
	}

}
