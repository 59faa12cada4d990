/*
 * Creates a message by passing the request's CreateMessageParams to the follow manager's
 * createMessage within a ConcurrentTask typed for CommonResponse.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;

import concurrent.ConcurrentTask;

public class CreateMessageLogic extends LogicTask {

	/**
	 * The cast happens once at construction, and the reference is not reassigned anywhere in this
	 * class afterwards.
	 */
	private CreateMessageParams params = (CreateMessageParams) getCommonParams();

	public CreateMessageLogic(Context context, Messenger clientMessenger,
			Bundle bundle) {
		super(context, clientMessenger, bundle);
	}

	public CreateMessageLogic(Context context,
			RemoteCallbackList remoteListener, Bundle bundle) {
		super(context, remoteListener, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Unlike CreateQuestionLogic, the result is typed as a plain CommonResponse rather
				// than InputQuestionResponse.
				return NewsDataManager.getInstance(context).getFollowManager().createMessage(params);
			}
		});
	}

}
