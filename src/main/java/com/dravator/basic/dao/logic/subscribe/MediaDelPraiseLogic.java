/*
 * Calls cancelNewsPraise on the follow manager with AddPraiseParams inside a ConcurrentTask typed
 * with NewsPraiseBean, with defaultCallBack as its callback. It is the counterpart of
 * MediaAddPraiseLogic and has identical types.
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

public class MediaDelPraiseLogic extends LogicTask {

	/**
	 * Uses AddPraiseParams here as well, so getCommonParams() must return that type or the cast
	 * throws ClassCastException.
	 */
	private AddPraiseParams params;

	public MediaDelPraiseLogic(Context context, Messenger messenger,
							   Bundle bundle) {
		super(context, messenger, bundle);
		params = (AddPraiseParams) getCommonParams();
	}

	public MediaDelPraiseLogic(Context context, RemoteCallbackList list,
							   Bundle bundle) {
		super(context, list, bundle);
		params = (AddPraiseParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		// Only the manager method differs from MediaAddPraiseLogic.
		fireConcurrenceTask(new ConcurrentTask<NewsPraiseBean>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.cancelNewsPraise(params);
			}

		});
	}

}
