/*
 * Calls fetchOssConfig on the follow manager with OSSConfigParams inside a ConcurrentTask typed
 * with OSSConfigBean, with defaultCallBack as its callback.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.OSSConfigParams;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;

import concurrent.ConcurrentTask;

public class OSSConfigLogic extends LogicTask {

	private OSSConfigParams params;

	public OSSConfigLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
		// Reads the params straight from the bundle under the key "logic_param_key" instead of
		// using getCommonParams(). A missing key yields null, and a Parcelable of another type
		// fails the cast.
		params = (OSSConfigParams) bundle.getParcelable("logic_param_key");
	}

	public OSSConfigLogic(Context context, RemoteCallbackList list,
						  Bundle bundle) {
		super(context, list, bundle);
		params = (OSSConfigParams) bundle.getParcelable("logic_param_key");
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<OSSConfigBean>(defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getFollowManager()
						.fetchOssConfig(params);
			}

		});
	}

}
