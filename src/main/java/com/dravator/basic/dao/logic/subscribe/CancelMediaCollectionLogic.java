/*
 * Cancels a media collection by passing the request's CancelMediaCollectionParams to the media
 * manager's cancelMediaCollection inside a ConcurrentTask typed for CommonResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.CancelMediaCollectionParams;

import concurrent.ConcurrentTask;

public class CancelMediaCollectionLogic extends LogicTask {

	/**
	 * The params class comes from the user params package even though this logic is under
	 * subscribe.
	 */
	private CancelMediaCollectionParams params = (CancelMediaCollectionParams) getCommonParams();

	public CancelMediaCollectionLogic(Context context, Messenger clientMessenger,
			Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public CancelMediaCollectionLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Unlike the other subscribe logics alongside it, this one goes through
				// getMediaManager rather than getFollowManager, and it returns that manager's
				// result unchanged.
				return NewsDataManager.getInstance(context).getMediaManager().
						cancelMediaCollection(params);
			}
		});
	}

}
