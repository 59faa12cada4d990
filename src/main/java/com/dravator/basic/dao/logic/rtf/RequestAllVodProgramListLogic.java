/*
 * Fetches a Vod program list: the constructor casts the common params to VodProgramListParams, and
 * invokeLogic runs the subscribe manager's fetchVodProgramList in a ConcurrentTask tied to
 * defaultCallBack, typed for VodProgramListResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;

import concurrent.ConcurrentTask;

public class RequestAllVodProgramListLogic extends LogicTask {

	private VodProgramListParams params;

	/**
	 * The Messenger form replies to one target and the RemoteCallbackList form below replies to a
	 * set of listeners; both cast the same params after super, and a wrong params class throws
	 * ClassCastException here.
	 */
	public RequestAllVodProgramListLogic(Context context, Messenger callback,
			Bundle data) {
		super(context, callback, data);
		params = (VodProgramListParams) getCommonParams();
	}

	public RequestAllVodProgramListLogic(Context context, RemoteCallbackList listeners,
			Bundle data) {
		super(context, listeners, data);
		params = (VodProgramListParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<VodProgramListResult>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getSubscribeManager()
						.fetchVodProgramList(params);
			}
		});
	}
}
