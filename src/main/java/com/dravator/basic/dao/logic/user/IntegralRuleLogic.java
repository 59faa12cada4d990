/*
 * Requests data from the live manager's getIntegralRule with the task's IntegralRuleParams, and
 * hands the IntegralRuleResponse result to defaultCallBack.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.logic.LogicTask;
import com.dravator.basic.dao.manager.NewsDataManager;
import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;

import concurrent.ConcurrentTask;

public class IntegralRuleLogic extends LogicTask {

    /**
     * Named ruleParams rather than params; because it is read inside call(), getIntegralRule
     * receives whatever value it holds when the task actually runs.
     */
    private IntegralRuleParams ruleParams = (IntegralRuleParams) getCommonParams();

    public IntegralRuleLogic(Context context, Messenger messenger,
                                      Bundle msg) {
        super(context, messenger, msg);
    }

    public IntegralRuleLogic(Context c, RemoteCallbackList remoteCallback, Bundle b) {
        super(c, remoteCallback, b);
    }

    @Override
    public void invokeLogic() {
        // call() returns Object, so the IntegralRuleResponse type argument is the only statement
        // here of the expected result type.
        fireConcurrenceTask(new ConcurrentTask<IntegralRuleResponse>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getLiveManager().getIntegralRule(ruleParams);
            }
        });
    }
}
