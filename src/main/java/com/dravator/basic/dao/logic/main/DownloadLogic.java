/*
 * Starts a single-file download. The bundle supplies the destination path and one URL, and
 * invokeLogic fires a ConcurrentTask, created with defaultCallBack, whose call() asks the live
 * manager to download the file with the inherited downloadProcessCallback.
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.response.main.DownloadResponse;

import concurrent.ConcurrentTask;

public class DownloadLogic extends LogicTask {

	private String filePath;
	private String url;
	public DownloadLogic(Context context, Messenger messager, Bundle params) {
		super(context, messager, params);
		this.filePath = params.getString("download_file_path", null);
		// Missing keys yield null for both path and URL, and nothing here checks them before the
		// download call.
		this.url = params.getString("download_url", null);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<DownloadResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getLiveManager().downloadFile(filePath, url, downloadProcessCallback);
			}
		});
	}

	public DownloadLogic(Context context, RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
		// Reads the same two keys as the Messenger constructor, so renaming a key means changing
		// both.
		this.filePath = bundle.getString("download_file_path", null);
		this.url = bundle.getString("download_url", null);
	}

}
