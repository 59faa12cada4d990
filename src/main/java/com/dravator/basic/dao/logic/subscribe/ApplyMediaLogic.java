/*
 * Sends a media application: the request's ApplyMediaParams and the inherited
 * uploadProcessCallback go to the follow manager's applyMedia in a ConcurrentTask typed for
 * CommonResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;

import concurrent.ConcurrentTask;

public class ApplyMediaLogic extends LogicTask {

	private ApplyMediaParams params = (ApplyMediaParams) getCommonParams();

	/**
	 * Both constructors forward unchanged to LogicTask; this class adds no setup of its own beyond
	 * the params field.
	 */
	public ApplyMediaLogic(Context context, Messenger clientMessenger,
			Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public ApplyMediaLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Like UploadShotLogic, this passes uploadProcessCallback to the manager as well
				// as giving defaultCallBack to the task.
				return NewsDataManager.getInstance(context)
						.getFollowManager().applyMedia(params,uploadProcessCallback);
			}
		});
	}

}
