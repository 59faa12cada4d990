/*
 * Reads the audit status through the follow manager's fetchAuditStatus, passing the request's
 * CommonParams inside a ConcurrentTask typed for AuditStatusBean.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;

import concurrent.ConcurrentTask;

public class AuditStatusLogic extends LogicTask {

	/**
	 * CommonParams here is the subscribe params class, distinct from the CommonResponse base type.
	 * AuthGroupLogic and CanPaiPaiMediaLogic cast to it too.
	 */
	private CommonParams params = (CommonParams) getCommonParams();

	public AuditStatusLogic(Context context, Messenger clientMessenger,
			Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public AuditStatusLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<AuditStatusBean>(defaultCallBack) {
			@Override
			public Object call() {
				// The manager's result is returned directly as the task's result.
				return NewsDataManager.getInstance(context).getFollowManager().fetchAuditStatus(params);
			}
		});
	}

}
