/*
 * Fetches a NewsLiveProgramResponse, from the practice response package, by giving
 * NewsLiveProgramParams to NewsDataManager.getNewsLiveProgram inside a ConcurrentTask tied to
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;

import concurrent.ConcurrentTask;

public class NewsLiveProgramLogic extends LogicTask {

	/**
	 * Initialized only after the superclass constructor completes, so getCommonParams() runs on a
	 * constructed LogicTask. A non-null result that is not a NewsLiveProgramParams fails the cast.
	 */
	private NewsLiveProgramParams params = (NewsLiveProgramParams) getCommonParams();
	
	public NewsLiveProgramLogic(Context context, Messenger messenger,
								Bundle params) {
		super(context, messenger, params);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<NewsLiveProgramResponse>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(NewsLiveProgramLogic.this.context).getNewsLiveProgram(NewsLiveProgramLogic.this.params);
			}
		});
	}

	/**
	 * Alternative to the Messenger constructor that passes a RemoteCallbackList up.
	 */
	public NewsLiveProgramLogic(Context context,
								RemoteCallbackList callBacks, Bundle params) {
		super(context, callBacks, params);
	}
	

}
