/*
 * Sends a new question through the getAlManager sub-manager of NewsDataManager, passing the cast
 * AddQuestionParams together with the inherited uploadProcessCallback. invokeLogic starts this as
 * a ConcurrentTask reporting to defaultCallBack, and the response is a CommonResponse.
 */
package com.dravator.basic.dao.logic.politics;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.politics.AddQuestionParams;

import concurrent.ConcurrentTask;

public class AddQuestionLogic extends LogicTask {

	/**
	 * Read from getCommonParams only after the LogicTask constructor has finished, since instance
	 * initialisers run after super().
	 */
	private AddQuestionParams params = (AddQuestionParams) getCommonParams();

	public AddQuestionLogic(Context context,
			RemoteCallbackList callbackList, Bundle bundle) {
		super(context, callbackList, bundle);
	}

	public AddQuestionLogic(Context context, Messenger messenger, Bundle bundle) {
		super(context, messenger, bundle);
	}

	@Override
	public void invokeLogic() {
		fireConcurrenceTask(new ConcurrentTask<CommonResponse>(defaultCallBack) {
			@Override
			public Object call() {
				// Both params and uploadProcessCallback are taken from this object at call time;
				// addQuestion receives the two together.
				return NewsDataManager.getInstance(context).getAlManager()
						.addQuestion(params, uploadProcessCallback);
			}

		});
	}

}
