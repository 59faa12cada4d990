/*
 * Passes AddRTFCommandParams, cast from the common params at construction, to the subscribe
 * manager's sendRtfCommand inside a ConcurrentTask built with defaultCallBack and typed for
 * CommonResponse.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;

import concurrent.ConcurrentTask;

public class AddRTFCommentLogic extends LogicTask {

	private AddRTFCommandParams params;

	public AddRTFCommentLogic(Context context, Messenger callback,
			Bundle data) {
		super(context, callback, data);
		params = (AddRTFCommandParams) getCommonParams();
	}

	public AddRTFCommentLogic(Context context, RemoteCallbackList listeners,
			Bundle data) {
		super(context, listeners, data);
		params = (AddRTFCommandParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// The subscribe manager is looked up through NewsDataManager.getInstance(context)
				// each time call() runs and is not held in a field, so this class keeps no manager
				// state of its own.
				return NewsDataManager.getInstance(context).getSubscribeManager()
						.sendRtfCommand(params);
			}
		});
	}
}
