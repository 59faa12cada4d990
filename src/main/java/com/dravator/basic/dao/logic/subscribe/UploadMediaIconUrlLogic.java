/*
 * Uploads a media icon. The constructors cast the common params to UploadMissiveParams.
 * invokeLogic fires a ConcurrentTask typed for UploadMediaIconUrlResponse that returns
 * uploadMediaIcon's result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.UploadMediaIconUrlResponse;

import concurrent.ConcurrentTask;

public class UploadMediaIconUrlLogic extends LogicTask {
	
	/**
	 * UploadMissiveLogic uses the same type, so one params class feeds both the icon upload and
	 * the missive upload.
	 */
	private UploadMissiveParams params;
	
	public UploadMediaIconUrlLogic(Context context, Messenger messenger,
			Bundle commonParams) {
		super(context, messenger, commonParams);
		params = (UploadMissiveParams)getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<UploadMediaIconUrlResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The result of uploadMediaIcon, null included, is returned unchanged as the task
				// result.
				return NewsDataManager.getInstance(context).getFollowManager().uploadMediaIcon(params);
			}

		});
	}

	public UploadMediaIconUrlLogic(Context context, RemoteCallbackList list,
			Bundle commonParams) {
		super(context, list, commonParams);
		params = (UploadMissiveParams)getCommonParams();
	}

}
