/*
 * Fetches a channel's contents for a site as a NewsContentResult. invokeLogic wraps a call to
 * NewsDataManager.getChannelContentsBySite in a ConcurrentTask bound to the inherited
 * defaultCallBack and hands it to fireConcurrenceTask.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

public class GetChannelAllContentsV2Logic extends LogicTask {
	
	/**
	 * This initializer runs after the LogicTask constructor returns, so getCommonParams() reads
	 * state the superclass has already set. A non-null value of another type throws
	 * ClassCastException during construction.
	 */
	private GetChannelAllContentsParams params = (GetChannelAllContentsParams) getCommonParams();

	public GetChannelAllContentsV2Logic(Context context, Messenger messenger,
			Bundle params) {
		super(context, messenger, params);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(GetChannelAllContentsV2Logic.this.context).getChannelContentsBySite(GetChannelAllContentsV2Logic.this.params);
			}
		});
	}

	public GetChannelAllContentsV2Logic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}

}
