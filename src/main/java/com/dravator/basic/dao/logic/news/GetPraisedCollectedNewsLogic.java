/*
 * Retrieves a PraisedCollectedResponse from NewsDataManager.getPraisedCollected. The request
 * carries the generic CommonParams from the subscribe params package rather than a news-specific
 * params type.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;

import concurrent.ConcurrentTask;

public class GetPraisedCollectedNewsLogic extends LogicTask {

	/**
	 * Any subclass of CommonParams passes this cast, and getCommonParams() is called after super()
	 * completes. A null return is kept as is and reaches getPraisedCollected unchanged.
	 */
	private CommonParams params = (CommonParams) getCommonParams();
	
	public GetPraisedCollectedNewsLogic(Context context, Messenger messenger,
			Bundle params) {
		super(context, messenger, params);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<PraisedCollectedResponse>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(GetPraisedCollectedNewsLogic.this.context).getPraisedCollected(GetPraisedCollectedNewsLogic.this.params);
			}
		});
	}

	public GetPraisedCollectedNewsLogic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}

}
