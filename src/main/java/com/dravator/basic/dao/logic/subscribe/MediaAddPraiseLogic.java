/*
 * Calls addNewsPraise on the follow manager with AddPraiseParams inside a ConcurrentTask typed
 * with NewsPraiseBean. defaultCallBack is the task's callback.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

import concurrent.ConcurrentTask;

public class MediaAddPraiseLogic extends LogicTask {

	/**
	 * Filled by the constructor cast and read in call(). MediaDelPraiseLogic uses the same
	 * AddPraiseParams type.
	 */
	private AddPraiseParams params;

	public MediaAddPraiseLogic(Context context, Messenger messenger,
							   Bundle bundle) {
		super(context, messenger, bundle);
		params = (AddPraiseParams) getCommonParams();
	}

	public MediaAddPraiseLogic(Context context, RemoteCallbackList list,
							   Bundle bundle) {
		super(context, list, bundle);
		params = (AddPraiseParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		// The singleton NewsDataManager is fetched with context each time call() runs.
		fireConcurrenceTask(new ConcurrentTask<NewsPraiseBean>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.addNewsPraise(params);
			}

		});
	}

}
