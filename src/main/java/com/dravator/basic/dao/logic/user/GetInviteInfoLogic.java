/*
 * Retrieves data through the media manager's getInviteInfo with the task's GetInviteInfoParams,
 * and delivers the GetInviteInfoResponse to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;

import concurrent.ConcurrentTask;

public class GetInviteInfoLogic extends LogicTask {
	
	private GetInviteInfoParams params = (GetInviteInfoParams) getCommonParams();

	public GetInviteInfoLogic(Context context, Messenger messenger,
			Bundle msg) {
		super(context, messenger, msg);
	}

	public GetInviteInfoLogic(Context c, RemoteCallbackList remoteCallback, Bundle b) {
		super(c, remoteCallback, b);
	}
	
	@Override
	public void invokeLogic() {
		// The task is bound to defaultCallBack when it is created, but getInviteInfo is reached
		// only when call() is invoked on the task that fireConcurrenceTask receives.
		fireConcurrenceTask(new ConcurrentTask<GetInviteInfoResponse>(defaultCallBack) {
			
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getMediaManager().getInviteInfo(params);
			}
		});
	}
}
