/*
 * Follows a media item on a background task; it uses the same FollowMediaParams as
 * DelFollowMediaLogic but calls followMedia, and the CommonResponse-typed result is delivered via
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;

import concurrent.ConcurrentTask;

public class FollowMediaLogic extends LogicTask {

	/**
	 * Populated right after LogicTask's constructor finishes, before either constructor body here
	 * continues.
	 */
	private FollowMediaParams params = (FollowMediaParams) getCommonParams();

	public FollowMediaLogic(Context context, Messenger messenger,
			Bundle extras) {
		super(context, messenger, extras);
	}

	public FollowMediaLogic(Context context, RemoteCallbackList mCallbacks,
			Bundle extras) {
		super(context, mCallbacks, extras);
	}

	@Override
	public void invokeLogic() {

		// invokeLogic itself returns void, so the manager's result reaches callers through
		// defaultCallBack.
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.followMedia(params);
			}
		});
	}

}
