/*
 * Retrieves a content list from the getAlManager sub-manager using the list parameters cast from
 * the LogicTask's common params. invokeLogic fires a ConcurrentTask typed to
 * GetContentListResponse whose callback is defaultCallBack. The two constructors differ only in
 * the kind of reply target they forward.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;

import concurrent.ConcurrentTask;

public class GetContentListLogic extends LogicTask {
	/**
	 * The cast runs once during construction, after super() returns; a common params object of a
	 * different class throws ClassCastException at that point.
	 */
	private GetContentListParams params = (GetContentListParams) getCommonParams();

	public GetContentListLogic(Context context,
			RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	public GetContentListLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<GetContentListResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getAlManager()
						.getContentList(params);
			}

		});
	}

}
