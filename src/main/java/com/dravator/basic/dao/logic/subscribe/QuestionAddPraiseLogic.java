/*
 * Calls FollowManager.praiseQuestion from a ConcurrentTask. QuestionPraiseParams is also the
 * params type used by QuestionDelPraiseLogic, so one params shape serves both adding and removing
 * a praise.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;

import concurrent.ConcurrentTask;

/**
 * 留言点赞
 */
public class QuestionAddPraiseLogic extends LogicTask {
    /**
     * Evaluated after the LogicTask constructor runs. The cast throws ClassCastException if
     * getCommonParams returns another type.
     */
    private QuestionPraiseParams params = (QuestionPraiseParams) getCommonParams();

    public QuestionAddPraiseLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public QuestionAddPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<QuestionPraiseResponse> task = new ConcurrentTask<QuestionPraiseResponse>(defaultCallBack) {
            // Typed as QuestionPraiseResponse for the callback, though call's Object return lets
            // any manager result through unchecked.
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowManager().praiseQuestion(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
