/*
 * Loads a channel's contents as a NewsContentResult through NewsDataManager.getChannelContents,
 * inside a ConcurrentTask that carries defaultCallBack. It takes the same
 * GetChannelAllContentsParams as GetChannelAllContentsV2Logic but calls a different manager
 * method.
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

public class GetChannelAllContentsV3Logic extends LogicTask {
	
	private GetChannelAllContentsParams params = (GetChannelAllContentsParams) getCommonParams();

	public GetChannelAllContentsV3Logic(Context context, Messenger messenger,
			Bundle params) {
		super(context, messenger, params);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// The qualified references reach the outer task's context and params from the
				// anonymous class, and both are read when call() runs.
				return NewsDataManager.getInstance(GetChannelAllContentsV3Logic.this.context).getChannelContents(GetChannelAllContentsV3Logic.this.params);
			}
		});
	}

	public GetChannelAllContentsV3Logic(Context context,
			RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}

}
