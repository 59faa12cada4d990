/*
 * Fetches an OtherSiteResult from NewsDataManager.getOtherSite using OtherSiteParams, run through
 * a ConcurrentTask that carries defaultCallBack.
 */
package com.dravator.basic.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;

import concurrent.ConcurrentTask;

public class OtherSiteLogic extends LogicTask {
	
	/**
	 * Named requestParam rather than params here. It is read from getCommonParams() after the
	 * superclass constructor and must be an OtherSiteParams or null.
	 */
	private OtherSiteParams requestParam = (OtherSiteParams) getCommonParams();

	public OtherSiteLogic(Context context, Messenger messenger, Bundle params) {
		super(context, messenger, params);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<OtherSiteResult>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(OtherSiteLogic.this.context).getOtherSite(OtherSiteLogic.this.requestParam);
			}
		});

	}
	
	/**
	 * Alternative constructor that passes a RemoteCallbackList to LogicTask.
	 */
	public OtherSiteLogic(Context context, RemoteCallbackList callBacks,
			Bundle params) {
		super(context, callBacks, params);
	}

}
