/*
 * Loads a list of codes from getAlManager, driven by the GetCodeListParams stored in the
 * LogicTask. Either constructor only forwards its arguments to the superclass. invokeLogic runs
 * the fetch as a ConcurrentTask typed to GetCodeListResponse and reported through defaultCallBack.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.politics.GetCodeListParams;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;

import concurrent.ConcurrentTask;

/**
 * 获取时政问答对应单位
 */
public class GetCodeListLogic extends LogicTask {
	/**
	 * Package-private and set during construction; a null common params object passes the cast and
	 * reaches getCodeList as null.
	 */
	GetCodeListParams params = (GetCodeListParams) getCommonParams();

	public GetCodeListLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetCodeListLogic(Context context,
			RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);

	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<GetCodeListResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getAlManager()
						.getCodeList(params);
			}
		});
	}

}
