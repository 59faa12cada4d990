/*
 * Requests the integral rules from NewsDataManager's live manager, using IntegralRuleParams drawn
 * from the common params that LogicTask holds. The params are read once, when the object is built.
 * They are captured by the ConcurrentTask that invokeLogic hands to fireConcurrenceTask along with
 * defaultCallBack.
 */
package com.dravator.basic.dao.logic.integral;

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
     * This is filled after super(...) returns and before the constructor body runs. If the common
     * params are another type, ClassCastException is thrown here, during construction.
     */
    private IntegralRuleParams ruleParams = (IntegralRuleParams) this.getCommonParams();
    public IntegralRuleLogic(Context context, Messenger mMessenger, Bundle mLogicParamsBundle) {
        super(context, mMessenger, mLogicParamsBundle);
    }

    public IntegralRuleLogic(Context context, RemoteCallbackList mMessengers, Bundle bundle) {
        super(context, mMessengers, bundle);

    }

    @Override
    public void invokeLogic() {
        this.fireConcurrenceTask(new ConcurrentTask<IntegralRuleResponse>(this.defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataManager.getInstance(context).getLiveManager()
                        .getIntegralRule(ruleParams);
            }
        });
    }

}
