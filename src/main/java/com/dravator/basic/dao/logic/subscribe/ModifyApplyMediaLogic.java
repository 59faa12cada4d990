/*
 * Submits ApplyMediaParams through the follow manager's applyMediaWithFileFilter inside a
 * ConcurrentTask typed with CommonResponse, with defaultCallBack as its callback.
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

public class ModifyApplyMediaLogic extends LogicTask {

	/**
	 * The constructors fill this by casting getCommonParams(). A mismatched type throws
	 * ClassCastException before the task exists.
	 */
	private ApplyMediaParams params;

	public ModifyApplyMediaLogic(Context context, Messenger messenger,
								 Bundle bundle) {
		super(context, messenger, bundle);
		params = (ApplyMediaParams) getCommonParams();
	}

	public ModifyApplyMediaLogic(Context context, RemoteCallbackList list,
								 Bundle bundle) {
		super(context, list, bundle);
		params = (ApplyMediaParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Besides params, uploadProcessCallback is passed through to
				// applyMediaWithFileFilter. None of the neighbouring logic classes passes a second
				// argument.
				return NewsDataManager.getInstance(context).getFollowManager()
						.applyMediaWithFileFilter(params, uploadProcessCallback);
			}

		});
	}

}
