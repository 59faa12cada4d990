/*
 * Loads related recommendations. The parameter class comes from the module_uar bean package, and
 * the request goes through the news manager rather than the audio or subscribe manager.
 * invokeLogic runs getRelatedRecommList in a ConcurrentTask typed NewsContentResult.
 */
package com.dravator.basic.dao.logic.uar;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import concurrent.ConcurrentTask;

/**
 * Loads the articles recommended as related to the one being read.
 */
public class GetRelatedRecomListLogic extends LogicTask {

    /**
     * Cast from getCommonParams in both constructors, after super has run.
     */
    private GetRelatedRecomListParams params;

    public GetRelatedRecomListLogic(Context context, Messenger callback, Bundle data) {
        super(context, callback, data);
        params = (GetRelatedRecomListParams) getCommonParams();
    }

    public GetRelatedRecomListLogic(Context context, RemoteCallbackList listeners, Bundle data) {
        super(context, listeners, data);
        params = (GetRelatedRecomListParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrentTask<NewsContentResult>(defaultCallBack) {
            @Override
            public Object call() {
                // Each call repeats NewsDataManager.getInstance with the context, and the result
                // is returned unmodified.
                return NewsDataManager.getInstance(context).getNewsManager().getRelatedRecommList(params);
            }
        });
    }
}
