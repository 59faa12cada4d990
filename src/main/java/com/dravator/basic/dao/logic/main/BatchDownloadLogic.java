/*
 * Starts a multi-URL download through the live manager of NewsDataManager. Either constructor
 * reads a target path and a URL list from the bundle, and invokeLogic wraps the download call in a
 * ConcurrentTask that is fired with defaultCallBack.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;

import java.util.List;

import concurrent.ConcurrentTask;

public class BatchDownloadLogic extends LogicTask {

	private String filePath;
	private List<String> urls;
	public BatchDownloadLogic(Context context, Messenger messager, Bundle params) {
		super(context, messager, params);
		this.filePath = params.getString("download_file_path", null);
		// getStringArrayList gives null when "download_url" is absent, and that null is passed on
		// unchanged to downloadFromAnyUrl.
		this.urls = params.getStringArrayList("download_url");
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				// The third argument is null here, while DownloadLogic passes the inherited
				// downloadProcessCallback.
				return NewsDataManager.getInstance(context).getLiveManager().downloadFromAnyUrl(filePath, urls, null);
			}
		});
	}

	public BatchDownloadLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
		this.filePath = bundle.getString("download_file_path", null);
		this.urls = bundle.getStringArrayList("download_url");
	}

}
