/*
 * Calls NewsDataManager.getChannelAllContents with GetChannelAllContentsParams inside a
 * ConcurrentTask typed to NewsContentResult and built with defaultCallBack. invokeLogic only
 * builds that task and passes it to fireConcurrenceTask.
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

/**
 * @title 根据频道获取所有的内容
 */
public class GetChannelAllContentsLogic extends LogicTask {

	
	/**
	 * Assigned after the LogicTask constructor returns; a params object of another type fails the
	 * cast with ClassCastException during construction.
	 */
	private GetChannelAllContentsParams params = (GetChannelAllContentsParams) getCommonParams();

	public GetChannelAllContentsLogic(Context context, Messenger messenger, Bundle data) {
		super(context, messenger, data);
	}

	public GetChannelAllContentsLogic(Context context,
			RemoteCallbackList callBackList, Bundle data) {
		super(context, callBackList, data);
	}

	
	@Override
	public void invokeLogic() {
		this.fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
			@Override
			public Object call() {
				// params is read when call() runs.
				return NewsDataManager.getInstance(context).getChannelAllContents(params);
			}
		});

	}

}
