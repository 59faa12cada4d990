/*
 * Fetches a new message list: the constructor casts the common params to NewMessageListParams, and
 * invokeLogic passes them to the subscribe manager's fetchNewMessageList in a ConcurrentTask with
 * defaultCallBack, typed for MessageListResult.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;

import concurrent.ConcurrentTask;

public class RequestNewMessageListLogic extends LogicTask {

	private NewMessageListParams params;

	public RequestNewMessageListLogic(Context context, Messenger callback,
			Bundle data) {
		super(context, callback, data);
		params = (NewMessageListParams) getCommonParams();
	}

	public RequestNewMessageListLogic(Context context, RemoteCallbackList listeners,
			Bundle data) {
		super(context, listeners, data);
		params = (NewMessageListParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<MessageListResult>(defaultCallBack) {
			@Override
			public Object call() {
				// NewsDataManager and its subscribe manager are looked up through
				// getInstance(context) each time call() runs, using the inherited context field,
				// and params is read at that moment too.
				return NewsDataManager.getInstance(context).getSubscribeManager().fetchNewMessageList(
						params);
			}
		});
	}
}
