/*
 * Fetches a message list: the constructor casts the common params to MessageListParams, and
 * invokeLogic runs the subscribe manager's fetchMessageList inside a ConcurrentTask built with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;

import concurrent.ConcurrentTask;

public class RequestMessageListLogic extends LogicTask {

	private MessageListParams params;

	public RequestMessageListLogic(Context context, Messenger callback,
			Bundle data) {
		super(context, callback, data);
		params = (MessageListParams) getCommonParams();
	}

	public RequestMessageListLogic(Context context, RemoteCallbackList listeners,
			Bundle data) {
		super(context, listeners, data);
		params = (MessageListParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		// The task is typed for MessageListResult, which RequestNewMessageListLogic also declares,
		// though that class sends NewMessageListParams to fetchNewMessageList instead; call()
		// returns Object, so the compiler checks neither against this type.
		fireConcurrenceTask(new ConcurrentTask<MessageListResult>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getSubscribeManager().fetchMessageList(
						params);
			}
		});
	}
}
