/*
 * Retrieves short-video bind data. The submitted ConcurrentTask calls
 * NewsDataManager.getShortVideos with the ShortVideoParams cast from getCommonParams, and
 * defaultCallBack receives what it returns. Both constructors only forward to LogicTask, so any
 * setup of context, callbacks or params happens there.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;

import concurrent.ConcurrentTask;

public class RequestShortVideoBindDataLogic extends LogicTask {

	private ShortVideoParams params = (ShortVideoParams) getCommonParams();

	public RequestShortVideoBindDataLogic(Context context,
			Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<ShortVideoBindDataResult>(
				defaultCallBack) {

			@Override
			public Object call() {
				// Nothing in this class checks params, so a null from getCommonParams reaches
				// getShortVideos unchanged.
				return NewsDataManager.getInstance(context).getShortVideos(
						params);
			}
		});
	}

	public RequestShortVideoBindDataLogic(Context context,
			RemoteCallbackList cbs, Bundle bundle) {
		super(context, cbs, bundle);
	}

}
