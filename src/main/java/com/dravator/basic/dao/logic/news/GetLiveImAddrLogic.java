/*
 * Asks NewsDataManager.getLiveImAddr for an ALImAddrResponse using LiveImAddrParams, inside a
 * ConcurrentTask created with defaultCallBack and submitted through fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;

import concurrent.ConcurrentTask;

public class GetLiveImAddrLogic extends LogicTask {

	/**
	 * Package-private, so other classes in this package can read it. It is assigned after the
	 * superclass constructor finishes and must hold a LiveImAddrParams or null, or construction
	 * throws ClassCastException.
	 */
	LiveImAddrParams params = (LiveImAddrParams) getCommonParams();
	public GetLiveImAddrLogic(Context context, Messenger messenger,
			Bundle params) {
		super(context, messenger, params);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<ALImAddrResponse>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(GetLiveImAddrLogic.this.context).getLiveImAddr(GetLiveImAddrLogic.this.params);
			}
		});
	}

	public GetLiveImAddrLogic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}

}
