/*
 * Loads the detail of one question-and-answer item through getAlManager, using GetQaDetailParams
 * cast from the LogicTask's common params. invokeLogic runs the lookup as a ConcurrentTask typed
 * to GetQaDetailResponse and bound to defaultCallBack. Either constructor only forwards its
 * arguments.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.politics.GetQaDetailParams;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;

import concurrent.ConcurrentTask;

/**
 * 查看问答详情
 */
public class GetQaDetailLogic extends LogicTask {
	/**
	 * Cast once during construction, after super() has run; a parameter object of a different type
	 * fails here rather than inside the task.
	 */
	private GetQaDetailParams params = (GetQaDetailParams) getCommonParams();

	public GetQaDetailLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	public GetQaDetailLogic(
			Context context,
			RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<GetQaDetailResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getAlManager()
						.getQaDetail(params);
			}

		});
	}

}
