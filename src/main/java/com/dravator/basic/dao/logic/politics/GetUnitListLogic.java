/*
 * Fetches a list of units from the getAlManager sub-manager, passing GetUnitListParams cast from
 * the LogicTask's common params. invokeLogic starts the fetch as a ConcurrentTask typed to
 * GetUnitListResponse, with defaultCallBack as its callback. The two constructors differ only in
 * how the caller is reached.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.politics.GetUnitListParams;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;

import concurrent.ConcurrentTask;

/**
 * 获取单位列表
 */
public class GetUnitListLogic extends LogicTask {

	/**
	 * The cast runs once at construction time, so the wrong parameter type surfaces as
	 * ClassCastException before invokeLogic is called.
	 */
	private GetUnitListParams params = (GetUnitListParams) getCommonParams();

	public GetUnitListLogic(
			Context context,
			RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	public GetUnitListLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<GetUnitListResponse>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context).getAlManager()
						.getUnitList(params);
			}

		});
	}

}
