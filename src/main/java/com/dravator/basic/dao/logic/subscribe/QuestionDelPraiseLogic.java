/*
 * Calls FollowManager.cancelQuestionPraise in a ConcurrentTask, reusing QuestionPraiseParams from
 * QuestionAddPraiseLogic. Unlike that logic, the task is typed with the generic CommonResponse
 * rather than a dedicated response class.
 */
package com.dravator.basic.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;

import concurrent.ConcurrentTask;

/**
 * 删除留言点赞
 */
public class QuestionDelPraiseLogic extends LogicTask {
    /**
     * Field initializers run after super(), so getCommonParams is read only after LogicTask's
     * constructor has received the context, reply channel and Bundle.
     */
    private QuestionPraiseParams params = (QuestionPraiseParams) getCommonParams();

    public QuestionDelPraiseLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public QuestionDelPraiseLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle data) {
        super(context, remoteCallbackList, data);
    }

    /**
     * Only building the task and calling fireConcurrenceTask happen here. The result reaches
     * callers through defaultCallBack, not through a return value.
     */
    @Override
    public void invokeLogic() {
        // 实例化一条异步任务
        ConcurrentTask<CommonResponse> task = new ConcurrentTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // 执行相应的业务逻辑，在子线程中执行
                return NewsDataManager.getInstance(context).getFollowManager().cancelQuestionPraise(params);
            }
        };
        // 触发异步任务，以及更新界面的回调集合
        fireConcurrenceTask(task);
    }
}
