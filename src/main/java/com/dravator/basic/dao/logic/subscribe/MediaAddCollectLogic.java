/*
 * Wraps the follow manager's addMediaCollect call in a ConcurrentTask typed with NewsCollectBean.
 * MediaAddCollectParams taken at construction are passed on when the task runs, and
 * defaultCallBack is the task's callback.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;

import concurrent.ConcurrentTask;

/**
 * 添加媒体收藏
 */
public class MediaAddCollectLogic extends LogicTask {

	/**
	 * MediaDelCollectLogic reads this same params type, so getCommonParams() must yield a
	 * MediaAddCollectParams for either task.
	 */
	private MediaAddCollectParams params;

	public MediaAddCollectLogic(Context context, Messenger messenger,
								Bundle bundle) {
		super(context, messenger, bundle);
		params = (MediaAddCollectParams) getCommonParams();
	}

	public MediaAddCollectLogic(Context context, RemoteCallbackList list,
								Bundle bundle) {
		super(context, list, bundle);
		params = (MediaAddCollectParams) getCommonParams();
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsCollectBean>(defaultCallBack) {

			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.addMediaCollect(params);
			}

		});
	}

}
