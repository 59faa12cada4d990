/*
 * Asks NewsDataManager for a paper article, using the common parameters held by the LogicTask. The
 * parameters are cast to their article type when the object is built. invokeLogic runs the lookup
 * inside a ConcurrentTask that reports through defaultCallBack.
 */
package com.dravator.basic.dao.logic.paper;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.paper.PaperArticleInfoParams;
import com.dravator.basic.dao.model.response.paper.PaperArticleResult;

import concurrent.ConcurrentTask;

public class RequestPaperArticleLogic extends LogicTask {

	/**
	 * Field initialisers run after the LogicTask constructor returns, so getCommonParams is read
	 * only once that setup is complete. If the stored object has another type, the cast throws
	 * ClassCastException while the task is being constructed.
	 */
	private PaperArticleInfoParams params = (PaperArticleInfoParams) getCommonParams();

	public RequestPaperArticleLogic(Context context, Messenger messenger,
			Bundle bundle) {
		super(context, messenger, bundle);
	}

	public RequestPaperArticleLogic(Context context,
			RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<PaperArticleResult>(
				defaultCallBack) {
			@Override
			public Object call() {
				return NewsDataManager.getInstance(context)
						.getPaperArticle(params);
			}

		});

	}

}
